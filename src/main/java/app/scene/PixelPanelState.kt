package app.scene

/** The value a pixel panel hands to its content, beside the box scope. */
class PixelPanelState(@JvmField val payload: Any?)
