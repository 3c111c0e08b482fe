// Invented names for androidx.compose.foundation (BackgroundKt, ClickableKt, ImageKt) and foundation layout helpers in package app.foundation: hand on to the real library (through the m1 and s1 stubs).
package app.foundation

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

/** BackgroundKt and ClickableKt. */
object BackgroundModifiers {
    @JvmStatic fun background(modifier: Modifier, color: Any, shape: Shape): Modifier = m1.n_2.f(modifier, color, shape)
    /** clickable$default(interactionSource, indication, enabled, role, onClick). */
    @JvmStatic fun navHost(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: Function0<*>, mask: Int,
    ): Modifier = m1.n_2.j(modifier, interactionSource, indication, enabled, role, onClick, mask)
}

/** ClickableKt, ImageKt, BackgroundKt. */
object Clickables {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        m1.n_2.k(modifier, enabled, onClickLabel, role, onClick, mask)
    @JvmStatic fun clickableWith(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: Function0<*>, mask: Int,
    ): Modifier = m1.n_2.j(modifier, interactionSource, indication, enabled, role, onClick, mask)
    @JvmStatic fun clickableWithSource(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Any?,
        onClick: Function0<*>, mask: Int,
    ): Modifier = m1.n_2.j(modifier, interactionSource, indication, enabled, role, onClick, mask)
    @JvmStatic fun image(
        image: Any, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = m1.n_2.b(image, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
    @JvmStatic fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = m1.n_2.e(modifier, brush, shape, mask)
}

/** Arrangement. */
object Arrangements {
    /**
     * Unlike Arrangement.spacedBy, which takes a Dp, this takes a plain number and reads it as dp,
     * so spacedBy(8) gives the same spacing as spacedBy(8.dp).
     */
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space.toFloat()))
}

/** RowKt. */
object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
}

/** SizeKt. */
object SizeModifiers {
    /**
     * Unlike Modifier.fillMaxWidth, whose fraction defaults to 1f, this has no default, so callers
     * must pass the fraction themselves.
     */
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

/** LayoutWeightElement (Kotlin-internal): a Modifier. */
typealias WeightModifier = Modifier

/** LayoutWeightElement(weight, fill). */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = s1.LayoutInternals.weight(weight, fill)
