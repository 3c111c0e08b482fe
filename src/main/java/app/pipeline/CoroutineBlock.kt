@file:Suppress("INVISIBLE_REFERENCE")
package app.pipeline

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_face_bundled.te_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ue_2
import com.melreno.dazepixel.DazepixelApplication
// import content.ContentItem
import content.Notice
// import frames.FrameProcessing
// import frames.FrameSet
// import frames.FrameStyle
// import frames.PreviewResult
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
// import loading.ContextLoadingBlock
// import loading.LoadingBlock
// import media.MediaFile
// import media.MediaInfo
// import media.MediaLoader
// import media.MediaRequest
import app.pipeline.f_2
import app.pipeline.h_2
import app.pipeline.i2_2
import app.pipeline.l2_2
import app.pipeline.r1_2
import app.pipeline.s1_2
// import photos.PhotoItem
// import photos.PhotoOptions
// import saving.SaveBlock
import screens.ScreenMotion
// import work.WorkBlock
import s2.X
import s2.V
import s2.a
import y1.j0
import o3.a
import o3.b
import o3.c
import o3.d
import o3.f
import c4.a
import c4.c

/**
 * Several coroutine bodies sharing one class; [caseIndex] selects the body and the
 * captured values are passed in through the constructors.
 */
class CoroutineBlock : suspend (Any?) -> Any? {
    val caseIndex: Int
    val capturedArg: Any?
    var stateArg: Any? = null
    var stateValue: Any? = null

    constructor(capturedArg: Any?, completion: Continuation<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
    }

    constructor(stateArg: Any?, capturedArg: Any?, completion: Continuation<*>?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.stateArg = stateArg
        this.capturedArg = capturedArg
    }

    constructor(
        stateValue: Any?,
        stateArg: Any?,
        capturedArg: Any?,
        completion: Continuation<*>?,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.stateValue = stateValue
        this.stateArg = stateArg
        this.capturedArg = capturedArg
    }

    /**
     * Always selects case 17; session, config and options fill stateValue, stateArg and
     * capturedArg in that order.
     */
    constructor(session: w.u_2, completion: Continuation<*>?, config: Map<Any?, Any?>, options: m0.q0_2) {
        this.caseIndex = 17
        this.stateValue = session
        this.stateArg = config
        this.capturedArg = options
    }

    /**
     * Always selects case 18; session, request and config fill stateValue, stateArg and
     * capturedArg in that order.
     */
    constructor(session: w.u_2, completion: Continuation<*>?, request: w.a_2, config: Map<Any?, Any?>) {
        this.caseIndex = 18
        this.stateValue = session
        this.stateArg = request
        this.capturedArg = config
    }

    /**
     * Always selects case 2, storing the job to join in stateArg and the block to run in
     * capturedArg.
     */
    constructor(job: Job, block: suspend (CoroutineScope) -> Any?, completion: Continuation<*>?) {
        this.caseIndex = 2
        this.stateArg = job
        this.capturedArg = block
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val logic = stateArg as l2_2
                logic.k = p1 as s1_2
                (capturedArg as suspend (i2_2) -> Any?)(logic.l)
                Unit
            }

            // ── Case 1: runs a fresh copy of the callback with this coroutine as its completion ──
            1 -> {
                val callback = stateValue as b2.i2_2
                val target = stateArg as r1_2
                val packed = (capturedArg as c4.x_2).c
                // The lambda returns the handler's own result, so this suspends only if
                // invokeSuspend reports it suspended; otherwise it continues at once.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val handler = b2.i2_2(callback.Z, callback.a0, continuation)
                    handler.X = target
                    handler.Y = packed
                    handler.invokeSuspend(Unit)
                }
                Unit
            }

            // ── Case 2: waits for the job, then runs the block ──
            2 -> {
                val scope = p1 as CoroutineScope
                (stateArg as Job).join()
                (capturedArg as suspend (CoroutineScope) -> Any?)(scope)
                Unit
            }

            // Left out: media.MediaFile, loading.LoadingBlock are not identifiable (see README)
