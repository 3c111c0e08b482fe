package app.suspend

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend blocks selected by [lambdaId]; each reads the values it was created with.
 * 20: asks for the camera permission while the request flag is still raised (CameraPermissionRequest
 * raises it before it launches this block).
 */
class SuspendTask(
    private val capturedA: Any?,
    private val capturedB: Any?,
    completion: Continuation<*>?,
    private val lambdaId: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (lambdaId) {
            20 -> {
                val launcher = capturedA as ManagedActivityResultLauncher<String, *>
                val requesting = capturedB as MutableState<Boolean>
                if (requesting.value) launcher.launch("android.permission.CAMERA")
            }
            else -> throw IllegalStateException("SuspendTask has no block $lambdaId")
        }
    }
}
