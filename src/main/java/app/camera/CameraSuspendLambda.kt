/*
 * Runs one of nine suspend predicates on a single captured value, chosen by kind. A call to
 * invoke(p1, p2) passes through create, which builds a fresh instance with the same kind, stores
 * p1 in value and uses p2 as the completion. That new instance's invokeSuspend then runs with
 * Unit. Most kinds return a Boolean about a camera state or a similar value. Kind 5 returns null
 * or throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")

package app.camera

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import kotlin.coroutines.Continuation
import kd.j as SuspendLambda
import jc.c
import jc.t
import ic.e

/** Shared suspend predicate body; [kind] selects which check runs on [value]. */
class CameraSuspendLambda(arity: Int, completion: Continuation<Any?>?, val kind: Int) :
  SuspendLambda(arity, completion), (Any?, Any?) -> Any? {

  /**
   * Set only by create, so it is null on an instance built directly by the constructor; every cast
   * here except kind 8's fails on null.
   */
  var value: Any? = null

  @Suppress("UNCHECKED_CAST")
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val owner = completion as Continuation<Any?>
    // The branches differ only in the kind they copy, and any kind outside 0..7 maps to 8. A copy
    // of a kind 3 instance is kind 3; a copy of a kind 12 instance is kind 8.
    when (this.kind) {
      0 -> {
        val lambda = CameraSuspendLambda(2, owner, 0)
        lambda.value = value
        return lambda
      }
      1 -> {
        val lambda = CameraSuspendLambda(2, owner, 1)
        lambda.value = value
        return lambda
      }
      2 -> {
        val lambda = CameraSuspendLambda(2, owner, 2)
        lambda.value = value
        return lambda
      }
      3 -> {
        val lambda = CameraSuspendLambda(2, owner, 3)
        lambda.value = value
        return lambda
      }
      4 -> {
        val lambda = CameraSuspendLambda(2, owner, 4)
        lambda.value = value
        return lambda
      }
      5 -> {
        val lambda = CameraSuspendLambda(2, owner, 5)
        lambda.value = value
        return lambda
      }
      6 -> {
        val lambda = CameraSuspendLambda(2, owner, 6)
        lambda.value = value
        return lambda
      }
      7 -> {
        val lambda = CameraSuspendLambda(2, owner, 7)
        lambda.value = value
        return lambda
      }
      else -> {
        val lambda = CameraSuspendLambda(2, owner, 8)
        lambda.value = value
        return lambda
      }
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (this.kind) {
      0 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      1 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      2 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      3 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      4 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      5 -> {
        (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
        // Kind 5 ignores the predicate's result and returns null, so its only visible effect is
        // the exception that invokeSuspend may throw.
        return null
      }
      6 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      7 -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
      else -> return (this.create(p1, p2 as Continuation<*>) as CameraSuspendLambda).invokeSuspend(Unit)
    }
  }

  public override fun invokeSuspend(result: Any?): Any? {
    when (this.kind) {
      0 -> {
        bb_2.b(result)
        val state = this.value as CameraState
        // True for both ClosingState and ClosedState, so a camera that is still closing already
        // counts.
        return state is ClosingState || state is ClosedState
      }
      1 -> {
        bb_2.b(result)
        return this.value as CameraState is ClosedState
      }
      2 -> {
        bb_2.b(result)
        // This is a type check, while kind 3 compares with UnopenedState by equality.
        return this.value as CameraState !is UnopenedState
      }
      3 -> {
        bb_2.b(result)
        return this.value as CameraState != UnopenedState
      }
      4 -> {
        bb_2.b(result)
        return this.value as bh.j0_2 != bh.j0_2.START
      }
      5 -> {
        val call = this.value as jc.a_2
        bb_2.b(result)
        // A present attribute cannot be handled here.
        if (call.t().c().attributes.e(dc.d_2.b) != null) {
          throw ClassCastException()
        }
        return null
      }
      6 -> {
        val item = this.value as hb.o_2
        bb_2.b(result)
        return item !is hb.l_2
      }
      7 -> {
        bb_2.b(result)
        return this.value as r2.q1_2 == r2.q1_2.ShutDown
      }
      else -> {
        // The cast is nullable, so kind 8 yields false for a null value instead of throwing.
        val source = this.value as pc.e_2?
        bb_2.b(result)
        return source != null
      }
    }
  }
}
