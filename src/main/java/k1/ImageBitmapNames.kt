package k1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap

/** The Android bitmap behind an ImageBitmap (AndroidImageBitmap.bitmap), as e1_2 reads it. */
internal val ImageBitmap.a: Bitmap get() = asAndroidBitmap()
