package app.scene

/** Another name of a pixel panel's look, as the panel items take it. */
typealias PanelVariant = ColorRole

/** The plain panel look. */
val ColorRole.Companion.Default: ColorRole get() = ColorRole.Panel
