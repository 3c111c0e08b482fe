// Renamed androidx.compose.ui.unit.Constraints statics on packed constraints (for Java callers).
package app.ui.density

object Constraints {
    @JvmStatic fun maxWidth(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = androidx.compose.ui.unit.Constraints(constraints).maxHeight
}
