package app.core

import kotlinx.coroutines.CoroutineScope

class LoadBadgeListCoroutine(
    private val caseIndex: Int,
    private val receiver: CoroutineScope,
    private val source: FocusRepository,
) {
    /**
     * Failures do not propagate: cases 0 and 3 give null on error, all others an empty list.
     */
    suspend fun run(): List<*>? = when (caseIndex) {
        0, 3 -> runCatching { source.fetchFocusCategories() }.getOrNull()
        2 -> runCatching { source.fetchOutfits() }.getOrDefault(emptyList())
        else -> runCatching { source.fetchFocusCategoryStats() }.getOrDefault(emptyList())
    }
}
