/*
 * Waits 160 ms for kind 0, otherwise 180 ms, then runs the action.
 */
package app.scene

import kotlinx.coroutines.delay

internal class DelayedAction(private val action: () -> Unit, private val kind: Int) {
    suspend fun run() {
        if (kind == 0) delay(160L) else delay(180L)
        action.invoke()
    }
}
