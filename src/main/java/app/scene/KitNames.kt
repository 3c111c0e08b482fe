package app.scene

// Other names of the pixel kit.

typealias PixelComponents = PixelComponentsKt
typealias PixelButtons = PixelComponentsKt
typealias PixelCards = PixelComponentsKt
typealias PixelComposables = PixelComponentsKt
