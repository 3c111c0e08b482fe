package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The settings' update check (app.ui2.StartupAction case 1): checkForUpdates in English when [en], the
 * release found into [release], the message to show into [message]; it clears [checking] when done.
 */
class DazepixelCoroutine(
    private val en: Boolean,
    private val release: MutableState<AndroidRelease?>,
    private val message: MutableState<String?>,
    private val checking: MutableState<Boolean>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkForUpdates(en, release, message, checking)
}
