// Renamed androidx.compose.ui.graphics.layer.GraphicsLayer (s3.b_2; the layer a lazy item's appearance and disappearance fade): joined to the real class.
package s3

typealias b_2 = androidx.compose.ui.graphics.layer.GraphicsLayer
