package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The content type of a lazy row built from [rows]: one type for every row, as the lazy list's default gives. */
class RowContentType(private val rows: List<*>, private val tag: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The load state of a board thumbnail: its frame and whether its picture has loaded. */
data class ThumbnailState(val frame: Int, val loaded: Boolean)

/** Clears the picked reaction once it has been shown for a while. */
class StateResetTask(
    private val tag: Int,
    private val completion: Continuation<*>?,
    private val selection: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(REACTION_MILLIS)
        selection.value = null
    }

    private companion object {
        /** How long a picked reaction stays up. */
        const val REACTION_MILLIS = 2000L
    }
}
