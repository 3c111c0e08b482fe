// Stand-in for the private paint of coil3.decode.ExifUtils (Paint(3): anti-alias and bitmap filtering), used to draw the rotated bitmap.
package decode

import android.graphics.Paint

object Paints {
    @JvmField
    val DEFAULT = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
}
