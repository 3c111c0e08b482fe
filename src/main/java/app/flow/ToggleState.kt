package app.flow

/**
 * A value with an alternate: StateUpdater's kind 0 stores alternate while isAlternate is set,
 * otherwise primary. Nothing else names it, so this is the plainest holder its one caller reads.
 */
class ToggleState(
    @JvmField val isAlternate: Boolean,
    @JvmField val primary: Any?,
    @JvmField val alternate: Any?,
)
