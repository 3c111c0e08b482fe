// Renamed androidx.compose.ui.graphics.AndroidCanvas_androidKt (as p3.c_2): a = Canvas.nativeCanvas.
package app.graphics

object c_2 {
    @JvmStatic fun a(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = p3.c_2.a(canvas)
}
