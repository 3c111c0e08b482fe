package app.suspend

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.model.StarterDrawItem
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

// The starter reveal's coroutine blocks (screens.StarterRevealAnimation), by tag.

/**
 * Tag 22: the flash as [item]'s card turns: [cardFlash] jumps to the item's strength (shiny 0.9, legendary 0.7,
 * else 0.35) and fades out.
 */
@Suppress("UNUSED_PARAMETER")
fun SuspendTask(
    cardFlash: Animatable<Float, AnimationVector1D>, item: StarterDrawItem, completion: Continuation<*>?, tag: Int,
): suspend CoroutineScope.() -> Unit = {
    val strength = if (item.shiny) 0.9f else if (item.level == "legendary") 0.7f else 0.35f
    cardFlash.snapTo(strength)
    cardFlash.animateTo(0f, tween(if (item.shiny) 520 else 240))
}

/** Tag 23: the standing frames of the buddy wearing the drawn [items], loaded (and cached) by the sprite loader. */
@Suppress("UNUSED_PARAMETER")
fun SuspendTask(
    application: DazepixelApplication, items: List<StarterDrawItem>, completion: Continuation<*>?, tag: Int,
): suspend CoroutineScope.() -> List<*> = {
    withContext(Dispatchers.IO) { application.spriteLoader.preloadFrames(items.map { it.msItemId }, "stand1") }
}
