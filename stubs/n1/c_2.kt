// Renamed androidx.compose.foundation.contextmenu.ContextMenuColors (n1.c_2; internal to foundation; the colors a ContextMenuScope.item lambda receives): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package n1

typealias c_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
