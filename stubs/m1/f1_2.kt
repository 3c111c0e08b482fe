// Renamed androidx.compose.foundation.MutatePriority: joined to the real enum.
package m1

typealias f1_2 = androidx.compose.foundation.MutatePriority
