// The window insets holder's field l (safeGestures, see h2_2.kt) as the lowered files read it on the real WindowInsets companion.
package s1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.runtime.Composable

/** WindowInsets.safeGestures of the composition. */
val WindowInsets.Companion.l: WindowInsets
    @Composable get() = WindowInsets.safeGestures
