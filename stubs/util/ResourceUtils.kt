// Renamed androidx.compose.ui.res.painterResource: a holder handing on to the real composable.
package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ResourceUtils {
    /** painterResource(id) */
    @JvmStatic
    @Composable
    fun painter(id: Int): Painter = painterResource(id)
}
