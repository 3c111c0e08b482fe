// Renamed coil3.size.Dimension (geometry.Dimension; geometry.UnspecifiedDimension is Dimension.Undefined): joined to the real types.
package geometry

typealias Dimension = coil3.size.Dimension

typealias UnspecifiedDimension = coil3.size.Dimension.Undefined
