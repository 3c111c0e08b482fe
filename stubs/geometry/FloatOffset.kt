// Renamed androidx.compose.ui.geometry.Offset (geometry.FloatOffset; packedValue is the real member): joined to the real value class.
package geometry

typealias FloatOffset = androidx.compose.ui.geometry.Offset
