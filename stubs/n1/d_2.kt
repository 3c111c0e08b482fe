// Renamed androidx.compose.foundation.contextmenu.ContextMenuScope (n1.d_2; package n1 is foundation.contextmenu, and the PixelContentLambda constructor that takes it has no callers, so which contextmenu class it is rests on that): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package n1

typealias d_2 = androidx.compose.foundation.contextmenu.ContextMenuScope