//            3 -> {
//                val producer = p1 as ProduceStateScope<Any?>
//                // Cleared first so the previous file's value is not shown while the new path
//                // loads.
//                producer.value = null
//                val path = (capturedArg as MediaFile).path
//                producer.value = withContext(
//                    Dispatchers.IO,
//                    LoadingBlock(path, null, 8) as suspend CoroutineScope.() -> Any?
//                )
//                Unit
//            }

            // Left out: media.MediaLoader, media.MediaRequest, media.MediaInfo are not identifiable (see README)
//            4 -> {
//                val loader = stateValue as MediaLoader
//                val name = (stateArg as MediaRequest).name
//                val info = capturedArg as MediaInfo?
//                loader.load(name, info?.extra != null)
//                Unit
//            }

            // ── Case 5: camera set emitted by the presence flow ──
            5 -> {
                val firstSet = capturedArg as Ref.BooleanRef
                val source = stateArg as r.a0_2
                val cameras = p1 as List<*>
                Log.d("PipePresenceSrc", "Flow emitted new camera set: " + cameras.joinToString())
                if (!source.c0.get()) {
                    Log.d("PipePresenceSrc", "Ignoring camera update because monitoring is stopped.")
                    return Unit
                }
                // The first set waits for a fresh query, and later sets go straight to d.
                if (!firstSet.element) {
                    source.d(cameras, null)
                    return Unit
                }
                Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                val future = te_2.a(b8.b_2(19, source))
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    ue_2.a(future, continuation)
                }
                // Cleared only after the query completes; if it throws or is cancelled, the next
                // emission is again handled as the first.
                firstSet.element = false
                Unit
            }

            // ── Case 6: the call's direct result is ignored; the coroutine stays suspended until resumed ──
            6 -> {
                val scope = p1 as CoroutineScope
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (stateArg as r2.s1_2).invoke(scope, capturedArg as j4.t0_2, continuation)
                    COROUTINE_SUSPENDED
                }
                Unit
            }

            // ── Case 7: collects the flow into the produced state ──
            7 -> {
                val flow = capturedArg as Flow<Any?>
                val context = stateArg as CoroutineContext
                val producer = p1 as ProduceStateScope<Any?>
                // An empty context collects in the caller's context without a withContext switch.
                if (context == EmptyCoroutineContext) {
                    flow.collect { producer.value = it }
                } else {
                    withContext(context) {
                        flow.collect { producer.value = it }
                    }
                }
                Unit
            }

            // Left out: frames.PreviewResult, frames.FrameStyle, work.WorkBlock (tag 13) are not identifiable (see README)
//            8 -> {
//                val preview = capturedArg as MutableState<PreviewResult?>
//                val style = stateValue as FrameStyle?
//                val selection = stateArg as MutableState<List<*>>
//                // An empty selection or missing style clears the preview instead of keeping a
//                // stale one.
//                if (selection.value.isEmpty() || style == null) {
//                    preview.value = null
//                    return Unit
//                }
//                // The delay is a cancellation point, so a run cancelled within 120 ms never starts
//                // the styling work.
//                delay(120L)
//                val result = withContext(
//                    Dispatchers.Default,
//                    WorkBlock(style, selection, null, 13) as suspend CoroutineScope.() -> List<*>
//                )
//                // selection.value is read again after the work, so the preview pairs the result
//                // with whatever selection is current then.
//                preview.value = PreviewResult(selection.value, result)
//                Unit
//            }

            // Left out: photos.PhotoItem, photos.PhotoOptions, saving.SaveBlock are not identifiable (see README)
