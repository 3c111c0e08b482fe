/*
 * Case 0 sets true, waits 30000 ms and then sets false. Case 1 sets false, waits 350 ms and then
 * sets true. Case 2 waits 100 ms and then sets false. Any other index sets false, waits 250 ms and
 * then sets true. With animate false only the first value is written, and case 2 writes false at
 * once. invoke always runs a fresh copy built by create.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
package app.ui2

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import app.closures.MutableState2
import tasks.ColorSource
import tasks.Coroutines

/**
 * Toggles [state] around an optional delay; [caseIndex] selects the delay and direction.
 */
class StarterGiftAnimationCoroutine(
  val animate: Boolean,
  val state: MutableState2<Boolean>,
  completion: id.c_2<Any?>?,
  val caseIndex: Int,
) : kd.j(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * A copy keeps animate, state and the case; any index outside 0 to 2 becomes 3, which matches
   * the else branch of invokeSuspend.
   */
  override fun create(value: Any?, completion: id.c_2<Any?>): id.c_2<Any?> {
    return when (caseIndex) {
      0 -> StarterGiftAnimationCoroutine(animate, state, completion, 0)
      1 -> StarterGiftAnimationCoroutine(animate, state, completion, 1)
      2 -> StarterGiftAnimationCoroutine(animate, state, completion, 2)
      else -> StarterGiftAnimationCoroutine(animate, state, completion, 3)
    }
  }

  /**
   * Each call starts a new instance bound to the given continuation, so this object's own label
   * never advances.
   */
  override fun invoke(value: Any?, completion: Any?): Any? {
  val color = value as ColorSource
  val cont = completion as id.c_2<Any?>
  return (create(color, cont) as StarterGiftAnimationCoroutine).invokeSuspend(ed.h0_2.a)
}

override fun invokeSuspend(result: Any?): Any? {
  val suspended = jd.a_2.COROUTINE_SUSPENDED
  when (caseIndex) {
    0 -> {
      when (label) {
        0 -> {
          bb_2.b(result)
          state.value = true
          if (!animate) {
            return ed.h0_2.a
          }
          this.label = 1
          // If delay returns the suspended marker, that marker is returned. The method is
          // re-entered with label 1, which skips the first write and falls through to the final
          // one.
          if (Coroutines.delay(30000L, this) === suspended) return suspended
        }
        1 -> { bb_2.b(result) }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      state.value = false
    }
    1 -> {
      when (label) {
        0 -> {
          bb_2.b(result)
          state.value = false
          if (!animate) {
            return ed.h0_2.a
          }
          this.label = 1
          if (Coroutines.delay(350L, this) === suspended) return suspended
        }
        1 -> { bb_2.b(result) }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      state.value = true
    }
    2 -> {
      when (label) {
        0 -> {
          bb_2.b(result)
          if (!animate) {
            state.value = false
            return ed.h0_2.a
          } else {
            this.label = 1
            if (Coroutines.delay(100L, this) === suspended) return suspended
          }
        }
        1 -> { bb_2.b(result) }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      state.value = false
    }
    else -> {
      when (label) {
        0 -> {
          bb_2.b(result)
          state.value = false
          if (!animate) {
            return ed.h0_2.a
          } else {
            this.label = 1
            if (Coroutines.delay(250L, this) === suspended) return suspended
          }
        }
        1 -> { bb_2.b(result) }
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      state.value = true
    }
  }
  return ed.h0_2.a
  }
  /**
   * The label is 0 before the first run and 1 when resuming after the delay; any other value
   * throws.
   */
  var label: Int = 0
}
