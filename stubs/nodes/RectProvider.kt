// Renamed () -> androidx.compose.ui.geometry.Rect? (nodes.RectProvider, the bounds provider a bring-into-view request hands on): joined to the real function type.
package nodes

typealias RectProvider = () -> androidx.compose.ui.geometry.Rect?
