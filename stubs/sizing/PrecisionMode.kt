// Renamed coil3.size.Precision (sizing.PrecisionMode): joined to the real enum.
package sizing

typealias PrecisionMode = coil3.size.Precision
