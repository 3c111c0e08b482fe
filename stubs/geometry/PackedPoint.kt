// Renamed androidx.compose.ui.geometry.Offset (geometry.PackedPoint; geometry.FloatOffset is the same class, packedValue and the Offset(Long) constructor are the real members): joined to the real value class.
package geometry

typealias PackedPoint = androidx.compose.ui.geometry.Offset
