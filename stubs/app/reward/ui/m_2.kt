// Renamed androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt (app.reward.ui.m_2): b is its private IconBox(resId, tint), reached through the real accessor by reflection.
package app.reward.ui

import androidx.compose.runtime.Composer
import java.lang.reflect.Method

object m_2 {
    private val iconBox: Method by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .declaredMethods.first { it.name.startsWith("access\$IconBox") && it.parameterCount == 4 }
            .apply { isAccessible = true }
    }

    /** IconBox(leadingIcon, tint) with the caller's composer and changed bits; tint is the packed Color. */
    @JvmStatic
    fun b(leadingIcon: Int, tint: Long, composer: Composer, changed: Int) {
        iconBox.invoke(null, leadingIcon, tint, composer, changed)
    }
}
