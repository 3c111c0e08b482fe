/*
 * Groups male and female starter items and untyped draw items, with each list empty by default.
 */
package app.model

data class StarterDrawSet(
    val male: List<StarterDrawItem> = emptyList(),
    val female: List<StarterDrawItem> = emptyList(),
    val drawItems: List<Any> = emptyList(),
)
