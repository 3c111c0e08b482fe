// Stand-in for the selection magnifier's size callback (R8 name app.suspend.f1_2, a synthetic lambda of foundation's selection and text-field magnifier modifiers that no code can name): joined to the function type it implements; the magnifier's DpSize is stored, in pixels, in the size state. Tags 0 and 2 (selection and text field) do the same.
package app.suspend

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class f1_2(private val density: Density, private val size: MutableState<Any?>, private val tag: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val dpSize = p1 as DpSize
        size.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
        return Unit
    }
}
