// Renamed androidx.compose.ui.unit.Dp statics on raw floats: isEqual = Dp.equals-impl0.
package app.units

object Dps {
    @JvmStatic fun isEqual(first: Float, second: Float): Boolean = first == second
}
