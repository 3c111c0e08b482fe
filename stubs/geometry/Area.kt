// Renamed androidx.compose.ui.geometry.Rect (geometry.Area, the bounds of bring-into-view requests): joined to the real class.
package geometry

typealias Area = androidx.compose.ui.geometry.Rect
