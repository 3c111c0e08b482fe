/*
 * Returns a ViewKeepScreenOnTask for the view, passing 0 for variant 0 and 1 for any other
 * variant.
 */
package app.ui2

import android.view.View
import app.ui2.ViewKeepScreenOnTask as ViewEffectResult

class ViewEffectFactory(
    val view: View,
    val variant: Int,
) : (r2.y_2) -> Any? {
    override fun invoke(scope: r2.y_2): Any? {
        return when (variant) {
            0 -> ViewEffectResult(view, 0)
            else -> ViewEffectResult(view, 1)
        }
    }
}
