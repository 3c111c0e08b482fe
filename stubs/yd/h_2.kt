// Renamed kotlin.ranges.IntRange (yd.h_2): joined to the real class.
package yd

typealias h_2 = kotlin.ranges.IntRange
