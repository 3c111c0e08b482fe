package app.scene

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The info dialog's content slot as the lowered dialog frames take it: the body of
 * dialogBoxContent for [topic], closed through [onDismiss] with its fade ([alphaState],
 * [offsetState]) run in [scope].
 */
class DialogBoxContent(
    topic: PixelInfoTopic,
    scope: CoroutineScope,
    onDismiss: Function0<*>,
    alphaState: MutableState<Float>,
    offsetState: MutableState<Float>,
) : (Any?, Any?, Any?) -> Any? {
    private val content = dialogBoxContent(topic, scope, { onDismiss.invoke() }, alphaState, offsetState)

    override fun invoke(columnScope: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (ColumnScope, Composer, Int) -> Unit)(columnScope as ColumnScope, composer as Composer, changed as Int)
        return Unit
    }
}
