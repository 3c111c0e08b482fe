package pixel

/** Another name of a pixel panel's look. */
typealias PanelTone = app.scene.ColorRole
