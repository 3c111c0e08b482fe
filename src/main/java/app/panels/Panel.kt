package app.panels

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/**
 * A framed panel, 16dp, on the 8x8 grid of the account panel's icons (lowered: changed bits, then
 * the composer, as the panel's lambda group calls it).
 */
fun Panel(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
    Canvas(Modifier.size(16.dp)) {
        val unit = size.minDimension / 8f
        drawRect(AppTheme.iconTint, Offset.Zero, Size(8 * unit, 8 * unit))
        drawRect(AppTheme.background, Offset(unit, 2 * unit), Size(6 * unit, 5 * unit))
    }
}
