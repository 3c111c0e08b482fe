// Renamed androidx.compose.foundation top-level functions merged by R8 (BackgroundKt, ClickableKt, ImageKt): hand on to the real functions.
package m1

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role

object n_2 {
    private fun painterOf(image: Any): Any = if (image is ImageBitmap) BitmapPainter(image) else image

    /** background(color, shape); the color as its packed Long. */
    @JvmStatic fun f(modifier: Modifier, color: Any, shape: Shape): Modifier =
        modifier.background(if (color is Color) color else Color((color as Number).toLong().toULong()), shape)

    /** background$default(brush, shape, alpha): mask bit 2 drops shape, bit 4 alpha. */
    @JvmStatic fun e(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    /**
     * clickable$default(enabled, onClickLabel, role, onClick): mask bit 1 drops enabled, 2 the label, 4 the role.
     * The role is taken as Any? so that the JVM name stays `k` for the Java callers.
     */
    @JvmStatic fun k(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role as Role?,
            onClick = { onClick.invoke() },
        )

    /**
     * clickable$default(interactionSource, indication, enabled, role, onClick): mask bit 4 drops enabled. The role is
     * taken as Any? so that the JVM name stays `j` for the Java callers.
     */
    @JvmStatic fun j(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Any?, onClick: Function0<*>, mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = if (mask and 2 != 0) null else indication,
            enabled = if (mask and 4 != 0) true else enabled,
            role = if (mask and 16 != 0) null else role as Role?,
            onClick = { onClick.invoke() },
        )

    /** Image(painter/bitmap/vector, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic fun b(
        image: Any, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        FoundationCalls.image(painterOf(image), contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    }

    /** Image(bitmap/vector, contentDescription, modifier, alignment) with the other parameters left to their defaults. */
    @JvmStatic fun c(
        image: Any, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, composer: Composer, changed: Int, defaults: Int,
    ) {
        FoundationCalls.image(painterOf(image), contentDescription, modifier, alignment, null, 1f, null, composer, changed, defaults or 0x70)
    }
}
