/*
 * Implements a suspend lambda as a resumable state machine. label records the resume point, and
 * kind picks the body. Kind 0 loops while the scope is active, awaiting a frame each time and
 * handing it to an e1_2 that advances the h1_2. Kind 1 awaits one animateTo of the holder's b_2 to
 * value. invoke always builds a fresh instance through create before running it.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "NOTHING_TO_OVERRIDE")
package k1

import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import r2.a
import c4.c
import yg.f

/**
 * Kind 0 drives an [h1_2] from frame callbacks while the scope is active;
 * kind 1 animates the holder's [b_2] to [value] with the captured spec.
 */
class f1_2 : kd.j, td.n_2 {

    /**
     * The resume point: 0 runs from the start, 1 resumes after a suspension, and any other value
     * throws.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    val kind: Int

    /**
     * For kind 0, this holds the coroutine scope across suspensions. For kind 1, it holds the
     * c4.a0_2 holder.
     */
    @JvmField
    var target: Any? = null

    /**
     * For kind 0, this is the saved duration scale. For kind 1, it is the animation target.
     */
    @JvmField
    var value: Float = 0f

    @JvmField
    val subject: Any?

    @Suppress("EXPOSED_PARAMETER_TYPE")
    constructor(holder: c4.a0_2, value: Float, spec: i_2, completion: id.c_2<Any?>?) : super(2, completion) {
        this.kind = 1
        this.target = holder
        this.value = value
        this.subject = spec
    }

    /**
     * target stays null here until create stores the scope in it.
     */
    constructor(transition: h1_2, completion: id.c_2<Any?>?) : super(2, completion) {
        this.kind = 0
        this.subject = transition
    }

    override fun create(scope: Any?, completion: id.c_2<Any?>): id.c_2<Any?> {
        when (kind) {
            0 -> {
                val created = f1_2(subject as h1_2, completion)
                created.target = scope
                return created
            }

            else -> return f1_2(target as c4.a0_2, value, subject as i_2, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as yg.b0_2
        val completion = p2 as id.c_2<Any?>
        // A new instance per call keeps label and fields from leaking between separate runs.
        return (create(scope, completion) as f1_2).invokeSuspend(ed.h0_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val coroutineSuspended = jd.a_2.COROUTINE_SUSPENDED
                val durationScale: Float
                val scope: yg.b0_2
                when (label) {
                    0 -> {
                        bb_2.b(result)
                        scope = target as yg.b0_2
                        // The duration scale is read once, from the scope's context. After a
                        // resume it is restored from value instead.
                        durationScale = c_2.l(scope.f())
                    }

                    1 -> {
                        durationScale = value
                        scope = target as yg.b0_2
                        bb_2.b(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The fields are written before suspending so a resume at label 1 can restore
                // scope and scale. A call that does not suspend just loops to the next frame.
                while (yg.d0_2.x(scope)) {
                    val transition = subject as h1_2
                    val onFrame = e1_2(transition, durationScale, 0)
                    target = scope
                    value = durationScale
                    label = 1
                    if (r2.p_2.w(context).a(onFrame, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return ed.h0_2.a
            }

            else -> {
                val coroutineSuspended = jd.a_2.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        bb_2.b(result)
                        val animatable = (target as c4.a0_2).c as b_2
                        val targetValue: Float = value
                        val spec = subject as i_2
                        // The label is set before the call, so a resumption lands in branch 1,
                        // which only checks the result.
                        label = 1
                        if (AnimationCalls.animateTo(animatable, targetValue, spec, null, null, this, 12) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                    }

                    1 -> bb_2.b(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return ed.h0_2.a
            }
        }
    }
}
