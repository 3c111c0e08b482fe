// Invented names for the text field's context menu parts in androidx.compose.foundation (TextFieldSelectionManager as DialogRenderer, the Android context menu builder as StatsCard): the manager joins the m2.t1_2 stand-in; the builder is a stand-in (internal to foundation).
package app.textfield

import android.content.Context

/** TextFieldSelectionManager. */
typealias DialogRenderer = m2.t1_2

/**
 * The text field context menu builder (cut, copy, paste, select all). The real one adds its items to the foundation's
 * internal menu scope, which the app cannot reach: this stand-in adds none, so the field shows no context menu items.
 */
object StatsCard {
    @JvmStatic
    fun show(
        menuScope: Any?,
        context: Context,
        enabled: Boolean,
        text: CharSequence?,
        selection: Any?,
        menuState: Any?,
        onItem: Any?,
    ) = Unit
}
