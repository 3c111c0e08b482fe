// Invented name for androidx.compose.foundation.layout.BoxKt in package box: hands on to the real box measure policy.
package box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxAlign {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
}
