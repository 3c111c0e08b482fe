// Stand-in for ML Kit's InputImage (no registry serves ML Kit here): the image, its size (d, e) and rotation.
package ca

import android.graphics.Bitmap
import android.media.Image

class a_2 private constructor(
    @JvmField val bitmap: Bitmap?,
    @JvmField val mediaImage: Image?,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val rotationDegrees: Int,
) {
    /** fromBitmap(bitmap, 0) */
    constructor(bitmap: Bitmap) : this(bitmap, null, bitmap.width, bitmap.height, 0)

    /** fromMediaImage(image, rotation) */
    constructor(image: Image, width: Int, height: Int, rotationDegrees: Int) :
        this(null, image, width, height, rotationDegrees)

    companion object {
        /** ML Kit's input-image logging; the stand-in logs nothing. */
        @JvmStatic
        fun a(format: Int, source: Int, startMillis: Long, height: Int, width: Int, size: Int, rotation: Int) {}
    }
}
