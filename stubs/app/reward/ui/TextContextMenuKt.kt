// Renamed androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt (app.reward.ui.TextContextMenuKt): TextContextMenu is its private DefaultTextContextMenuDropdown(session, data), reached through the real accessor by reflection.
package app.reward.ui

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object TextContextMenuKt {
    private val dropdown: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .getDeclaredMethod(
                "access\$DefaultTextContextMenuDropdown",
                TextContextMenuSession::class.java,
                TextContextMenuData::class.java,
                Composer::class.java,
                Int::class.javaPrimitiveType,
            )
            .apply { isAccessible = true }
    }

    /** DefaultTextContextMenuDropdown(session, data): the dropdown menu of data's items, with the caller's composer and changed bits. */
    @JvmStatic
    fun TextContextMenu(session: TextContextMenuSession, data: TextContextMenuData, composer: Composer, changed: Int) {
        dropdown.invoke(null, session, data, composer, changed)
    }
}
