// Renamed androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys (app.actions.ActionKind): Copy and SelectAll hand on to the real keys.
package app.actions

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuKeys

object ActionKind {
    /** TextContextMenuKeys.CopyKey */
    val Copy: Any get() = TextContextMenuKeys.CopyKey

    /** TextContextMenuKeys.SelectAllKey */
    val SelectAll: Any get() = TextContextMenuKeys.SelectAllKey
}
