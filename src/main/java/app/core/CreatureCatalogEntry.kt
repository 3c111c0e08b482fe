/*
 * Holds one catalog creature's key, two names and an alias list that defaults to empty.
 */
package app.core

data class CreatureCatalogEntry(
    @JvmField val key: String,
    val nameZh: String,
    val nameEn: String,
    val aliases: List<String> = emptyList(),
)
