// Renamed androidx.compose.ui.graphics types (ImageBitmap, Brush, Path): typealiases and the ImageBitmap constructor from a Bitmap.
package app.graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

typealias BitmapImage = ImageBitmap

/** AndroidImageBitmap(bitmap). */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()

typealias Brush = androidx.compose.ui.graphics.Brush

typealias PathBuilder = androidx.compose.ui.graphics.Path
