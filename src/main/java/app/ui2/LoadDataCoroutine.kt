@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
package app.ui2

import app.data.AssetRepository
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import com.melreno.dazepixel.DazepixelApplication
import r2.setValue

/**
 * Loads data into a state holder; [mode] 0 runs the list loader, any other mode loads the "walk1" assets.
 */
class LoadDataCoroutine : kd.j, td.n_2 {
    var targetState: r2.j1_2? = null
    var label: Int = 0
    var stateArg: Any? = null
    val mode: Int
    val application: DazepixelApplication
    val items: List<*>

    /**
     * The two constructors differ only in argument order, which picks the mode: (application,
     * items) gives 1, and (items, application) gives 0.
     */
    constructor(application: DazepixelApplication, items: List<*>, completion: id.c_2<Any?>?) : super(2, completion) {
        mode = 1
        this.application = application
        this.items = items
    }

    constructor(items: List<*>, application: DazepixelApplication, completion: id.c_2<Any?>?) : super(2, completion) {
        mode = 0
        this.items = items
        this.application = application
    }

    override fun create(o: Any?, completion: id.c_2<Any?>?): id.c_2<Any?> {
        when (mode) {
            0 -> {
                // Each branch calls the constructor of the same mode, so the copy keeps this mode
                // and receives the state as stateArg.
                val coroutine = LoadDataCoroutine(items, application, completion)
                coroutine.stateArg = o
                return coroutine
            }
            else -> {
                val coroutine = LoadDataCoroutine(application, items, completion)
                coroutine.stateArg = o
                return coroutine
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        val state = o as r2.j1_2?
        val completion = o2 as id.c_2<Any?>?
        when (mode) {
            0 -> return (create(state, completion) as LoadDataCoroutine).invokeSuspend(ed.h0_2.a)
            else -> return (create(state, completion) as LoadDataCoroutine).invokeSuspend(ed.h0_2.a)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val unit = ed.h0_2.a
        val application = this.application
        when (mode) {
            // Left out: o1.k2_2 (tag 14) is not identifiable (see README)
//          0 -> {
//              var target = stateArg as r2.j1_2?
//              val suspended = jd.a_2.COROUTINE_SUSPENDED
//              val step = label
//              // A label of 0 means the first run and 1 means a resume after suspension; any
//              // other value throws.
//              if (step != 0) {
//                  if (step != 1) {
//                      throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//                  }
//                  target = targetState
//                  bb_2.b(result)
//              } else {
//                  bb_2.b(result)
//                  val block = o1.k2_2(items, application, null, 14)
//                  // stateArg is cleared before suspending, so the target is kept in targetState
//                  // for the resume path.
//                  stateArg = null
//                  targetState = target
//                  label = 1
//                  result = yg.d0_2.l(block, this)
//                  if (result === suspended) {
//                      return suspended
//                  }
//              }
//              // A null state reaches here and throws on !!. The loaded result is stored only
//              // after the load finishes.
//              target!!.setValue(result)
//              return unit
//          }
            else -> {
                var target = stateArg as r2.j1_2?
                val suspended = jd.a_2.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = targetState
                    bb_2.b(result)
                } else {
                    bb_2.b(result)
                    val repository = application.assetRepository.value as AssetRepository
                    stateArg = null
                    targetState = target
                    label = 1
                    result = yg.d0_2.K(fh.d_2.X, ab.q_2(items, repository, "walk1", null, 5), this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                target!!.setValue(result)
                return unit
            }
        }
    }
}
