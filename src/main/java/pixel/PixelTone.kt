package pixel

/** Another name of a pixel panel's look. */
typealias PixelTone = app.scene.ColorRole
