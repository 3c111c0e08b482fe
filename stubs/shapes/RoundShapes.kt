// Renamed androidx.compose.foundation.shape.RoundedCornerShapeKt (shapes.RoundShapes): circle is the real CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object RoundShapes {
    @JvmField val circle: RoundedCornerShape = CircleShape
}
