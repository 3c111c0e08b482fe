@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package ah

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * R8 lambda group of the pixel sheet's surface content (app.pixel.PixelComposableLambda case 1):
 * tag 6 draws the caller's content inside the sheet, handing it the sheet state.
 */
class c_2(private val content: Any?, private val tag: Int, private val sheetState: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val bits = changed as Int
        if (c.shouldExecute((bits and 0x11) != 16, bits and 1)) {
            (content as ComposableLambda).invoke(sheetState, c, 0)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
