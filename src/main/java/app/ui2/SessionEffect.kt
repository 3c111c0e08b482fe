/*
 * Disposable effect that restarts a HelperController scene for a session when needed and releases
 * the controller when the effect leaves composition.
 */
package app.ui2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.coroutines.launch

class SessionEffect(
    private val controller: HelperController,
    private val sessionId: String,
    private val sceneId: String,
    private val characterItems: List<*>,
    private val keepAlive: Boolean,
    private val startIndex: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Restart only when the session changed or the running job is gone
        if (controller.currentSessionId != sessionId || controller.job?.isActive != true) {
            controller.stop()
            controller.currentSessionId = sessionId
            controller.characterItems = characterItems
            controller.keepAlive = keepAlive
            // A negative startIndex is clamped to 0, so -3 becomes 0 while 2 stays 2.
            controller.startIndex = if (startIndex < 0) 0 else startIndex
            // The launched job is stored so that the next call can check whether it is still
            // active.
            controller.job = controller.scope.launch { controller.playScene(sceneId) }
        }
        // onDispose registers release whether or not this call restarted the scene.
        return scope.onDispose { controller.release() }
    }
}
