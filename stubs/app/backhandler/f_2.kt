// Stand-in for activity-compose's private ComponentActivityKt.DefaultActivityContentLayoutParams (app.backhandler.f_2.a; the real field is private): the same WRAP_CONTENT x WRAP_CONTENT layout params that setContent uses.
package app.backhandler

import android.view.ViewGroup

object f_2 {
    @JvmField val a: ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
