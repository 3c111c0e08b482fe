// Renamed kotlin.sequences.Sequence (cast with no type argument by the flatten lambda that calls iterator()): joined to the real interface.
package qg

typealias h_2 = Sequence<Any?>
