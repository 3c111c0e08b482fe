package ab

import androidx.compose.runtime.mutableStateOf

/**
 * R8 lambda group of the main screen's saved states (app.buddy.MainScreen): tag 25 makes the
 * paywall flag (closed), tag 26 the id of the last paywall request the screen has handled (none).
 */
class i0_2(private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        25 -> mutableStateOf(false)
        else -> mutableStateOf(0L)
    }
}
