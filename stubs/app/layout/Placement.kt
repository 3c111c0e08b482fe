// Invented names for Placeable.PlacementScope helpers as the first-commit Java placement block (app.ui.pixel.PlaceChildrenAction) calls them: PlacementScope and PlacementHelper hold static stand-ins that hand on to the real PlacementScope and Placeable (several of these members are protected or internal in the library), PlacementLayer stands for the default (empty) layer block.
package app.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import java.lang.reflect.Method

private fun offset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

object PlacementScope {
    /** place(placeable, x, y). */
    @JvmStatic fun placeChild(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.place(x, y) }

    /** placeRelative(placeable, x, y): mirrored in right-to-left layouts. */
    @JvmStatic fun placeChildRtl(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }

    /** placeWithLayer(placeable, offset), the offset packed x high, y low. */
    @JvmStatic fun placeWithOffset(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) =
        with(scope) { placeable.placeWithLayer(offset(offset)) }

    /** The parent's layout direction (protected in the library). */
    @JvmStatic fun layoutDirection(scope: Placeable.PlacementScope): LayoutDirection =
        scopeMethod("getParentLayoutDirection").invoke(scope) as LayoutDirection

    /** The parent's width (protected in the library). */
    @JvmStatic fun containerWidth(scope: Placeable.PlacementScope): Int = scopeMethod("getParentWidth").invoke(scope) as Int

    /** Marks the placement as made in the motion frame of reference before placeAt, as the inlined placeRelativeWithLayer does (private in the library). */
    @JvmStatic fun applyLayer(scope: Placeable.PlacementScope, placeable: Placeable) {
        scopeMethod("handleMotionFrameOfReferencePlacement", Placeable::class.java).invoke(scope, placeable)
    }

    /** The placeable's measured size, packed width high, height low (protected in the library). */
    @JvmStatic fun measuredSize(placeable: Placeable): Long = placeableMethod("getMeasuredSize-YbymL2g").invoke(placeable) as Long

    /** Placeable.placeAt(offset, zIndex, layer), the offset packed x high, y low (protected in the library). */
    @JvmStatic fun placeAt(placeable: Placeable, offset: Long, zIndex: Float, layer: PlacementLayer) {
        placeableMethod("placeAt-f8xVGno", Long::class.javaPrimitiveType!!, Float::class.javaPrimitiveType!!, Function1::class.java)
            .invoke(placeable, offset, zIndex, layer.block)
    }

    private fun scopeMethod(name: String, vararg types: Class<*>): Method =
        Placeable.PlacementScope::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }

    private fun placeableMethod(name: String, vararg types: Class<*>): Method =
        Placeable::class.java.getDeclaredMethod(name, *types).apply { isAccessible = true }
}

object PlacementHelper {
    /** The layer id the inlined placement reads but never passes on. */
    const val DEFAULT_ID: Int = 0
}

class PlacementLayer private constructor(@JvmField val block: (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?) {
    companion object {
        /** The default layer block: places in a layer with no changes. */
        @JvmField val DEFAULT = PlacementLayer {}
    }
}
