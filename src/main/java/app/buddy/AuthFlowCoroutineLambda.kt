package app.buddy

import android.content.Intent
import app.buddy.handleDeepLink as completeAuthRedirect
import com.melreno.dazepixel.DazepixelApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine DazepixelApplication.handleDeepLink launches for an auth link: it completes the
 * sign-in redirect the intent carries (the handleDeepLink extension of AuthFlowCoroutine.kt).
 */
class AuthFlowCoroutine(
    private val app: DazepixelApplication,
    private val intent: Intent?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.completeAuthRedirect(intent ?: return)
    }
}
