// Renamed androidx.core.os.BundleKt holder: bundleOf hands on to the real function.
package bundles

import android.os.Bundle

object BundleFactory {
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
