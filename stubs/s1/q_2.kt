// Renamed androidx.compose.foundation.layout.BoxKt: hands on to the real functions.
package s1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object q_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        LayoutInternals.boxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) {
        LayoutInternals.box(modifier, composer, changed)
    }
}
