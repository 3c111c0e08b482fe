// Renamed coil3.decode.DecodeResult: joined to the real class.
package decode

typealias DecodeResult = coil3.decode.DecodeResult
