package app.scene

/** Another name of the pixel kit. */
typealias PixelComposables = PixelComponentsKt
