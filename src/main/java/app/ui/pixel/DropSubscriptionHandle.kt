package app.ui.pixel

import androidx.compose.runtime.DisposableEffectResult
import app.pipeline.ActiveFlag
import app.pipeline.CameraCallback
import app.pipeline.RenderItem
import app.pipeline.RenderSource

/**
 * Undoes a registration made by an effect when it leaves the composition; [tag] says which: 3 a
 * camera callback (the flag turns inactive with its last callback), 4 a child source, 5 an item of
 * a source.
 */
class DropSubscriptionHandle(private val owner: Any?, private val tag: Int, private val registered: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (tag) {
            3 -> {
                val flag = owner as ActiveFlag
                flag.callbacks.remove(registered as CameraCallback)
                flag.active.value = flag.callbacks.isNotEmpty()
            }
            4 -> (owner as RenderSource).children.remove(registered as RenderSource)
            else -> (owner as RenderSource).items.remove(registered as RenderItem)
        }
    }
}
