// Renamed androidx.compose.foundation.text.contextmenu.data.TextContextMenuData.Companion (internal in foundation): holder handing on to the real Empty value.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package scope

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

object Scopes {
    /** TextContextMenuData.Empty. */
    @JvmStatic
    val EMPTY: Any get() = TextContextMenuData.Empty
}
