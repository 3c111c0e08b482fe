package pixel

/** Another name of the pixel kit. */
typealias PixelButtonsKt = app.scene.PixelComponentsKt
