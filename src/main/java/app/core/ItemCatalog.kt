package app.core

import android.content.Context
import app.support.TaskRunner
import kotlin.random.Random

@Suppress("unused")
class ItemCatalog(val context: Context) {

    /**
     * Built once on first access. Later calls reuse the same list.
     */
    val items = lazy(TaskRunner(11, this))

    @Suppress("UNCHECKED_CAST")
    fun getItems(): List<SceneDefinition> = items.value as List<SceneDefinition>

    /** The scenes, as the main screen's diary reads them. */
    fun items(): List<SceneDefinition> = getItems()

    /**
     * When ids repeat, the first entry in catalog order wins.
     */
    fun findByName(name: String): SceneDefinition? = getItems().firstOrNull { it.id == name }

    /** The scenes as the places of the travel screens: all of them, and one by id (null for none). */
    fun all(): List<SceneDefinition> = getItems()
    fun find(id: String?): SceneDefinition? = id?.let { findByName(it) }

    fun filterByLevel(maxLevel: Int): List<SceneDefinition> {
        // Levels below 1 count as 1. For example, 0 or -5 still admit entries with unlockLevel ≤
        // 1.
        val allowedTier = maxLevel.coerceAtLeast(1)
        return getItems().filter { it.unlockLevel <= allowedTier }
    }

    companion object {
        // Falls back to the whole catalog when no entry fits the level,
        // and to a random entry when the name is not found.
        fun pickItem(
            catalog: ItemCatalog,
            accountLevel: Int,
            itemName: String
        ): SceneDefinition {
            // Random.nextInt throws on an empty catalog, since candidates is empty only then.
            val candidates = catalog.filterByLevel(accountLevel).ifEmpty { catalog.getItems() }
            return candidates.firstOrNull { it.id == itemName }
                ?: candidates[Random.nextInt(candidates.size)]
        }

        /** [pickItem] as the focus start names it: the pinned scene, when there is one, for the level. */
        @JvmName("pickPinnedItem")
        fun pickItem(store: ItemCatalog, categories: Int, pinnedId: String?): SceneDefinition =
            pickItem(store, categories, pinnedId ?: "")
    }
}
