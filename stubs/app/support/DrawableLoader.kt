// Renamed androidx.compose.ui.res.PainterResources_androidKt (app.support.DrawableLoader): load(id, composer) is painterResource(id) run with the caller's composer, through g9.h5_2.a (the same mapping).
package app.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

object DrawableLoader {
    @JvmStatic fun load(id: Int, composer: Composer): Painter = g9.h5_2.a(id, composer)
}
