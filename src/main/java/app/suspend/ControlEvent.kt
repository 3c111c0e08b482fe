package app.suspend

/**
 * An event StateUpdater's kind 8 stores into its state. Its one caller only stores it, so what it
 * carried can't be told: the plainest event, with the name it was sent under.
 */
class ControlEvent(
    @JvmField val name: String,
)
