/*
 * Returns, per variant, the object an r2.y_2 scope receives. Variants 0 and 1 set
 * requestedOrientation to -1 (unspecified) and wrap the activity in ActivityEffectResult. The
 * others build a u1.t_2 from the window and decor view, read its current flags, pass false to C
 * (and B), and give the read values to a cleanup object. A null activity skips every activity
 * step, yet a result object is still returned.
 */
package app.ui2

import android.app.Activity
import android.view.View
import android.view.Window
import app.ui.pixel.CleanupAction2
import app.ui.pixel.InsetsCleanupAction
import u1.B
import u1.C
import u1.V
import x5.d
import x5.c

class OrientationEffectFactory(
    val activity: Activity?,
    val variant: Int,
) : (r2.y_2) -> Any? {
    override fun invoke(scope: r2.y_2): Any? {
        return when (variant) {
            0 -> {
                activity?.requestedOrientation = -1
                ActivityEffectResult(activity, 0)
            }
            1 -> {
                activity?.requestedOrientation = -1
                ActivityEffectResult(activity, 1)
            }
            2 -> {
                var appearance: Boolean? = null
                val controller: u1.t_2? = if (activity != null) {
                    val window: Window = activity.window
                    val decorView: View = activity.window.decorView
                    u1.t_2(window, decorView)
                } else {
                    null
                }
                if (controller != null) {
                    // Read before C(false) so CleanupAction2 gets the earlier value; it stays null
                    // when there is no activity.
                    appearance = (controller.V as x5.j1_2).d()
                }
                controller?.C(false)
                CleanupAction2(appearance, 11, controller)
            }
            else -> {
                var lightNavBars: Boolean? = null
                val controller: u1.t_2? = if (activity != null) {
                    val window: Window = activity.window
                    val decorView: View = activity.window.decorView
                    u1.t_2(window, decorView)
                } else {
                    null
                }
                // Both flags are read before C(false) and B(false), so InsetsCleanupAction gets
                // the values that were in place beforehand.
                val lightStatusBars: Boolean? = if (controller != null) (controller.V as x5.j1_2).d() else null
                if (controller != null) {
                    lightNavBars = (controller.V as x5.j1_2).c()
                }
                controller?.C(false)
                controller?.B(false)
                InsetsCleanupAction(lightStatusBars, controller, lightNavBars, 5)
            }
        }
    }
}
