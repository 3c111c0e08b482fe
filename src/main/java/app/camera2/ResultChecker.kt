package app.camera2

import app.auth.SessionListener
import app.session.SessionConfig
import kotlin.coroutines.Continuation

/**
 * The retry of a session refresh (tag 0): runs the refresh of the same session again, waiting
 * until 80% of its lifetime as before, so an already expired session is refreshed at once.
 */
class ResultChecker(
    private val factory: NoteMapFactory,
    private val config: SessionConfig,
    private val listener: SessionListener,
    completion: Continuation<*>?,
    private val tag: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        refreshSession(true, factory, config, listener)
        return Unit
    }
}
