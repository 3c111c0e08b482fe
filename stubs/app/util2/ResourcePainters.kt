// Renamed androidx.compose.ui.res.PainterResources_androidKt (app.util2.ResourcePainters, app.util2.loadPainter): the same holder as app.util2.Painters, whose load runs painterResource(id) with the caller's composer.
package app.util2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

typealias ResourcePainters = Painters

fun loadPainter(id: Int, composer: Composer): Painter = Painters.load(id, composer)
