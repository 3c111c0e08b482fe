// Renamed androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28 (app.reward.ui.r_2; r_2.a its instance): a and b are its private IconBox(Drawable) and IconBox(Icon), reached through the real accessors by reflection.
package app.reward.ui

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer
import java.lang.reflect.Method

class r_2 private constructor(private val helper: Any) {
    private fun iconBox(type: Class<*>): Method =
        helper.javaClass.declaredMethods.first {
            it.name == "access\$IconBox" && it.parameterTypes.size == 4 && it.parameterTypes[1] == type
        }.apply { isAccessible = true }

    /** IconBox(drawable) with the caller's composer and changed bits. */
    fun a(drawable: Drawable, composer: Composer, changed: Int) {
        iconBox(Drawable::class.java).invoke(null, helper, drawable, composer, changed)
    }

    /** IconBox(icon) with the caller's composer and changed bits. */
    fun b(icon: Icon, composer: Composer, changed: Int) {
        iconBox(Icon::class.java).invoke(null, helper, icon, composer, changed)
    }

    companion object {
        /** TextContextMenuHelperApi28.INSTANCE. */
        @JvmField
        val a = r_2(
            Class.forName("androidx.compose.foundation.text.contextmenu.internal.TextContextMenuHelperApi28")
                .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null)!!
        )
    }
}
