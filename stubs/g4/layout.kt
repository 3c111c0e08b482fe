// Renamed androidx.compose.ui.layout names (MeasurePolicy, MeasureScope, Placeable, PlacementScope, LayoutCoordinates, ContentScale, OnGloballyPositionedModifierKt): typealiases, holders and R8-renamed members.
package g4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.onGloballyPositioned

typealias q0_2 = MeasurePolicy

typealias r_2 = IntrinsicMeasureScope

typealias s0_2 = MeasureScope

typealias f1_2 = Placeable

typealias w_2 = LayoutCoordinates

/** Placeable.width. */
val Placeable.V: Int get() = width

/**
 * Placeable.PlacementScope's place calls as the lowered code makes them (the scope first).
 * PlacementScope has no companion, so this holder stands under the name; the files name the
 * real PlacementScope type where they cast to it.
 */
object e1_2 {
    /** placeRelative(placeable, x, y). */
    @JvmStatic
    fun i(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** place(placeable, x, y). */
    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** placeRelativeWithLayer(placeable, x, y). */
    @JvmStatic
    fun j(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** placeWithLayer(placeable, x, y, layerBlock) with a default mask. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun l(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: Function1<*, *>?, mask: Int) =
        with(scope) {
            if (layerBlock == null) placeable.placeWithLayer(x, y)
            else placeable.placeWithLayer(x, y, layerBlock = layerBlock as GraphicsLayerScope.() -> Unit)
        }
}

/** OnGloballyPositionedModifierKt. */
object b0_2 {
    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun k(modifier: Modifier, onGloballyPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}

/** ContentScale.Companion: e = Inside. */
object h_2 {
    @JvmField val e: ContentScale = ContentScale.Inside
}

/** PinnableContainerKt: a = LocalPinnableContainer. */
object d1_2 {
    @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.layout.PinnableContainer?> =
        androidx.compose.ui.layout.LocalPinnableContainer
}

/** IntrinsicMeasureScope.layoutDirection under its Java getter name. */
fun IntrinsicMeasureScope.getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = layoutDirection
