/*
 * Suspend-lambda state machine that collects source into a StateCollector built over holder,
 * choosing the collector variant by mode: mode 0 uses variant 1, mode 1 uses variant 0, and any
 * other mode uses variant 3. label records where a resumed call continues. Label 0 starts
 * collecting; label 1, or 2 in mode 1, means collection has completed, so the call only passes
 * result to bb_2.b and returns Unit. create and invoke build fresh copies, so each launch starts
 * at label 0.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
package app.ui.lifecycle

import async.CoroutineScope
import async.Coroutines
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import core.Unit
import coroutines.Continuation
import coroutines.EmptyCoroutineContext
import flow.Flow
import flow.collect
import functions.Function2
import intrinsics.CoroutineSingletons
import r2.d1_2 as MutableState
import app.holder2.SuspendLambda
import core.INSTANCE
import coroutines.INSTANCE

class FaceDetectorCoroutine(
	@JvmField val source: Flow,
	@JvmField val holder: MutableState,
	completion: Continuation<*>?,
	@JvmField val mode: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
	/**
	 * The resume point; it is set before collect, so a resume after suspension takes the finished
	 * branch.
	 */
	@JvmField
	var label = 0

	override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
		return FaceDetectorCoroutine(source, holder, completion, mode)
	}

	override operator fun invoke(value: Any?, completion: Any?): Any? {
		return (create(value as CoroutineScope, completion as Continuation<*>) as FaceDetectorCoroutine)
			.invokeSuspend(Unit.INSTANCE)
	}

	@Throws(Throwable::class)
	public override fun invokeSuspend(result: Any?): Any? {
		when (mode) {
			0 -> {
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				if (label != 0) {
					// Only labels set by this method are valid on resume; any other value means
					// resume was called before invoke started the machine.
					if (label != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					bb_2.b(result)
				} else {
					bb_2.b(result)
					val collector = StateCollector(holder, 1)
					label = 1
					// If collect suspends, the marker is returned, and this object is later
					// resumed with label 1.
					if (source.collect(collector, this) === suspended) {
						return suspended
					}
				}
				return Unit.INSTANCE
			}

			1 -> {
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				if (label != 0) {
					if (label != 1 && label != 2) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					bb_2.b(result)
				} else {
					bb_2.b(result)
					val context = EmptyCoroutineContext.INSTANCE
					val isEmptyContext = context.equals(context)
					if (isEmptyContext) {
						val collector = StateCollector(holder, 0)
						label = 1
						if (source.collect(collector, this) === suspended) {
							return suspended
						}
					} else {
						// collect on the given context instead of the caller's
						val block = FaceDetectorCoroutine(source, holder, null, 0)
						label = 2
						if (Coroutines.withContext(context, block, this) === suspended) {
							return suspended
						}
					}
				}
				return Unit.INSTANCE
			}

			else -> {
				val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
				if (label != 0) {
					if (label != 1) {
						throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
					}
					bb_2.b(result)
				} else {
					bb_2.b(result)
					val collector = StateCollector(holder, 3)
					label = 1
					if (source.collect(collector, this) === suspended) {
						return suspended
					}
				}
				return Unit.INSTANCE
			}
		}
	}
}
