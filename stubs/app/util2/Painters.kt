// Renamed androidx.compose.ui.res.painterResource under the names the lowered screens call it by: hands on to the real function with the caller's composer.
package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    /** painterResource(id). */
    @JvmStatic fun load(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)

    /** painterResource(id). */
    @JvmStatic fun drawablePainter(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)

    /** painterResource(id). */
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)
}
