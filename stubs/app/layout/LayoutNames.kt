// Invented names for androidx.compose.foundation.layout (SizeKt, PaddingKt, SpacerKt, Arrangement, Box/Column/Row measure policies, scopes) in package app.layout: hand on to the real library (through the s1 stubs).
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import s1.LayoutInternals

/**
 * Builds Compose layout modifiers, arrangements and measure policies from plain numbers, each
 * size, padding or spacing turned into Dp by this function (toFloat, then Dp), so a Double or Long
 * is rounded to the nearest Float first; the padding, heightIn, spacer, inset and Box, Column and
 * Row policy calls go on to s1 functions with the caller's mask, composer and changed bits
 * unchanged.
 */
internal fun dp(value: Number): Dp = Dp(value.toFloat())

/** SizeKt. */
object Sizing {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMax: Modifier = fillMaxSize
    @JvmField val FILL_MAX_SIZE: Modifier = fillMaxSize
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))
    @JvmStatic fun width(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))
    @JvmStatic fun size(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))
    @JvmStatic fun size(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(dp(width), dp(height))
}

/** SizeKt. */
object SizeModifiers {
    @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize()
    @JvmField val FillMaxSize: Modifier = fillMaxSize
    @JvmField val fillMax: Modifier = fillMaxSize
    @JvmField val fillWidth: Modifier = Modifier.fillMaxWidth()
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun height(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))
    @JvmStatic fun width(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))
    @JvmStatic fun size(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))
    @JvmStatic fun heightIn(min: Number, max: Number, mask: Int, modifier: Modifier): Modifier = s1.y1_2.g(min.toFloat(), max.toFloat(), mask, modifier)
}

/** Arrangement. */
object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
    @JvmStatic fun spacedByCentered(space: Number): Arrangement.Vertical = Arrangement.spacedBy(dp(space), Alignment.CenterVertically)
}

/** PaddingKt and SpacerKt, Arrangement's spacing. */
object Spacing {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmStatic fun spaced(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
    @JvmStatic fun spacedBy(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
    /** padding$default(horizontal, vertical). */
    @JvmStatic fun padding(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        s1.d_2.y(horizontal.toFloat(), vertical.toFloat(), mask, modifier)
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = s1.d_2.f(modifier, composer)
}

/** PaddingKt, AspectRatioKt, window inset paddings. */
object PaddingModifiers {
    @JvmStatic fun insetsPadding(modifier: Modifier): Modifier = s1.d_2.r(modifier)
    @JvmStatic fun paddingSymmetric(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        s1.d_2.y(horizontal.toFloat(), vertical.toFloat(), mask, modifier)
    @JvmStatic fun paddingAll(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
    @JvmStatic fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
    @JvmStatic fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(dp(start), dp(top), dp(end), dp(bottom))
    @JvmStatic fun paddingSides(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        s1.d_2.A(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask)
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}

/** BoxKt. */
object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
}

/** BoxKt. */
object Boxes {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = s1.q_2.a(modifier, composer, changed)
}

/** BoxKt, BoxWithConstraintsKt, window inset paddings. */
object BoxLayout {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = s1.q_2.a(modifier, composer, changed)
    /** BoxWithConstraints(modifier, contentAlignment, content). */
    @JvmStatic fun box(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        s1.d_2.a(modifier, alignment, content, composer, changed, defaults)
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier =
        modifier.windowInsetsPadding(insets)
}

/** ColumnKt. */
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s1.y_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s1.y_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s1.y_2.a(arrangement, alignment, composer, changed)
}

/** RowKt. */
object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun row(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
}

/** SpacerKt and PaddingKt helpers. */
object ScaffoldKt {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = s1.d_2.f(modifier, composer)
    /** BoxWithConstraints(modifier, contentAlignment, content). */
    @JvmStatic fun Scaffold(modifier: Modifier?, alignment: Alignment?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        s1.d_2.a(modifier, alignment, content, composer, changed, defaults)
    /** padding$default(horizontal, vertical). */
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, mask: Int): Modifier =
        s1.d_2.y(horizontal.toFloat(), 0f, mask or 2, modifier)
}

/** BoxWithConstraintsScope.maxHeight, as a Dp value. */
fun BoxWithConstraintsScope.maxHeight(): Float = maxHeight.value

/** BoxScope.align. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** BoxMeasurePolicy (private in the library): a MeasurePolicy. */
typealias BoxMeasurePolicy = MeasurePolicy

/** BoxWithConstraintsScope. */
typealias ConstraintsScope = BoxWithConstraintsScope

/** BoxWithConstraintsScope.maxWidth, as a Dp value. */
fun BoxWithConstraintsScope.maxWidth(): Float = maxWidth.value

/** ColumnScope. */
typealias ColumnContentScope = ColumnScope

/** ColumnScope. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

/** The library's BoxScopeInstance (Kotlin-internal): `instance`. */
object BoxScopeImpl {
    @JvmField val instance: BoxScope = LayoutInternals.boxScope()
}

/** The library's RowScopeInstance (Kotlin-internal), with its weight element. */
object RowScopeInstance {
    @JvmStatic fun weight(weight: Float, fill: Boolean): Modifier = LayoutInternals.weight(weight, fill)
}

/** Window insets padding. */
object InsetPadding {
    @JvmStatic fun apply(modifier: Modifier): Modifier = s1.d_2.r(modifier)
}

/** SpacerKt and PaddingKt. */
object LayoutHelpers {
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = s1.d_2.f(modifier, composer)
    @JvmStatic fun padding(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        s1.d_2.y(horizontal.toFloat(), vertical.toFloat(), mask, modifier)
}

/** RowKt's measure policy (named after a box by the callers). */
object BoxMeasure {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
}

/** WindowInsetsHolder.current(composer). */
object DensityProvider {
    @JvmStatic fun current(composer: Composer): s1.CurrentInsets = s1.CurrentInsets(composer)
}

/** LayoutCoordinates. */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates

/** LayoutCoordinates.localPositionOf(source, relativeToSource), packed. */
fun androidx.compose.ui.layout.LayoutCoordinates.positionOf(source: androidx.compose.ui.layout.LayoutCoordinates, relativeToSource: Long): Long =
    localPositionOf(source, androidx.compose.ui.geometry.Offset(relativeToSource)).packedValue

/** RecomposeScope: what an invalidation list holds (invalidate()). */
typealias Invalidatable = androidx.compose.runtime.RecomposeScope

/** MeasurePolicy.measure(scope, measurables, constraints) with packed constraints (the member extension called with its scope first). */
fun MeasurePolicy.measure(
    scope: androidx.compose.ui.layout.MeasureScope, measurables: List<androidx.compose.ui.layout.Measurable>, constraints: Long,
): androidx.compose.ui.layout.MeasureResult = with(this) { scope.measure(measurables, androidx.compose.ui.unit.Constraints(constraints)) }
