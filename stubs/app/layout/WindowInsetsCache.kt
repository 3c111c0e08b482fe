// Invented name for androidx.compose.foundation.layout.WindowInsetsHolder's companion as a Java caller reads it (the holder's view map, read only to initialise the holder): a stand-in beside s1.h2_2, since the real holder is Kotlin-internal.
package app.layout

import android.view.View
import java.util.WeakHashMap

object WindowInsetsCache {
    /** The views whose insets are tracked: the real WindowInsets getters keep their own map, so this one stays empty. */
    @JvmField val views: WeakHashMap<View, s1.h2_2> = WeakHashMap()
}
