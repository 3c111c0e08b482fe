// The plainest classes their one user needs: branches 15 to 17 of app.closures.SwitchLambda (no caller in the
// repo builds those branches) dismiss a page, and pick or load a page's content in the app's language.
package pages

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Shows a page until [dismiss] is called. */
class PageController {
    var isShown by mutableStateOf(true)
        private set

    fun dismiss() {
        isShown = false
    }
}

/** A page's content, by its key. */
data class Content(val key: String)

/** A row of a content list: the [content] it opens. */
data class ContentItem(val content: Content)

/** What a content page shows: the content, the language it was loaded in and its text; [isLoading] while a load runs. */
data class ContentUiState(
    val content: Content? = null,
    val language: String? = null,
    val text: String? = null,
    val isLoading: Boolean = false,
)

/** Loads a content's text in a language through [load], in [scope]; [uiState] holds the last load. */
class ContentViewModel(
    val scope: CoroutineScope,
    private val load: suspend (Content, String) -> String?,
) {
    private val state = MutableStateFlow(ContentUiState())
    val uiState: StateFlow<ContentUiState> = state.asStateFlow()

    /** A failed load keeps the content and language with no text. */
    suspend fun loadContent(content: Content, language: String) {
        state.value = state.value.copy(isLoading = true)
        val text = runCatching { load(content, language) }.getOrNull()
        state.value = ContentUiState(content, language, text, isLoading = false)
    }
}
