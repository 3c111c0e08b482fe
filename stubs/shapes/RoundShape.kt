// Renamed androidx.compose.foundation.shape.RoundedCornerShape (shapes.RoundShape; a2.e_2 is the same class): joined to the real class.
package shapes

typealias RoundShape = androidx.compose.foundation.shape.RoundedCornerShape
