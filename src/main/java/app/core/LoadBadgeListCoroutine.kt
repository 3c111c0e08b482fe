package app.core

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadBadgeListCoroutine(
    private val caseIndex: Int,
    private val receiver: CoroutineScope,
    private val source: FocusRepository,
) {
    /**
     * Failures other than cancellation do not propagate: cases 0 and 3 give null on error, all others an empty list.
     */
    suspend fun run(): List<*>? = when (caseIndex) {
        0, 3 -> runCatching { source.fetchFocusCategories() }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        2 -> runCatching { source.fetchOutfits() }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
        else -> runCatching { source.fetchFocusCategoryStats() }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
    }
}
