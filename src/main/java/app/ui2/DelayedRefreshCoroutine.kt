/*
 * Suspending task that takes a coroutine scope and picks its work by variant. Variant 0 sends two
 * haptic pulse events a second apart. Any other value runs a widget update action on the IO
 * dispatcher.
 */
package app.ui2

import app.audio.FocusStartEvent
import app.buddy.WidgetUpdateAction
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedRefreshCoroutine(
    private val application: DazepixelApplication,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // Same event twice, one second apart
                delay(1000L)
                application.hapticPlayer.onEvent(FocusStartEvent.PULSE)

                delay(1000L)
                application.hapticPlayer.onEvent(FocusStartEvent.PULSE)
            }

            else -> {
                // The cast lets the WidgetUpdateAction instance serve as withContext's block, so
                // this call suspends until that action finishes on the IO dispatcher.
                withContext(Dispatchers.IO, WidgetUpdateAction(application, null, 2) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