//            9 -> {
//                val photo = stateValue as PhotoItem?
//                if (photo != null) {
//                    val options = (stateArg as MutableState<PhotoOptions?>).value
//                    // Nothing is saved unless both the photo and its options are present.
//                    if (options != null) {
//                        val application = capturedArg as DazepixelApplication
//                        withContext(
//                            Dispatchers.IO,
//                            SaveBlock(application, photo, options, null, 8) as suspend CoroutineScope.() -> Any?
//                        )
//                    }
//                }
//                Unit
//            }

            // ── Case 10: styles every frame, combines them and recycles the intermediates ──
            // Left out: frames.FrameSet, frames.FrameStyle, frames.FrameProcessing are not identifiable (see README)
//            10 -> {
//                val sourceFrames = (stateValue as FrameSet).frames
//                val layout = stateArg as List<*>
//                val style = capturedArg as FrameStyle
//                val processed = ArrayList<Bitmap>(sourceFrames.size)
//                // The finally recycles every styled bitmap on success, failure and cancellation,
//                // so the combined bitmap must not be one of them.
//                try {
//                    for (frame in sourceFrames) {
//                        // Checked before each frame so cancellation stops the styling early;
//                        // bitmaps already made are still recycled.
//                        coroutineContext.ensureActive()
//                        processed.add(FrameProcessing.applyStyle(frame, style))
//                    }
//                    coroutineContext.ensureActive()
//                    FrameProcessing.combineFrames(processed, layout)
//                } finally {
//                    for (bitmap in processed) {
//                        bitmap.recycle()
//                    }
//                }
//            }

            // Left out: loading.ContextLoadingBlock is not identifiable (see README)
//            11 -> {
//                val producer = p1 as ProduceStateScope<Any?>
//                val context = capturedArg as Context
//                producer.value = withContext(
//                    Dispatchers.IO,
//                    ContextLoadingBlock(context, null, 11) as suspend CoroutineScope.() -> Any?
//                )
//                Unit
//            }

            12 -> {
                val second = stateArg as MutableIntState
                val first = stateValue as MutableIntState
                // Both are reset first so a rerun starts from 0. first becomes 1 after 0.5 s, and
                // second becomes 1 only if the flag is true 1.5 s in.
                first.intValue = 0
                second.intValue = 0
                delay(500L)
                first.intValue = 1
                delay(1000L)
                if ((capturedArg as State<Boolean>).value) {
                    second.intValue = 1
                }
                Unit
            }

            // ── Case 13: shows the notice and clears it after a while unless it was replaced ──
            13 -> {
                val current = stateArg as MutableState<Notice?>
                // With no notice, nothing is mirrored and no timer starts.
                val value = current.value ?: return Unit
                (capturedArg as MutableState<Notice?>).value = value
                // The key is taken before the 2.6 s wait, so a newer notice shown in the meantime
                // is not cleared early and keeps its full time.
                val key = value.key
                delay(2600L)
                if (current.value?.key == key) {
                    current.value = null
                }
                Unit
            }

            // Left out: content.ContentItem, work.WorkBlock (tag 24) are not identifiable (see README)
