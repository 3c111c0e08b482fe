// Renamed androidx.compose.material3.ColorScheme: joined to the real class.
package o2

typealias h_2 = androidx.compose.material3.ColorScheme
