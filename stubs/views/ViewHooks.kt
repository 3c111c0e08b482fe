// Renamed androidx.core.view.ViewCompat member (views.ViewHooks) as WindowInsetsHolder's release reaches it: attach = setOnApplyWindowInsetsListener, handing on to the real function.
package views

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object ViewHooks {
    /** ViewCompat.setOnApplyWindowInsetsListener(view, listener) */
    @JvmStatic
    fun attach(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