//            14 -> {
//                val scope = p1 as CoroutineScope
//                val items = stateArg as List<ContentItem>
//                val application = capturedArg as DazepixelApplication
//                // Every item is started before any is awaited, and awaitAll throws on the first
//                // failure.
//                items.map { item ->
//                    scope.async(
//                        block = WorkBlock(application, item, null, 24) as suspend CoroutineScope.() -> Any?
//                    )
//                }.awaitAll()
//            }

            15 -> {
                val visible = capturedArg as MutableState<Boolean>
                val fileName = stateValue as String?
                if (fileName == null || fileName.isBlank()) {
                    visible.value = false
                    return Unit
                }
                visible.value = true
                // Visible for 1.5 s, then the callback runs 300 ms after hiding, 1.8 s after
                // start.
                delay(1500L)
                visible.value = false
                delay(300L)
                (stateArg as () -> Any?)()
                Unit
            }

            16 -> {
                val flash = stateValue as Animatable<Float, AnimationVector1D>
                // Double flash: up to 0.95 in 50 ms, hold 50 ms, fade over 120 ms, wait 60 ms, up
                // again in 50 ms, hold 70 ms, fade over 150 ms, about 550 ms in total. The int
                // state flips to 1 after the first hold.
                flash.snapTo(0.0f)
                flash.animateTo(0.95f, tween(durationMillis = 50, easing = ScreenMotion.easing))
                delay(50L)
                (stateArg as MutableIntState).intValue = 1
                flash.animateTo(0.0f, tween(durationMillis = 120, easing = ScreenMotion.easing))
                delay(60L)
                flash.animateTo(0.95f, tween(durationMillis = 50, easing = ScreenMotion.easing))
                delay(70L)
                flash.animateTo(0.0f, tween(durationMillis = 150, easing = ScreenMotion.easing))
                (capturedArg as MutableState<Boolean>).value = false
                Unit
            }

            17 -> {
                w.u_2.k(stateValue as w.u_2)
                    .d(stateArg as Map<Any?, Any?>, capturedArg as m0.q0_2)
                    .await()
            }

            18 -> {
                w.u_2.k(stateValue as w.u_2)
                    .c(stateArg as w.a_2, capturedArg as Map<Any?, Any?>)
                    .await()
            }

            // ── Case 19: drains the pending queue under its lock ──
            19 -> {
                val holder = capturedArg as w.l0_2
                holder.c.withLock {
                    // The whole drain happens while the lock is held, so other code using the same
                    // lock cannot interleave with it.
                    while (!holder.e.isEmpty()) {
                        holder.e.poll()
                    }
                }
                Unit
            }

            20 -> {
                val sheet = stateValue as w1.a0_2
                try {
                    sheet.p.animateTo(
                        0.0f,
                        stateArg as AnimationSpec<Float>,
                        block = w1.y_2(capturedArg as s3.b_2, sheet, 1)
                            as Animatable<Float, AnimationVector1D>.() -> Unit,
                    )
                    sheet.k.value = true
                } finally {
                    sheet.e(false)
                }
                Unit
            }

            // ── Default: queues a bring-into-view request unless the rect is already visible ──
            else -> {
                val responder = stateValue as y1.i_2
                val node = responder.j0
                val localRect = y1.g_2(responder, stateArg as i4.h1_2, capturedArg as c4.d_2)
                val rect = localRect.invoke() as o3.c_2?
                if (rect != null && !h_2.T0(node, rect, 0L, 0L, 3)) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val request = f_2(localRect, continuation)
                        val queue = node.o0
                        val requests = queue.V as s2.b_2
                        val currentRect = localRect.invoke() as o3.c_2?
                        if (currentRect == null) {
                            continuation.resume(Unit)
                        } else {
                            // The cancellation handler is set before the request is queued, so
                            // cancelling it is covered from the moment it can be seen.
                            continuation.invokeOnCancellation(
                                b2.m0_2(queue, 21, request) as (Throwable?) -> Unit
                            )
                            run enqueue@{
                                // The scan runs from the newest queued request back to the oldest,
                                // so the first match decides where the new one goes.
                                for (index in requests.X - 1 downTo 0) {
                                    // Queued requests whose rect is now null are skipped, not
                                    // compared.
                                    val other = (requests.V[index] as f_2).a.invoke() as o3.c_2? ?: continue
                                    val intersection = currentRect.f(other)
                                    // When the new rect equals its overlap with a queued rect, it
                                    // is placed just after that request and the scan stops.
                                    if (intersection == currentRect) {
                                        requests.a(index + 1, request)
                                        return@enqueue
                                    }
                                    if (intersection != other) {
                                        val cause = CancellationException(
                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                        )
                                        for (j in (requests.X - 1)..index) {
                                            (requests.V[index] as f_2).b.cancel(cause)
                                        }
                                    }
                                }
                                // Reached only when no queued request matched, so the new request
                                // goes to the front.
                                requests.a(0, request)
                            }
                            if (!node.r0) {
                                node.U0(0L)
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
