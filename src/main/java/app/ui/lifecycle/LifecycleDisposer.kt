/*
 * Lifecycle observer that creates a value from owner through factory when an event with ordinal 1
 * arrives and keeps it in ref.V, then disposes of it on ordinal 4.
 */
package app.ui.lifecycle

import androidx.lifecycle.o_2
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2
import effects.EffectResult
import effects.dispose
import functions.Function1
import kotlin.jvm.internal.f0_2

class LifecycleDisposer<React : StateHolder, InterruptManager : Any>(
	@JvmField val owner: React,
	@JvmField val ref: f0_2,
	@JvmField val factory: Function1<React, InterruptManager?>,
) : s_2 {
	override fun onStateChanged(source: u_2, event: o_2) {
		// events are matched by their ordinal position
		when (event.ordinal) {
			1 -> ref.V = factory.invoke(owner)
			4 -> {
				(ref.V as EffectResult?)?.dispose()
				// Cleared so that a repeated ordinal-4 event finds nothing to dispose.
				ref.V = null
			}

			else -> {}
		}
	}
}
