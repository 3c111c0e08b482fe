package app.core

/**
 * Data class, so equality and copy cover all three fields.
 */
internal data class GoodThingEventState(
    val triggerSecond: Int?,
    val pendingStory: GoodThingStory?,
    val pendingWasNew: Boolean,
)
