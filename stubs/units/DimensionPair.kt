// Renamed androidx.compose.ui.unit.DpOffset (units.DimensionPair; packedValue is the real member): joined to the real value class.
package units

typealias DimensionPair = androidx.compose.ui.unit.DpOffset
