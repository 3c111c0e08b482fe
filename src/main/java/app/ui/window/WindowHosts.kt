// The plainest classes their one user needs: branches of app.ui.pixel.CleanupAction (a dead copy of the library's
// popup and dialog disposal; no caller builds those branches) take them down.
package app.ui.window

import android.content.Context
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composition

/** A view shown over the window through [windowManager]. */
class OverlayView(context: Context, @JvmField val windowManager: WindowManager) : FrameLayout(context) {
    /** Takes the overlay's content off the view. */
    fun detach() {
        removeAllViews()
    }
}

/** A dialog window hosting the composition [content]. */
class ComponentHost(private val dialog: android.app.Dialog, @JvmField val content: Composition) {
    /** Closes the window. */
    fun dismiss() {
        dialog.dismiss()
    }
}
