// Renamed kotlin.ranges.IntRange (ranges.IndexRange): joined to the real class.
package ranges

typealias IndexRange = kotlin.ranges.IntRange
