package app.scene

/** Another name of the pixel kit. */
typealias PixelComponents = PixelComponentsKt
