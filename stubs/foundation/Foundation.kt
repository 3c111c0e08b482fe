// Invented name for androidx.compose.foundation top-level functions (BackgroundKt, ClickableKt, ImageKt, BorderKt, ScrollKt) in package foundation: hands on to the real library (through the m1 stubs).
package foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

object Foundation {
    @JvmStatic fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = m1.n_2.f(modifier, color, shape)

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        m1.n_2.k(modifier, enabled, onClickLabel, role, onClick, mask)

    @JvmStatic fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: Function0<*>, mask: Int,
    ): Modifier = m1.n_2.j(modifier, interactionSource, indication, enabled, role, onClick, mask)

    @JvmStatic fun image(
        image: Any?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = m1.n_2.b(image as Any, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    @JvmStatic fun image(image: Any?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, composer: Composer, changed: Int, defaults: Int) =
        m1.n_2.c(image as Any, contentDescription, modifier, alignment, composer, changed, defaults)

    @JvmStatic fun painterImage(
        image: Any?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = m1.n_2.b(image as Any, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

    /** border(width, color, shape). */
    @JvmStatic fun border(modifier: Modifier, width: Number, color: Any, shape: Shape): Modifier =
        modifier.border(Dp(width.toFloat()), if (color is Color) color else Color((color as Number).toLong().toULong()), shape)

    /** horizontalScroll(state, reverseScrolling): its one caller scrolls the paywall's row of 300dp feature cards across. */
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)

    /** rememberScrollState(initial) with the caller's composer, changed and default bits. */
    @JvmStatic fun rememberScroll(composer: Composer, changed: Int, defaults: Int): ScrollState =
        m1.FoundationCalls.rememberScrollState(0, composer, changed, defaults)
}

/** BackgroundKt under another invented name. */
object Backgrounds {
    /** Modifier.background(color, shape). */
    @JvmStatic fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = m1.n_2.f(modifier, color, shape)
}
