// Renamed androidx.compose.ui.res.PainterResources_androidKt (app.util2.ResourcePainters, app.util2.loadPainter): painterResource(id) run with the caller's composer, through g9.h5_2.a like common.PainterResources.
package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object ResourcePainters {
    @JvmStatic fun load(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)
}

fun loadPainter(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)
