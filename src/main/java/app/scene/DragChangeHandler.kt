/*
 * Drag callback that, for each change, calls a on it and then passes offsetState.h() plus
 * dragAmount to offsetState.i.
 */
package app.scene

import c4.x_2
import app.closures.z0_2
import r2.h
import r2.i
import c4.a
import c4.c

class DragChangeHandler(
    val offsetState: z0_2,
    val variant: Int
) : Function2<x_2, Float, Unit> {
    override fun invoke(change: x_2, dragAmount: Float) {
        // Every variant value, including any above 2, runs the same steps, so variant does not
        // change the outcome.
        when (variant) {
            0 -> {
                change.a()
                offsetState.i(offsetState.h() + dragAmount)
            }
            1 -> {
                change.a()
                offsetState.i(offsetState.h() + dragAmount)
            }
            2 -> {
                change.a()
                offsetState.i(offsetState.h() + dragAmount)
            }
            else -> {
                change.a()
                offsetState.i(offsetState.h() + dragAmount)
            }
        }
    }
}
