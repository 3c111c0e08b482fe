// Renamed androidx.compose.runtime.DisposableEffectResult (invented name app.closures.Task) as the app's lambda group CleanupAction2 implements it: run() is its dispose(), which this interface hands on.
package app.closures

import androidx.compose.runtime.DisposableEffectResult

interface Task : DisposableEffectResult {
    /** dispose() under the name the implementing lambda group gives it */
    fun run()

    override fun dispose() = run()
}
