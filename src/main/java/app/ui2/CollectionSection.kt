/*
 * Immutable value pairing one collection slot with its topic styles.
 */
package app.ui2

data class CollectionSection(
    val slot: CollectionSlot,
    val styles: List<TopicStyle>,
)
