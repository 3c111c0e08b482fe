package androidx.lifecycle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.buddy.ActiveFocus
import app.buddy.FocusViewModel
import app.buddy.WidgetAction
import app.buddy.isScreenIdle
import app.buddy.runEffect
import app.buddy.uiStateOf
import app.model.WhatsNewInfo
import app.model.FocusMode
import app.model.ProfilePayload
import com.melreno.dazepixel.DazepixelApplication
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * R8 lambda group of suspend blocks (the project's own, under a lifecycle package name). The main
 * screen's (app.buddy.MainScreen): tag 8 puts this version's what's new (WhatsNewInfo.CURRENT_INFO)
 * into the notice state (keyed on the application); tag 9 runs a home widget's action once the screen is idle
 * (start a focus, or open the paywall) and clears it.
 */
class i0_2 private constructor(private val values: Array<Any?>, private val tag: Int) : (Any?, Any?) -> Any? {

    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, tag: Int) : this(arrayOf(a, b, c), tag)

    constructor(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, completion: Continuation<*>?, tag: Int) :
        this(arrayOf(a, b, c, d, e), tag)

    /**
     * Snapshot flow body (untagged at its construction; SuspendTask2 id 24): emits what the
     * runtime's snapshotFlow of [block] emits into the collector it runs on.
     */
    constructor(block: Any?, completion: Continuation<*>?) : this(arrayOf(block), -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = if (tag == -1) {
        (suspend { (scope as FlowCollector<Any?>).emitAll(snapshotFlow(values[0] as () -> Any?)) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    } else runEffect(scope, continuation) {
        when (tag) {
            8 -> (values[2] as MutableState<Any?>).value = WhatsNewInfo.CURRENT_INFO
            else -> {
                val session = values[0] as ProfilePayload?
                val viewModel = values[2] as FocusViewModel
                val showPaywall = values[4] as MutableState<Any?>
                val actions = viewModel.app.widgetActions
                val action = actions.value ?: return@runEffect
                if (!isScreenIdle(session, values[1] as ActiveFocus?, uiStateOf(values[3] as State<*>), showPaywall.value == true)) {
                    return@runEffect
                }
                actions.value = null
                when (action) {
                    WidgetAction.START_FOCUS -> viewModel.startFocus(FocusMode.STANDARD)
                    WidgetAction.OPEN_PAYWALL -> showPaywall.value = true
                }
            }
        }
    }
}
