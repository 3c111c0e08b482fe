// Renamed androidx.compose.runtime.saveable.SaverScope (f3.c_2): joined to the real interface.
package f3

typealias c_2 = androidx.compose.runtime.saveable.SaverScope
