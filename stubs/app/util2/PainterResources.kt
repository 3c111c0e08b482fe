// Renamed androidx.compose.ui.res.PainterResources_androidKt (app.util2.PainterResources; common.PainterResources is the same class): painterResource(id, composer) is painterResource(id) run with the caller's composer, through g9.h5_2.a like common.PainterResources.
package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object PainterResources {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)
}
