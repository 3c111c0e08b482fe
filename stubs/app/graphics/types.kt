// Renamed androidx.compose.ui.graphics types (ImageBitmap, Brush, Path, Shadow, GraphicsLayerScope): typealiases and the ImageBitmap constructor from a Bitmap.
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

typealias BitmapImage = ImageBitmap

/** AndroidImageBitmap(bitmap). */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

typealias Brush = androidx.compose.ui.graphics.Brush

typealias PathBuilder = androidx.compose.ui.graphics.Path

typealias q0_2 = androidx.compose.ui.graphics.Shadow

/** Shadow(color, offset, blurRadius) as R8 ordered it: blur first, raw color and packed offset. */
fun q0_2(blurRadius: Float, color: Long, offset: Long): androidx.compose.ui.graphics.Shadow =
    androidx.compose.ui.graphics.Shadow(
        androidx.compose.ui.graphics.Color(color.toULong()),
        androidx.compose.ui.geometry.Offset(offset),
        blurRadius,
    )

typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
