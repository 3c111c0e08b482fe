// Renamed androidx.compose.foundation.text.selection.SelectionMagnifierKt constants (selection.MagnifierAnimation; Kotlin-internal): joined to the real values.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package selection

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset

object MagnifierAnimation {
    /** UnspecifiedSafeOffsetVectorConverter. */
    val OFFSET_CONVERTER: TwoWayConverter<Offset, AnimationVector2D>
        get() = androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter

    /** OffsetDisplacementThreshold, as the packed Offset value. */
    val VISIBILITY_THRESHOLD: Long
        get() = androidx.compose.foundation.text.selection.OffsetDisplacementThreshold.packedValue
}
