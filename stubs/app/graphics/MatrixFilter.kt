// Stand-in for the private constructor of androidx.compose.ui.graphics.ColorMatrixColorFilter that the copied colour-matrix drawing in AccountService calls: MatrixFilter(native) makes a real Compose ColorFilter around the platform filter (the public asComposeColorFilter); matrix is the copy the real class keeps for equals and copyColorMatrix, not kept here.
package app.graphics

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asComposeColorFilter

/** ColorMatrixColorFilter(matrix, native), seen through its public supertype. */
fun MatrixFilter(native: android.graphics.ColorFilter): ColorFilter = native.asComposeColorFilter()

/** The colour matrix the real class keeps beside its native filter: write-only here, the native filter already holds it. */
var ColorFilter.matrix: FloatArray?
    get() = null
    set(@Suppress("UNUSED_PARAMETER") value) {}

/** Paint.colorFilter = filter. */
fun Paint.setColorFilter(filter: ColorFilter?) {
    colorFilter = filter
}
