package app.input

import app.tiles.RenderPowerPolicy
import com.melreno.dazepixel.DazepixelApplication

/** Lambda group of the settings panel's toggles; tag 8: the power-saving switch, saved in the render power policy. */
class IndexedCallback(private val tag: Int, private val application: DazepixelApplication) : (Any?) -> Any? {
    override fun invoke(checked: Any?): Any? {
        (application.service19.value as RenderPowerPolicy).setEnabled(checked as Boolean)
        return Unit
    }
}
