/*
 * Runs one of three suspending actions, picked by which public constructor built it: each
 * constructor stores a mode code with a target of the matching type, which run then casts back.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedUpdate private constructor(
    private val mode: Int,
    private val index: Int,
    private val target: Any,
) {
    constructor(index: Int, state: MutableState<Boolean>) : this(0, index, state)

    constructor(owner: w.u_2, index: Int) : this(1, index, owner)

    constructor(owner: w1.d1_2, index: Int) : this(2, index, owner)

    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                // Only index 0 is switched on, after a 400 ms delay
                if (index != 0) return Unit
                delay(400L)
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<Boolean>).value = true
                return Unit
            }
            // Mode 1 awaits the result of h(index) and returns it; modes 0 and 2 return Unit.
            1 -> return w.u_2.k(target as w.u_2).h(index).await()
            else -> {
                (target as w1.d1_2).k0.e(index)
                return Unit
            }
        }
    }
}
