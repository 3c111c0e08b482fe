package k1

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import com.google.android.gms.internal.mlkit_vision_face_bundled.gc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import java.util.Locale
import java.util.concurrent.Executor
import app.core.p8_2
import app.core.r8_2
import app.core.a
import app.core.c
// import app.pipeline.k2_2
import app.closures.j2_2
// import app.ui2.ac_2
// import app.ui2.v1_2
import r2.getValue
import r2.setValue
import ed.getValue
import yg.f
import m0.a

/** Parameterless actions selected by [kind], each using up to four captured values. */
class f0_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : td.a_2 {

    /**
     * The argument order differs from storage: end goes to second and state to third, which kind 0
     * reads back.
     */
    constructor(start: Float, state: c0_2, end: Float, owner: b0_2) : this(start, end, state, owner, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val start = first as Float
                val state = third as c0_2
                val end = second as Float
                val owner = fourth as b0_2
                // Work happens only when a bound differs from the stored one. Then the x0_2 is
                // rebuilt, Z is cleared and a0 is set.
                if (start != state.V || end != state.W) {
                    state.V = start
                    state.W = end
                    val converter = c_2.j_2
                    state.Y = x0_2(owner, converter, start, end, null)
                    state.c0.b.setValue(true)
                    state.Z = false
                    state.a0 = true
                }
                return ed.h0_2.a
            }

            // Left out: pa.j, pa.v_2, pa.c0_2, app.pipeline.k2_2 are not identifiable (see README)
            // 1 -> {
            //     val scope = first as yg.b0_2
            //     val source = second as pa.j
            //     val view = third as pa.v_2
            //     val config = fourth as pa.c0_2
            //     yg.d0_2.A(scope, null, null, k2_2(source, view, config, null, 4), 3)
            // }

            2 -> {
                val context = first as Context
                val executors = second as m0.e_2
                val components = third as i4.c1_2
                val interopCallbacks = fourth as s7.a_2
                Trace.beginSection("CameraFactoryAdapter#appComponent")
                val startNanos = SystemClock.elapsedRealtimeNanos()
                val cameraPipe = (components.b as ed.r_2).getValue() as z.x_2
                val coordinator = components.f as r.c_2
                val cameraConfig = components.e as g0.y_2
                val builder = b0.a_2()
                builder.V = context
                builder.W = executors
                builder.X = cameraPipe
                builder.Y = interopCallbacks
                builder.Z = coordinator
                builder.a0_3 = cameraConfig
                val adapter = v.a_2(builder)
                // The timing is only formatted when debug logging is enabled for this tag. For
                // example, 1_234_567 ns prints as "1.235 ms".
                if (uc_2.e(3, "CXCP")) {
                    Log.d(
                        "CXCP",
                        "Created CameraFactoryAdapter in " + String.format(
                            null as Locale?,
                            "%.3f ms",
                            (SystemClock.elapsedRealtimeNanos() - startNanos) / 1E06,
                        ),
                    )
                }
                Trace.endSection()
                return adapter
            }

            3 -> {
                val pipeFactory = first as r.d_2
                val context = second as Context
                val executors = third as m0.e_2
                val frameConfig = fourth as c0.f_2
                // The finally block closes the trace section even when building the pipe throws.
                return try {
                    Trace.beginSection("Create CameraPipe")
                    val startNanos = SystemClock.elapsedRealtimeNanos()
                    val appContext: Context = p0.d_2.a(context)
                    val executor: Executor = executors.a
                    val threads = q0.h_2(executor)
                    val threadConfig = z.w_2(threads, 119)
                    val pipeConfig = pipeFactory.a
                    val interopConfig = pipeConfig.W as w.i_2
                    val callbacks = pipeConfig.X as s7.a_2
                    val cameraConfig = z.t_2(interopConfig, callbacks, frameConfig)
                    val cameraPipe = z.y_2.a(z.u_2(appContext, threadConfig, cameraConfig))
                    if (uc_2.e(3, "CXCP")) {
                        Log.d(
                            "CXCP",
                            "Created CameraPipe in " + String.format(
                                null as Locale?,
                                "%.3f ms",
                                (SystemClock.elapsedRealtimeNanos() - startNanos) / 1E06,
                            ),
                        )
                    }
                    cameraPipe
                } finally {
                    Trace.endSection()
                }
            }

            4 -> {
                val callback = first as td.n_2
                val visible = second as r2.u0<Any?>
                val firstText: j2_2 = third as r2.u0<Any?>
                val secondText: j2_2 = fourth as r2.u0<Any?>
                // The dialog state is hidden before the callback runs, so the callback sees it
                // already closed.
                visible.setValue(false)
                callback.invoke(firstText.getValue() as String?, secondText.getValue() as String?)
            }

            // Left out: app.ui2.v1_2 is not identifiable (see README)
            // 5 -> {
            //     val callback = first as td.k_2
            //     val text = second as r2.u0<Any?>
            //     if (v1_2.f(text, third as r2.u0<Any?>, fourth as r2.u0<Any?>, true)) {
            //         callback.invoke(text.getValue() as String?)
            //     }
            //     return ed.h0_2.a
            // }

            // Left out: na.w_2 is not identifiable (see README)
            // 6 -> {
            //     val item = first as na.w_2
            //     val items = second as g3.t_2
            //     val itemsByKey = third as g3.w_2
            //     val selected = fourth as r2.u0<Any?>
            //     val selection = selected.getValue() as Set<Any?>
            //     val key = item.a
            //     // Keys that are not selected are ignored. Otherwise the item is queued, then
            //     // dropped from the selection and the key map.
            //     if (selection.contains(key)) {
            //         fd.q_2.X(items, u1.o_2(2, item))
            //         selected.setValue(gc_2.b(selected.getValue() as Set<Any?>, key))
            //         itemsByKey.remove(key)
            //     }
            //     return ed.h0_2.a
            // }

            7 -> {
                val store = first as p8_2
                val onOpen = second as td.k_2
                val story = third as r8_2
                val pending = fourth as r2.u0<Any?>
                val preferences: SharedPreferences = store.c
                val editor = preferences.edit()
                // The pending keys are cleared before the callback opens the story. apply() writes
                // asynchronously.
                editor.remove("pending_story_id")
                editor.remove("pending_was_new")
                editor.apply()
                pending.setValue(null)
                onOpen.invoke(story.a)
            }

            8 -> {
                val onClear = first as td.a_2
                val text = second as r2.u0<Any?>
                val selection = third as r2.u0<Any?>
                val flag = fourth as r2.u0<Any?>
                // onClear runs before the text, selection and flag are reset.
                onClear.invoke()
                text.setValue("")
                selection.setValue(null)
                flag.setValue(false)
            }

            // Left out: app.ui2.ac_2 is not identifiable (see README)
            // else -> {
            //     val scope = first as yg.b0_2
            //     val state = second as r2.u0<Any?>
            //     val action = third as td.a_2
            //     ac_2.c(state, fourth as r2.u0<Any?>, action, null, scope)
            // }
        }
        return ed.h0_2.a
    }
}
