package app.ui2

import android.net.Uri
import androidx.compose.runtime.MutableState

/** Hands the share reward claim on: the post link as typed and the picked screenshot, null when none. */
class SubmitShareAction(
    private val uriState: MutableState<*>,
    private val submit: Function2<Any?, Any?, Any?>,
    private val linkState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        submit.invoke(linkState.value as String, uriState.value as Uri?)
    }
}
