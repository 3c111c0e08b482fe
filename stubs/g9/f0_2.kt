// Renamed R8-outlined Compose UI node/draw helpers: A = set a node's composite key hash then apply a node block (Updater.set + reconcile), v = end of a withTransform (restore the canvas and size).
package g9

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object f0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun A(hash: Int, composer: Composer, setHash: Function2<*, *, *>, nodeComposer: Composer, block: Function1<*, *>) {
        if (composer.inserting || composer.rememberedValue() != hash) {
            composer.updateRememberedValue(hash)
            composer.apply<Int, Any?>(hash, setHash as Function2<Any?, Int, Unit>)
        }
        nodeComposer.apply<Unit, Any?>(Unit) { (block as Function1<Any?, Any?>).invoke(this) }
    }

    @JvmStatic
    fun v(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = Size(size)
    }
}
