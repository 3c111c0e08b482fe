// Renamed androidx.core.view.ViewCompat members (views.ViewAccess) as WindowInsetsHolder's release reaches them: bind = setWindowInsetsAnimationCallback; reflectedField is ViewCompat's reflected field, which the code only reads.
package views

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import java.lang.reflect.Field

object ViewAccess {
    /** ViewCompat.sAccessibilityDelegateField (private; R8 kept its read to initialize ViewCompat): here the Field itself, ViewCompat initialized. */
    @JvmStatic
    val reflectedField: Field
        get() = Class.forName(ViewCompat::class.java.name, true, ViewCompat::class.java.classLoader)
            .getDeclaredField("sAccessibilityDelegateField")

    /** ViewCompat.setWindowInsetsAnimationCallback(view, callback) */
    @JvmStatic
    fun bind(view: View, callback: WindowInsetsAnimationCompat.Callback?) =
        ViewCompat.setWindowInsetsAnimationCallback(view, callback)
}
