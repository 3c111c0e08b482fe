// Renamed androidx.compose.ui.graphics helpers under one R8 name: ColorKt (as p3.c0_2: d = Color(argb: Long) as a raw Long) and the Android canvas helpers (m asFrameworkPaint, i asAndroidBitmap, q isIdentity, s setFrom, j enableZ/disableZ).
package app.graphics

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.isIdentity
import androidx.compose.ui.graphics.setFrom

object c0_2 {
    /** Color(argb: Long). */
    @JvmStatic fun d(argb: Long): Long = p3.c0_2.d(argb)

    /** paint.asFrameworkPaint(). */
    @JvmStatic fun m(paint: androidx.compose.ui.graphics.Paint): android.graphics.Paint = paint.asFrameworkPaint()

    /** image.asAndroidBitmap(). */
    @JvmStatic fun i(image: androidx.compose.ui.graphics.ImageBitmap): android.graphics.Bitmap =
        image.asAndroidBitmap()

    /** Matrix(values).isIdentity(). */
    @JvmStatic fun q(values: FloatArray): Boolean = androidx.compose.ui.graphics.Matrix(values).isIdentity()

    /** androidMatrix.setFrom(Matrix(values)). */
    @JvmStatic fun s(matrix: android.graphics.Matrix, values: FloatArray) =
        matrix.setFrom(androidx.compose.ui.graphics.Matrix(values))

    /** CanvasUtils.enableZ(canvas, enable): the canvas's enableZ/disableZ where the platform has them. */
    @JvmStatic fun j(canvas: android.graphics.Canvas, enable: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            if (enable) canvas.enableZ() else canvas.disableZ()
        }
    }
}
