// Renamed androidx.compose.ui.layout.Placeable (app.properties.PaintKey, a measured inline content or link child of BasicText): joined to the real class.
package app.properties

typealias PaintKey = androidx.compose.ui.layout.Placeable
