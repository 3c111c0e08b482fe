package pixelui

// The pixel kit under the names the collection screen uses.

typealias PixelButtons = app.scene.PixelComponentsKt
typealias ButtonColor = app.scene.ColorRole
