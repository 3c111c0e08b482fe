/*
 * Stores each received value into state and then runs callback, with kind choosing the expected
 * type.
 */
package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState

class SetValueCallback(val callback: () -> Any?, val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a String, null included, makes this cast throw before state
                // changes, as in the else branch.
                val uri = value as String
                state.value = uri
                callback()
            }
            // Kinds 1 and 2 act alike: a null Uri is skipped, leaving state unchanged and callback
            // not run.
            1 -> {
                val uri = value as Uri?
                if (uri != null) {
                    state.value = uri
                    callback()
                }
            }
            2 -> {
                val uri = value as Uri?
                if (uri != null) {
                    state.value = uri
                    callback()
                }
            }
            else -> {
                state.value = value as String
                callback()
            }
        }
    }
}
