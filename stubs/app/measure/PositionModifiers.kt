// Renamed androidx.compose.ui.layout.OnGloballyPositionedModifierKt (app.measure.PositionModifiers): hands on to the real modifier.
package app.measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

object PositionModifiers {
    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun onPositioned(modifier: Modifier, onPositioned: Function1<*, *>): Modifier =
        modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
}
