// The window insets the callers read from the library's WindowInsetsHolder.current(composer) (Kotlin-internal): the real WindowInsets values, read with the caller's composer.
package s1

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

/** The real WindowInsets of the current composition, as WindowInsetsHolder exposes them. */
class CurrentInsets(composer: Composer) {
    @JvmField val navigationBars: WindowInsets = InsetsCalls.navigationBars(composer)
    @JvmField val systemBars: WindowInsets = InsetsCalls.systemBars(composer)
    @JvmField val statusBars: WindowInsets = InsetsCalls.statusBars(composer)
    @JvmField val ime: WindowInsets = InsetsCalls.ime(composer)
    @JvmField val navigationInsets: WindowInsets = navigationBars
}
