// Renamed androidx.compose.ui.unit.IntSize (units.PixelSize; packedValue is the real member): joined to the real value class.
package units

typealias PixelSize = androidx.compose.ui.unit.IntSize
