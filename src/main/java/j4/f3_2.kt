package j4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.buddy.ActiveFocus
import app.buddy.FocusUiState
import app.buddy.runEffect
import app.model.ProfilePayload
import app.model.WhatsNewInfo
import app.startup.StartupCoroutine
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation

/**
 * The what's new effect of the main screen (app.buddy.MainScreen, keyed on everything that can
 * stand over the main surface): StartupCoroutine.loadWhatsNew shows this version's notes once, when
 * the home is free.
 */
@Suppress("UNCHECKED_CAST")
class f3_2(
    private val session: ProfilePayload?,
    private val room: ActiveFocus?,
    private val application: DazepixelApplication,
    private val uiStateHolder: State<*>,
    private val showPaywallState: State<*>,
    private val noticeState: State<*>,
    private val showNoticeState: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = runEffect(scope, continuation) {
        StartupCoroutine.loadWhatsNew(
            session, room, application, uiStateHolder as MutableState<FocusUiState>, showPaywallState as MutableState<Boolean>,
            noticeState as MutableState<WhatsNewInfo>, showNoticeState as MutableState<Boolean>,
        )
    }
}
