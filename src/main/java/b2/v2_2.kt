package b2

import androidx.compose.runtime.MutableState
import app.model.AppNotice
import com.melreno.dazepixel.DazepixelApplication

/**
 * R8 lambda group of actions over three captured values. Tag 2 is the main screen's release notes
 * dismiss (app.buddy.MainScreen): the notes shown are remembered as seen, and the dialog closes.
 */
class v2_2(private val first: Any?, private val second: Any?, private val third: Any?, private val tag: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val application = first as DazepixelApplication
        val notice = (second as MutableState<Any?>).value as AppNotice?
        if (notice != null && !notice.isEmpty()) {
            application.appPreferences.prefs.edit().putString("release_notes_seen", notice.key).apply()
        }
        (third as MutableState<Any?>).value = false
        return Unit
    }
}
