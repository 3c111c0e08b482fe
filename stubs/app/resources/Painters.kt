// Renamed androidx.compose.ui.res.PainterResources_androidKt (app.resources.Painters): painterResource(id, composer) is painterResource(id) run with the caller's composer, through g9.h5_2.a like common.PainterResources.
package app.resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object Painters {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)
}
