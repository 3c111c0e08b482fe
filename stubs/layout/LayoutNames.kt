// Invented names for androidx.compose.foundation.layout (SizeKt, PaddingKt, SpacerKt, Arrangement, Box/Column/Row measure policies, scopes) in package layout: hand on to the real library (through the s1 stubs).
package layout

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

internal fun dp(value: Number): Dp = Dp(value.toFloat())

/** SizeKt. */
object Sizes {
    @JvmField val fillAll: Modifier = Modifier.fillMaxSize()
    @JvmField val fillMax: Modifier = fillAll
    @JvmStatic fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun size(modifier: Modifier, size: Number): Modifier = modifier.size(dp(size))
    @JvmStatic fun height(modifier: Modifier, height: Number): Modifier = modifier.height(dp(height))
    @JvmStatic fun width(modifier: Modifier, width: Number): Modifier = modifier.width(dp(width))
    /** heightIn(max = maxHeight) on an empty modifier. */
    @JvmStatic fun heightUpTo(maxHeight: Number): Modifier = Modifier.heightIn(max = dp(maxHeight))
}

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

/** PaddingKt, SpacerKt, AspectRatioKt, window inset paddings. */
object LayoutKit {
    @JvmStatic fun insets(modifier: Modifier): Modifier = s1.d_2.r(modifier)
    @JvmStatic fun padSymmetric(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        s1.d_2.y(horizontal.toFloat(), vertical.toFloat(), mask, modifier)
    @JvmStatic fun padEdges(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        s1.d_2.A(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask)
    @JvmStatic fun padAll(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
    @JvmStatic fun pad(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(dp(start), dp(top), dp(end), dp(bottom))
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
    @JvmStatic fun spacer(modifier: Modifier, composer: Composer) = s1.d_2.f(modifier, composer)
}

/** PaddingKt, SpacerKt, window inset paddings. */
object Padding {
    @JvmStatic fun padding(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        s1.d_2.A(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask)
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier =
        modifier.windowInsetsPadding(insets)
    @JvmStatic fun symmetricPadding(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(dp(horizontal), dp(vertical))
    @JvmStatic fun uniformPadding(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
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

/** PaddingKt, window inset paddings. */
object Paddings {
    @JvmStatic fun safeAreaPadding(modifier: Modifier): Modifier = modifier.safeDrawingPadding()
    @JvmStatic fun padding(modifier: Modifier, all: Number): Modifier = modifier.padding(dp(all))
    @JvmStatic fun padding(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(dp(horizontal), dp(vertical))
    @JvmStatic fun paddingDefault(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        s1.d_2.A(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask)
    @JvmStatic fun insetsPadding(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier =
        modifier.windowInsetsPadding(insets)
    @JvmStatic fun paddingMasked(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        s1.d_2.y(horizontal.toFloat(), vertical.toFloat(), mask, modifier)
    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Number, vertical: Number): Modifier = modifier.padding(dp(horizontal), dp(vertical))
}

/** Modifier helpers. */
object LayoutModifiers {
    @JvmStatic fun padding(horizontal: Number, vertical: Number, mask: Int, modifier: Modifier): Modifier =
        s1.d_2.y(horizontal.toFloat(), vertical.toFloat(), mask, modifier)
    /** A modifier element used as is. */
    @JvmStatic fun fromElement(element: Modifier): Modifier = element
    /**
     * Registers the callback through onGloballyPositioned, which Compose calls after layout
     * whenever the content's global position may have changed. Modifier.onPlaced, by contrast,
     * runs when the parent places the content. The cast is unchecked, so a callback that takes
     * another parameter type fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun onLayout(modifier: Modifier, onPlaced: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onPlaced as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
}

/** ColumnScope weight. */
object ScopeModifiers {
    @JvmStatic fun weighted(modifier: Modifier): Modifier = s1.a0_2.a(modifier)
}

/** LayoutWeightElement (Kotlin-internal): a Modifier. */
typealias WeightElement = Modifier
/**
 * The alias above makes WeightElement the same type as Modifier, unlike the library's
 * LayoutWeightElement class, so an `is WeightElement` check holds for every modifier.
 */
fun WeightElement(weight: Float, fill: Boolean): Modifier = LayoutInternals.weight(weight, fill)

/** LayoutWeightElement (Kotlin-internal): a Modifier. */
typealias WeightModifier = Modifier
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutInternals.weight(weight, fill)

/** BoxKt. */
object BoxPolicies {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
}

/** BoxKt. */
object BoxAlign {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = s1.q_2.d(alignment, propagateMinConstraints)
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

/** ColumnKt. */
object ColumnLayout {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s1.y_2.a(arrangement, alignment, composer, changed)
}

/** ColumnKt. */
object ColumnLayouts {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s1.y_2.a(arrangement, alignment, composer, changed)
}

/** ColumnKt. */
object ColumnPolicy {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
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

/** RowKt. */
object RowPolicy {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
}

/** RowKt. */
object RowLayout {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
}

/** RowKt. */
object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun row(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        s1.r1_2.a(arrangement, alignment, composer, changed)
}

/** RowKt and ColumnKt. */
object RowColumnLayouts {
    @JvmStatic fun column(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        s1.y_2.a(arrangement, alignment, composer, changed)
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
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

/** BoxScope. */
typealias BoxContentScope = BoxScope

/** ColumnScope. */
typealias ColumnContent = ColumnScope

/** ColumnScope. */
typealias ColumnReceiver = ColumnScope

/** BoxWithConstraintsScope. */
typealias ConstrainedBox = BoxWithConstraintsScope

/** BoxWithConstraintsScope.maxHeight, as a Dp value. */
fun BoxWithConstraintsScope.maxHeight(): Float = maxHeight.value

/** BoxScope.align. */
fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/** BoxWithConstraintsScope. */
typealias ConstraintsContentScope = BoxWithConstraintsScope

/** FlowRowScope. */
typealias FlowRowContentScope = FlowRowScope

/** RowScope. */
typealias RowContentScope = RowScope

/** PaddingValues. */
typealias PaddingInsets = PaddingValues

/** PaddingValuesImpl(start, top, end, bottom). */
fun PaddingInsets(start: Number, top: Number, end: Number, bottom: Number): PaddingValues = PaddingValues(dp(start), dp(top), dp(end), dp(bottom))

/** WindowInsetsHolder.current(composer). */
object SystemInsets {
    @JvmStatic fun current(composer: Composer): s1.CurrentInsets = s1.CurrentInsets(composer)
}

/** WindowInsetsHolder.current(composer). */
object InsetsProvider {
    @JvmStatic fun current(composer: Composer): s1.CurrentInsets = s1.CurrentInsets(composer)
}

/** WindowInsetsHolder.Companion (its view map is the library's own state). */
object InsetsHolder {
    /**
     * This stub holds a fixed Unit, unlike the library's WindowInsetsHolder.Companion, whose
     * private map ties each View to its insets holder, so code that reads this field gets no
     * holders.
     */
    @JvmField val viewHolders: Any = Unit
}

/** The library's BoxScopeInstance (Kotlin-internal): INSTANCE. */
object BoxScopeInstance {
    @JvmField val INSTANCE: BoxScope = LayoutInternals.boxScope()
}

/** BoxScope. */
typealias BoxScope = androidx.compose.foundation.layout.BoxScope

/** A scope the sheet content receives: ColumnScope. */
typealias ContentScope = ColumnScope

/** ColumnScope. */
typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope

/** BoxScope. */
typealias OverlayScope = androidx.compose.foundation.layout.BoxScope

/** Arrangement. */
object Arrangement {
    @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val Top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val Center: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.Center
    @JvmField val SpaceBetween: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.SpaceBetween
    @JvmStatic fun spacedBy(space: Number): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.spacedBy(dp(space))
}

/** LayoutCoordinates. */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
