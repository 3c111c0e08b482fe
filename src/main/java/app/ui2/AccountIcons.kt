package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.scene.PixelComponentsKt

// The small pixel icons and bars of the account panel, drawn on a 8x8 grid. The lowered forms take
// (changed, composer) in that order, as the panel's lambda group calls them.

/** Fills the cells (x, y, width, height) of an 8x8 grid. */
private fun DrawScope.cells(vararg rects: IntArray) {
    val unit = size.minDimension / 8f
    for (r in rects) drawRect(AppTheme.iconTint, Offset(r[0] * unit, r[1] * unit), Size(r[2] * unit, r[3] * unit))
}

/** A padlock, 16dp. */
@Composable
fun LockIcon() {
    Canvas(Modifier.size(16.dp)) {
        cells(intArrayOf(2, 0, 4, 1), intArrayOf(1, 1, 1, 3), intArrayOf(6, 1, 1, 3), intArrayOf(0, 4, 8, 4))
        drawRect(AppTheme.background, Offset(size.width * 3.5f / 8, size.height * 5f / 8), Size(size.width / 8, size.height * 2 / 8))
    }
}

fun LockIcon(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) { LockIcon() }

/** A shield, 16dp. */
fun ShieldIcon(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Canvas(Modifier.size(16.dp)) {
        cells(intArrayOf(0, 0, 8, 1), intArrayOf(0, 1, 1, 4), intArrayOf(7, 1, 1, 4), intArrayOf(1, 5, 1, 1), intArrayOf(6, 5, 1, 1), intArrayOf(2, 6, 4, 1), intArrayOf(3, 7, 2, 1))
    }
}

/** A key, 16dp. */
fun KeyIcon(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Canvas(Modifier.size(16.dp)) {
        cells(intArrayOf(0, 2, 4, 4), intArrayOf(4, 3, 4, 2), intArrayOf(6, 5, 1, 2), intArrayOf(4, 5, 1, 1))
        drawRect(AppTheme.background, Offset(size.width / 8, size.height * 3 / 8), Size(size.width * 2 / 8, size.height * 2 / 8))
    }
}

/** An upward arrow over a bar: growth, 16dp. */
fun GrowthExtras(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Canvas(Modifier.size(16.dp)) {
        cells(intArrayOf(3, 0, 2, 6), intArrayOf(1, 2, 6, 1), intArrayOf(2, 1, 4, 1), intArrayOf(0, 7, 8, 1))
    }
}

/** The bar under the panel's header: a thin rule across. */
fun HeaderBar(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Canvas(Modifier.fillMaxWidth().height(4.dp)) { drawRect(AppTheme.borderColor) }
}

/** The bar over the panel's footer: a rule across, lighter than the header's. */
fun FooterBar(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Canvas(Modifier.fillMaxWidth().height(2.dp)) { drawRect(AppTheme.borderColor.copy(alpha = 0.5f)) }
}
