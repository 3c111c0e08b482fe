package j4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.buddy.ActiveFocus
import app.buddy.isScreenIdle
import app.buddy.runEffect
import app.buddy.uiStateOf
import app.model.AppNotice
import app.model.ProfilePayload
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation

/**
 * The release notes effect of the main screen (app.buddy.MainScreen, keyed on everything that can
 * stand over the main surface): notes loaded and not yet seen are shown once the screen is idle.
 */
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
        val notice = noticeState.value as AppNotice? ?: return@runEffect
        if (notice.isEmpty()) return@runEffect
        if (application.appPreferences.prefs.getString("release_notes_seen", null) == notice.key) return@runEffect
        if (isScreenIdle(session, room, uiStateOf(uiStateHolder), showPaywallState.value == true)) {
            showNoticeState.value = true
        }
    }
}
