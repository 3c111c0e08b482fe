// Renamed coil3.size.Dimension.Pixels (sizing.PixelDimension; px is the real member): joined to the real class.
package sizing

typealias PixelDimension = coil3.size.Dimension.Pixels
