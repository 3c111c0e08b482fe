package pixel

/** Another name of a pixel panel's look. */
typealias PixelStyle = app.scene.ColorRole
