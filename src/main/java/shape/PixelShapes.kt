package shape

/** The pixel kit's shapes. */
typealias PixelShapes = app.ui.PixelShapes
