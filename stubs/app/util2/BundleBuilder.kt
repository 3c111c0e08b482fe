// Renamed androidx.core.os.BundleKt (app.util2.BundleBuilder): bundleOf hands on to the real function.
package app.util2

import android.os.Bundle

object BundleBuilder {
    @JvmStatic fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
