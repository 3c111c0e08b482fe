/*
 * Shares one default Canvas and unwraps r_2 by casting to AndroidCanvas.
 */
package app.graphics

import android.graphics.Canvas

import app.graphics.r_2

object CanvasHolder {
    @JvmField
    val sharedCanvas = Canvas()

    @JvmStatic
    fun r_2.toAndroidCanvas(): Canvas =
        (this as AndroidCanvas).nativeCanvas
}
