// Renamed androidx.compose.ui.unit.IntOffset (units.PixelOffset; packedValue is the real member): joined to the real value class.
package units

typealias PixelOffset = androidx.compose.ui.unit.IntOffset
