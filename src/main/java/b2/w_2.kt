package b2

import androidx.compose.runtime.State
import app.buddy.uiStateOf

/**
 * R8 lambda group of one-argument functions over a captured state. Tag 7 is the main screen's
 * item name resolver (app.buddy.MainScreen): an equipment slug named in a message becomes the
 * style's display name, or stays as it is.
 */
class w_2(private val state: Any?, private val tag: Int) : (Any?) -> Any? {
    override fun invoke(slug: Any?): Any? {
        val key = slug as String
        return uiStateOf(state as State<*>).styles[key]?.displayName ?: key
    }
}
