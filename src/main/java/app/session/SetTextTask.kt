@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.session

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The copy's clipboard write (tag 1): [text] goes to [clipboard] as a clip entry. */
class SetTextTask(
    private val clipboard: Clipboard,
    private val text: AnnotatedString,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        clipboard.setClipEntry(text.toClipEntry())
    }
}
