package app.scene

/** Another name of a pixel panel's look. */
typealias PanelTone = ColorRole
