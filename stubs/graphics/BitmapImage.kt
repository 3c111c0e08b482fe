// Renamed androidx.compose.ui.graphics.ImageBitmap (AndroidImageBitmap): typealias and its constructor from a Bitmap.
package graphics

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

typealias BitmapImage = ImageBitmap

/** AndroidImageBitmap(bitmap). */
fun BitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
