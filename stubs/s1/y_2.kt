// Renamed androidx.compose.foundation.layout.ColumnKt: hands on to the real columnMeasurePolicy.
package s1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object y_2 {
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        LayoutInternals.columnMeasurePolicy(arrangement, alignment, composer, changed)
}
