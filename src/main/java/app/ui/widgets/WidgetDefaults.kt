// The plainest pieces their one user needs: branches of app.buddy.ProviderFactory (a dead copy of the library's
// composition-local defaults; no caller builds those branches).
package app.ui.widgets

import app.ui.runtime.LocalKey

/** The key of the current widget style. */
object WidgetLocals {
    @JvmField val LOCAL: LocalKey = LocalKey("widgetStyle")
}

/** The default widget style. */
object DefaultWidgetStyle

/** A widget's state: whether it is pressed. */
class WidgetState {
    @JvmField var pressed: Boolean = false
}

/** The pixel kit's buttons. */
typealias PixelButtons = app.scene.PixelComponentsKt
