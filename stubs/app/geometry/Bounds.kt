// Renamed androidx.compose.ui.geometry.Rect (app.geometry.Bounds): joined to the real class.
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
