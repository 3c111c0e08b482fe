// Renamed androidx.compose.ui.geometry.Size (geometry.FloatSize; packedValue is the real member): joined to the real value class.
package geometry

typealias FloatSize = androidx.compose.ui.geometry.Size
