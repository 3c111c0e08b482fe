/*
 * Draws a full-width rule whose height is the pixel kit's border width, with spacing dp of padding
 * above and below, filled through colorOf from the given colour or the theme's border colour.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** A 2dp pixel rule with [spacing] dp above and below. */
object PixelSeparator {
    /** draw(spacing, color (0L: the border colour), composer, changed, defaults). */
    @JvmStatic
    fun draw(spacing: Int, color: Long, composer: Composer, changed: Int, defaults: Int) {
        // Bit 2 of defaults replaces the passed colour with 0L, so defaults 2 ignores color.
        val body: @Composable () -> Unit = {
            Box(
                Modifier.padding(vertical = spacing.dp).fillMaxWidth().height(PixelComponentsKt.BORDER)
                    .background(PixelComponentsKt.colorOf(if (defaults and 2 != 0) 0L else color, AppTheme.borderColor)),
            )
        }
        // The body is run with the caller's composer and a changed value of 0, so the caller's
        // changed bits are not passed on.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
