package app.scene

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * The "i" button that opens [topic]'s info dialog: PixelInfo in the lowered form (a packed colour,
 * dp as floats; the defaults bits 1..4 keep PixelInfo's own modifier, icon size, colour and
 * button size).
 */
fun InfoButton(
    topic: PixelInfoTopic,
    modifier: Modifier?,
    iconSize: Float,
    color: Long,
    buttonSize: Float,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = PixelComponentsKt.run(composer) {
    PixelInfo(
        topic,
        if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
        if (defaults and 4 != 0) 15.dp else iconSize.dp,
        if (defaults and 8 != 0) AppTheme.secondary.copy(alpha = 0.7f) else Color(color.toULong()),
        if (defaults and 16 != 0) 32.dp else buttonSize.dp,
    )
}
