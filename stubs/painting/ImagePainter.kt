// Renamed androidx.compose.ui.graphics.painter.Painter (painting.ImagePainter): joined to the real class.
package painting

typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
