// Stand-in for two camera2-pipe classes that R8 named a0.q0_2 and a0.p0_2 (not served here; the exact classes could not be told from their one caller): q0_2 holds the event flow (Z) that SuspendTask2 emits camera events into, p0_2 is the value carried with each event.
package a0

import kotlinx.coroutines.flow.MutableSharedFlow

/** The holder of the camera event flow (Z); the last event is replayed to late collectors. */
class q0_2 {
    @JvmField
    val Z: MutableSharedFlow<Any?> = MutableSharedFlow(replay = 1)
}

/** The value an event carries (only passed along). */
class p0_2
