/*
 * Runs a loop on the caller's coroutine that now and then sets a shared text state and clears it
 * again. When reloading, when an article is set or when reading is on, it clears the text and
 * returns at once without looping.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.util2.localized
import app.buddy.Article
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import app.core.ArticleSummaryEntity
import kotlin.random.Random

// Every 5 to 10 minutes shows a random summary line (or a fallback line) for four seconds.
suspend fun CoroutineScope.fetchTextJob(
    reload: Boolean,
    articleId: Article?,
    reading: Boolean,
    text: MutableState<String?>,
    offset: MutableState<Boolean>,
    articleSummaryState: MutableState<ArticleSummaryEntity?>
) {
    if (reload || articleId != null || reading) {
        text.value = null
        return
    }

    while (isActive) {
        // The upper bound is exclusive, so each wait is 300000 to 600000 ms, which is 5 to 10
        // minutes.
        val delayMillis = Random.nextLong(300_000, 600_001)
        delay(delayMillis)
        // A turn is skipped when offset is set or some text is already showing, so this loop never
        // overwrites existing text.
        if (!offset.value && text.value == null) {
            val lines = (articleSummaryState.value?.lines ?: emptyList())
                .map { it.trim() }
                .filter { it.isNotEmpty() }

            text.value = lines.randomOrNull()
                ?: localized(fallbackHaikuLines.random())
            delay(4_000)
            text.value = null
        }
    }
}
