/*
 * Bundles an optional armed story with its arming second and a generation flag.
 */
package app.core

data class GoodThingEventState(
    val armedAtSecondOfDay: Int?,
    val armedStory: GoodThingStory?,
    val lastGenerationWasNew: Boolean,
)
