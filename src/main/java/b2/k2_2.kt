package b2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.data.PixelStat
import app.scene.PixelComponentsKt

/**
 * R8 lambda group of the stats panel's frame contents (app.ui2.PixelStatsPanel): tag 3 is the stat's colour
 * strip, drawn at half opacity when the stat is inactive, as its label is.
 */
class k2_2(private val active: Boolean, private val stat: PixelStat, private val tag: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val color = Color(stat.color).copy(alpha = if (active) 1.0f else 0.5f)
        Box(Modifier.fillMaxWidth().height(6.dp).background(color, PixelComponentsKt.PixelShape))
    }
}
