package app.camera2

import app.session.SessionConfig
import io.github.jan.supabase.annotations.SupabaseInternal
import io.github.jan.supabase.auth.status.RefreshFailureCause
import io.github.jan.supabase.auth.status.SessionStatus
import kotlin.coroutines.Continuation
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/**
 * The status update of a failed session refresh (tag 0): the refresh failure is reported only
 * once the session has expired; before that the session still holds.
 */
class CoroutineTaskLambda(
    private val factory: NoteMapFactory,
    private val config: SessionConfig,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend (RefreshFailureCause) -> Any? {
    @OptIn(ExperimentalTime::class, SupabaseInternal::class)
    override suspend fun invoke(cause: RefreshFailureCause): Any? {
        if (config.expiresAt <= Clock.System.now()) {
            factory.auth.setSessionStatus(SessionStatus.RefreshFailure(cause))
        }
        return Unit
    }
}
