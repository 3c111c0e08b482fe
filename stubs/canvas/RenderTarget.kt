// Renamed androidx.compose.foundation.contextmenu.ContextMenuColors (canvas.RenderTarget; internal to foundation): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package canvas

typealias RenderTarget = androidx.compose.foundation.contextmenu.ContextMenuColors
