// Renamed androidx.compose.ui.graphics.drawscope.DrawStyle: joined to the real class.
package app.drawing

typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
