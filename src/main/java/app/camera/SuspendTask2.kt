/*
 * Runs one of many unrelated suspend bodies, chosen by the integer lambdaId fixed at construction,
 * whenever the instance is invoked as a suspend function of one argument. The bodies cover camera
 * shutdown and opening, channel sends, byte copying and websocket frame sending, request timeouts,
 * image and painter loading, snapshot change handling, view-model state updates for password
 * reset, focus history, creature sync and billing plans, account switching, and scroll handling.
 * Each constructor decides which of capturedA, capturedB and capturedC holds which value, and
 * every body casts them back by position, so a body and the constructor that builds it must agree
 * on slots and types. The invoke argument is passed on only to bodies that need a scope or target,
 * and some bodies build further instances, such as the tag 5 task in repeatUntilDestroyed and the
 * tag 27 task in scrollWithMutex.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.camera

import o1.b
import o1.c
import o1.d
import android.util.Log
import app.buddy.FocusViewModel
import app.buddy.MutexScrollTask
import app.core.AccountManager
import app.core.AccountSwitchMode
import app.core.CreatureCatalog
import app.core.CreatureCollectionRecord
import app.core.CreatureCollectionStore
import billing.BillingPeriod
import billing.WaffoBillingManager
import billing.WaffoBillingPlan
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.gc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import app.lifecycle.e7_2
import app.lifecycle.u9_2
import io.ktor.utils.io.V
import io.ktor.utils.io.f
import ch.V
import ch.W
import ch.X
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import ic.a
import ic.f
import androidx.lifecycle.c
import androidx.lifecycle.repeatOnLifecycle
import dc.a
import dc.e
import q1.a
import r2.setValue
import r2.h
import g3.h
import r2.i
import yg.i
import yg.r
import yg.c0
import yg.n
import yg.w
import yg.b
import ah.e
import ah.j
import ah.a
import ah.b
import bh.b
import ah.r
import ah.d
import ah.i
import ah.l
import io.ktor.websocket.V
import io.ktor.websocket.X
import io.ktor.websocket.a0_3
import io.ktor.websocket.b
import io.ktor.websocket.d
import s7.b
import s7.a
import e7.c
import e7.b
import e7.a
import hb.a
import ab.e
import jb.a
import ic.c
import ic.e
import f7.k
import f7.j
import f7.k0
import f7.l0
import f7.b
import f7.a

/**
 * Suspend blocks selected by [lambdaId]; each block reads the captured values it was created with
 * and the receiver it is invoked on.
 */
class SuspendTask2(
    private val lambdaId: Int,
    private val capturedA: Any?,
    private val capturedB: Any?,
    private val capturedC: Any?
) : suspend (Any?) -> Any? {

    /**
     * Leaves capturedA and capturedB null and puts the one value in capturedC, so it suits only
     * bodies that read capturedC alone.
     */
    constructor(captured: Any?, lambdaId: Int) : this(lambdaId, null, null, captured)

    /**
     * Puts first in capturedB and second in capturedC; scrollWithMutex uses it to build a tag 27
     * task with the scroll state in B and the scroll block in C.
     */
    constructor(first: Any?, second: Any?, lambdaId: Int) : this(lambdaId, null, first, second)

    /**
     * Fixes the tag at 5, so invoke runs runOnMainImmediate with the owner in capturedB and the
     * block in capturedC.
     */
    constructor(owner: androidx.lifecycle.w_2, block: l6.b_2) : this(5, null, owner, block)

    /**
     * Fixes the tag at 20, so invoke runs repeatUntilDestroyed with the owner in capturedB and the
     * flow in capturedC.
     */
    constructor(owner: androidx.lifecycle.w_2, flow: bh.g_2) : this(20, null, owner, flow)

    /**
     * Any tag without its own branch here, such as 1, 6, 12 or anything above 28, falls through to
     * runWithScope, which casts the receiver to o1.i2_2.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (lambdaId) {
        0 -> shutdownCameras()
        // Left out: a0.n0 (tag 0, a camera-pipe event collector) is not identifiable (see README)
        // 1 -> collectCameraEvents()
        2 -> openCamera()
        3 -> refreshItemInfo()
        4 -> sendElement()
        5 -> runOnMainImmediate(receiver)
        // Left out: a0.f0_2, a0.v2_2, a0.m0_2 (untagged) are not identifiable (see README)
        // 6 -> processQueue(receiver)
        7 -> produceIntoCollector(receiver)
        8 -> copyFromReader(receiver)
        9 -> cancelOnTimeout()
        10 -> executeImageRequest(receiver)
        11 -> loadPainterState()
        // Left out: h2.k_2, i2.f_2 are not identifiable (see README)
        // 12 -> runWithCallbacks()
        13 -> runOutgoingFrames()
        14 -> awaitJobsThenComplete()
        15 -> collectStateChanges(receiver)
        16 -> applySnapshotChanges()
        17 -> sendPasswordReset()
        18 -> loadFocusHistory()
        19 -> syncCreatureCollection()
        20 -> repeatUntilDestroyed(receiver)
        21 -> loadBillingPlans()
        22 -> awaitThenDispose()
        23 -> awaitHandlerThenDispose()
        24 -> collectSnapshotValues(receiver)
        25 -> switchAccount()
        26 -> copyToWriter(receiver)
        27 -> runScrollBlock(receiver)
        28 -> scrollWithMutex()
        else -> runWithScope(receiver)
    }

    private suspend fun shutdownCameras(): Any? {
        val backend = capturedC as a0.k0_2
        // Reads backend.g while holding the lock on backend.f, so the loop below works on the
        // value seen under that lock.
        val cameras = synchronized(backend.f) { backend.g }
        for (camera in cameras) {
            Log.d("CXCP", "Camera2Backend#shutdownAsync: Awaiting closure from $camera")
            // Each camera is awaited in turn; a false result is only logged and the loop goes on,
            // so one camera that fails to close does not stop the others from being awaited.
            if (!camera.c()) {
                Log.w("CXCP", "Failed to await closure from $camera!")
            }
        }
        Log.d("CXCP", "Camera2Backend#shutdownAsync: Closing all cameras (if any)")
        val deviceManager = backend.d
        (deviceManager.a.a.h as yg.r_2).c0(Unit)
        // The request carries its own completion in field a, which is what the wait below suspends
        // on.
        val closeAll = a0.a4_2()
        val completion = closeAll.a
        // When the request cannot be queued, complete it right away so the wait below ends.
        if ((deviceManager.e.Z as ah.i_2).e(closeAll) is ah.o_2) {
            Log.e("CXCP", "Camera close all request failed!")
            completion.c0(Unit)
        }
        // Either the queued request or the failure branch above completes this, so the body
        // returns only after one of them has.
        completion.r()
        return Unit
    }

    // Left out: a0.n0 (tag 0, a camera-pipe event collector) is not identifiable (see README)
    // private suspend fun collectCameraEvents(): Any? {
    //     val events = (capturedA as a0.q0_2).Z as bh.c_2
    //     events.b(a0.n0(capturedB as String, 0, capturedC as a0.p0_2))
    //     return Unit
    // }

    private suspend fun openCamera(): Any? {
        // Returns null on success and on failure alike; errors reach the caller only through
        // callback.b, and only when the error code is nonzero.
        val callback = capturedC as a0.m_2
        val cameraId = capturedB as String
        try {
            val device = (capturedA as a0.m2_2).a as a0.b1_2
            device.T(cameraId, callback)
            return null
        } catch (e: Exception) {
            Log.w("CXCP", "Failed to open " + z.o_2.b(cameraId), e)
            // A zero code from u9_2.a means no error is reported to callback, even though the
            // failure is still logged.
            val errorCode = u9_2.a(e)
            if (errorCode != 0) {
                callback.b(null, a0.l_2(a0.a3_2.CAMERA2_EXCEPTION, z.i_2(errorCode), e, 2))
            }
            u9_2.a(e)
        }
        return null
    }

    private suspend fun refreshItemInfo(): Any? {
        val item = capturedB as jb.l_2
        val store = capturedA as ab.d_2
        val info = com.google.android.gms.internal.mlkit_vision_face_bundled.c0_2.b(store, item.a)
        // Copies item with info in place of one field and the remaining fields kept; the numeric
        // argument is passed unchanged to jb.l_2.a.
        val updated = jb.l_2.a(item, null, null, null, null, info as jb.f_2, 447)
        (capturedC as a0.i3_2).invoke(updated)
        ab.d_2.e(store, updated, hb.e_2.a)
        return Unit
    }

    private suspend fun sendElement(): Any? {
        val channel = capturedB as ah.y_2
        // A failed send does not propagate; its exception is wrapped in ah.n_2, while a successful
        // send yields Unit, and both outcomes are returned wrapped in ah.p_2.
        val sendResult = runCatching { channel.d(capturedC) }
        val outcome: Any? = if (sendResult.isFailure) ah.n_2(sendResult.exceptionOrNull()) else Unit
        return ah.p_2(outcome)
    }

    private suspend fun runOnMainImmediate(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val owner = capturedB as androidx.lifecycle.w_2
        val block = capturedC as l6.b_2
        // Main.immediate skips a redispatch when the caller is already on the main thread;
        // repeatOnLifecycle restarts block each time the owner reaches STARTED and cancels it when
        // the owner drops below, suspending until the lifecycle is destroyed, so this body returns
        // only then.
        withContext(
            Dispatchers.Main.immediate,
            { owner.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED, block) }
        )
        return Unit
    }

    // Left out: a0.f0_2, a0.v2_2, a0.m0_2 (untagged) are not identifiable (see README)
    // private suspend fun processQueue(receiver: Any?): Any? {
    //     val queue = capturedC as b0.a_2
    //     val pending = queue.a0_3 as ArrayDeque<Any?>
    //     val scope = receiver as CoroutineScope
    //     val activeJob = Ref.ObjectRef<Any?>()
    //     var failure: Throwable? = null
    //     // At most one item runs at a time, because a new one starts only when activeJob is null.
    //     while (scope.isActive) {
    //         try {
    //             val select = gh.c_2<Unit>(coroutineContext)
    //             select.f((queue.Z as ah.i_2).r(), a0.f0_2(queue, null, 4))
    //             val job = activeJob.element as yg.g0_2?
    //             if (job != null) {
    //                 select.f(job.w(), a0.v2_2(activeJob, null, 2))
    //             }
    //             // Each round waits for whichever comes first: a signal from the queue, or the
    //             // active job finishing.
    //             if (gh.c_2.a0.get(select) is gh.a_2) select.b() else select.d()
    //         } catch (e: CancellationException) {
    //             Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
    //             break
    //         } catch (e: Throwable) {
    //             Log.e("CXCP", "Encountered exception during processing", e)
    //             failure = e
    //             break
    //         }
    //         // Start the next queued item once nothing is running.
    //         if (pending.isNotEmpty() && activeJob.element == null) {
    //             val next = pending.first()
    //             val job = scope.async(block = a0.m0_2(queue, next, null) as suspend CoroutineScope.() -> Any?)
    //             // The item is removed from pending only after its job starts uncancelled, so on
    //             // this break it stays queued.
    //             if (job.isCancelled) {
    //                 Log.i("CXCP", "Unable to process $next due to Job cancellation")
    //                 break
    //             }
    //             pending.removeFirst()
    //             activeJob.element = job
    //         }
    //     }
    //     // Queue cleanup runs on every exit path and receives the failure, if any, before it is
    //     // rethrown.
    //     b0.a_2.a(queue, failure)
    //     if (failure != null) {
    //         throw failure
    //     }
    //     return null
    // }

    private suspend fun produceIntoCollector(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val collector = capturedB as bh.h_2
        val channelFlow = capturedC as ch.e_2
        val context = channelFlow.V
        // Only the value -3 is rewritten; for example W = -3 gives a capacity of -2, while W = 64
        // stays 64.
        val capacity = if (channelFlow.W == -3) -2 else channelFlow.W
        val channel = com.google.android.gms.internal.mlkit_vision_face_bundled.o0_2.a(capacity, channelFlow.X, null, 4)
        // The producer's context joins the receiver scope with the flow's own context V, so it is
        // a child of the scope that called this body.
        val producer = ah.v_2(yg.d0_2.B(scope, context), channel)
        // ATOMIC start means the producer cannot be cancelled before its block begins running.
        producer.x0(CoroutineStart.ATOMIC, producer, a0.m0_2(channelFlow, null, 12))
        // The collector is then driven by the producer just started, with the true flag passed
        // through to bh.h0_2.i.
        bh.h0_2.i(collector, producer, true)
        return Unit
    }

    private suspend fun copyFromReader(receiver: Any?): Any? {
        val job = capturedC as jc.a_2
        val scope = receiver as io.ktor.utils.io.s0_2
        try {
            // Long.MAX_VALUE is passed as the limit, so the copy is not bounded by a byte count.
            io.ktor.utils.io.h0_2.c(capturedB as io.ktor.utils.io.t_2, scope.V, Long.MAX_VALUE)
        } catch (e: CancellationException) {
            yg.d0_2.j(job, e)
            throw e
        } catch (e: Throwable) {
            yg.d0_2.j(job, CancellationException("Receive failed", e))
            throw e
        }
        return Unit
    }

    private suspend fun cancelOnTimeout(): Any? {
        // delay takes milliseconds, so capturedA is a wait in milliseconds; if this coroutine is
        // cancelled during the wait, nothing below runs and capturedC is left alone.
        delay(capturedA as Long)
        val request = capturedB as ic.c_2
        val url = request.a
        // Either lookup may give null, and then timeoutConfig?.a passes null into the timeout
        // exception.
        val timeouts = request.f.e(ac.h_2.a) as Map<*, *>?
        val timeoutConfig = timeouts?.get(dc.g1_2.a) as dc.h1_2?
        val timeout: Throwable = dc.x0_2(url.c(), timeoutConfig?.a, null)
        val logger = dc.j1_2.a
        // The log line is written only when e7_2.a allows it for this logger.
        if (e7_2.a(logger)) {
            logger.e("Request timeout: $url")
        }
        // capturedC is cancelled with the timeout's message and the timeout itself as the cause,
        // so code waiting on capturedC can read the timeout exception from the cancellation.
        val message = timeout.message!!
        (capturedC as yg.f1_2).i(CancellationException(message, timeout))
        return Unit
    }

    private suspend fun executeImageRequest(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        val loader = capturedB as e7.s_2
        val request = capturedC as s7.h_2
        // The async child runs in loader.a.c.value but belongs to the receiver scope, and await
        // rethrows any failure of the tag 15 block.
        val job = scope.async(
            loader.a.c.value as CoroutineContext,
            block = a0.m0_2(loader, request, null, 15) as suspend CoroutineScope.() -> Any?
        )
        return job.await()
    }

    private suspend fun loadPainterState(): Any? {
        val painter = capturedB as f7.i_2
        val input = capturedC as f7.c_2
        // A non-null l0 decides the path: the request is built with true and handed to that
        // handler; otherwise it is built with false and run through input.a.
        val previewHandler = painter.l0
        val state: f7.h_2
        if (previewHandler != null) {
            val request = f7.i_2.j(painter, input.b, true)
            state = previewHandler.a(input.a, request) as f7.h_2
        } else {
            val request = f7.i_2.j(painter, input.b, false)
            val result = (input.a as e7.s_2).b(request) as s7.k_2
            // Only two result types are accepted: q_2 becomes g_2 and d_2 becomes e_2, with a null
            // image in d_2 giving a null first argument; any other type throws.
            state = if (result is s7.q_2) {
                f7.g_2(f7.p_2.c(result.a, result.b.a, painter.k0), result)
            } else if (result is s7.d_2) {
                val image = result.a
                f7.e_2(if (image != null) f7.p_2.c(image, result.b.a, painter.k0) else null, result)
            } else {
                throw dh.x_2()
            }
        }
        // The new state is passed to k only after one of the paths above has produced it; a throw
        // on any path skips this call.
        f7.i_2.k(painter, state)
        return Unit
    }

    // Left out: h2.k_2, i2.f_2 are not identifiable (see README)
    // private suspend fun runWithCallbacks(): Any? {
    //     val node = capturedB as h2.k_2
    //     // m0 runs first, and n0 runs after the action whether it succeeds or fails; on failure the
    //     // original exception is rethrown after n0.
    //     try {
    //         (node.m0 as (suspend () -> Any?)?)?.invoke()
    //         (capturedC as i2.f_2).a(node)
    //     } catch (e: Throwable) {
    //         (node.n0 as (suspend () -> Any?)?)?.invoke()
    //         throw e
    //     }
    //     (node.n0 as (suspend () -> Any?)?)?.invoke()
    //     return Unit
    // }

    private suspend fun runOutgoingFrames(): Any? {
        val session = capturedC as io.ktor.websocket.j
        val raw = session.V
        val outgoing = session.a0_3
        try {
            // Both closed-channel exceptions end sending quietly; a cancellation sends a NORMAL
            // close to the session; any other failure cancels outgoing with a "Failed to send
            // frame" cause and hands raw a reason built from the error.
            io.ktor.websocket.j.b(session)
        } catch (e: ah.s_2) {
            // A closed channel ends sending normally.
        } catch (e: ah.r_2) {
            // A closed channel ends sending normally.
        } catch (e: CancellationException) {
            session.d(io.ktor.websocket.d_2(io.ktor.websocket.c_2.NORMAL, ""), null)
        } catch (e: Throwable) {
            outgoing.l(CancellationException("Failed to send frame", e), true)
            val reason = if (e is CancellationException) {
                io.ktor.websocket.d_2(io.ktor.websocket.c_2.NORMAL, "")
            } else {
                io.ktor.websocket.d_2(io.ktor.websocket.c_2.INTERNAL_ERROR, e.toString())
            }
            ee_2.a(raw, reason)
        } finally {
            // Runs on every exit, success included, so outgoing.i(null) and ee_2.b(raw) are always
            // called once sending stops.
            outgoing.i(null)
            ee_2.b(raw)
        }
        return Unit
    }

    /**
     * Calls n on capturedA and then on capturedB, and only after both return calls i(null) on the
     * session's X.
     */
    private suspend fun awaitJobsThenComplete(): Any? {
        (capturedA as yg.z1_2).n()
        (capturedB as yg.z1_2).n()
        (capturedC as io.ktor.websocket.j).X.i(null)
        return Unit
    }

    private suspend fun collectStateChanges(receiver: Any?): Any? {
        val state = capturedB as k1.h1_2
        // snapshotFlow emits again whenever snapshot state read by the b4.b_2 block changes.
        val changes = androidx.compose.runtime.snapshotFlow(b4.b_2(6, state))
        // Collection suspends here for as long as the flow keeps emitting, passing the receiver,
        // state and capturedC to each collector call.
        changes.b(bh.q_2(receiver as r2.j1_2, state, capturedC as r2.u0<Any?>, 2))
        return Unit
    }

    private suspend fun applySnapshotChanges(): Any? {
        val channel = capturedC as ah.i_2
        try {
            // Each received element only triggers work; the element itself is discarded by b().
            val iterator = ah.e_2(channel)
            while (iterator.a()) {
                iterator.b()
                // The flag is reset to false for each element before the pending-change check.
                j4.t1_2.b.set(false)
                // Check for pending changes under the lock, apply them after releasing it.
                val hasPendingChanges = synchronized(g3.n_2.c) {
                    g3.n_2.j.h?.h() == true
                }
                if (hasPendingChanges) {
                    g3.n_2.a()
                }
            }
        } catch (e: Throwable) {
            // On any failure, including cancellation, the channel and the error go to p0_2.a
            // before the error is rethrown; the i(null) call below runs only when the loop ends
            // normally.
            com.google.android.gms.internal.mlkit_vision_face_bundled.p0_2.a(channel, e)
            throw e
        }
        channel.i(null)
        return Unit
    }

    private suspend fun sendPasswordReset(): Any? {
        val viewModel = capturedB as FocusViewModel
        // Sets the sending flag and clears both earlier messages before the call, so an old notice
        // or error does not stay visible while the new request runs.
        viewModel.uiState.update {
            it.copy(isSendingPasswordReset = true, passwordResetNotice = null, passwordResetError = null)
        }
        // capturedC is the request itself; runCatching turns its failure into a result, so exactly
        // one of the two updates below runs.
        val result = runCatching { (capturedC as suspend () -> Any?)() }
        if (result.isSuccess) {
            viewModel.uiState.update {
                it.copy(
                    isSendingPasswordReset = false,
                    passwordResetNotice = "\u91cd\u7f6e\u90ae\u4ef6\u5df2\u53d1\u9001\uff0c\u8bf7\u67e5\u770b\u90ae\u7bb1"
                )
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            viewModel.uiState.update {
                // A missing error message is replaced by an empty string before sf_2.d maps it to
                // the shown error.
                it.copy(isSendingPasswordReset = false, passwordResetError = sf_2.d(error.message ?: ""))
            }
        }
        return Unit
    }

    private suspend fun loadFocusHistory(): Any? {
        val viewModel = capturedC as FocusViewModel
        val repository = viewModel.repository
        // Each call is caught on its own, so the summaries are still fetched when the records
        // fail; 100 is passed to fetchRecentRecords.
        val recentRecords = runCatching { repository.fetchRecentRecords(100) }.getOrNull()
        val summaries = runCatching { repository.fetchSummaries() }.getOrNull()
        // Keep the previous values for whatever failed to load.
        viewModel.uiState.update {
            it.copy(
                diary = recentRecords ?: it.diary,
                focusCategoryStats = summaries ?: it.focusCategoryStats
            )
        }
        return Unit
    }

    private suspend fun syncCreatureCollection(): Any? {
        val store = capturedB as CreatureCollectionStore
        val viewModel = capturedC as FocusViewModel
        // known starts as the local collection and is what each round sends; rounds repeat until
        // the check below passes.
        var known = store.getCollection()
        while (true) {
            val records: List<CreatureCollectionRecord>
            try {
                records = viewModel.repository.syncCreatureCollection(known)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed sync leaves the local collection as it is.
                return Unit
            }
            val syncedIds = records.map { it.creatureKey }
            // The read, merge and write happen under the store's lock, so other code locking the
            // same store cannot slip a write between them.
            synchronized(store) {
                val current = store.getCollection()
                // Keys with no canonical id are dropped before merging, and the raw keys are still
                // used for the end check below.
                val canonicalIds = syncedIds.mapNotNull { CreatureCatalog.canonicalId(it) }
                val merged = gc_2.d(current, canonicalIds)
                // Preferences are written only when the merge changed the set; apply updates
                // memory at once and writes to disk in the background.
                if (merged != current) {
                    val editor = store.preferences.edit()
                    editor.putStringSet("focus.creature.collection.v1", merged)
                    editor.apply()
                }
            }
            // Done once everything collected locally has been sent; otherwise sync the new entries too.
            if (gc_2.d(known, syncedIds).containsAll(store.getCollection())) {
                return Unit
            }
            // The next round sends the collection as it is now, so entries added locally during
            // this round go up in the following one.
            known = store.getCollection()
        }
    }

    private suspend fun repeatUntilDestroyed(receiver: Any?): Any? {
        val owner = capturedB as androidx.lifecycle.w_2
        // The block wraps the flow and the receiver, and the tag 5 task built below runs it
        // through runOnMainImmediate.
        val block = l6.b_2(capturedC as bh.g_2, receiver as r2.j1_2, null, 1)
        // An owner that is already DESTROYED skips the work and the body returns at once;
        // otherwise coroutineScope suspends for as long as that task runs.
        if (owner.c != androidx.lifecycle.p_2.DESTROYED) {
            coroutineScope(SuspendTask2(owner, block))
        }
        return Unit
    }

    private suspend fun loadBillingPlans(): Any? {
        val manager = capturedB as WaffoBillingManager
        val userId = capturedC as String
        // Loading starts and any old error is cleared before fetchPlans, so the UI shows progress
        // even when the result is dropped later.
        manager.state.update { it.copy(isLoading = true, errorMessage = null) }
        val result = runCatching { manager.fetchPlans() }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            // Results for an account that is no longer current are dropped.
            if (manager.accountUserId == userId) {
                manager.state.update { state ->
                    val plans = ArrayList<WaffoBillingPlan>()
                    for (item in response.plans) {
                        // Items with an unknown period, or with a blank price or currency, are
                        // skipped instead of failing the whole list.
                        val period = BillingPeriod.entries.firstOrNull { it.value == item.id }
                        // For example, an item whose id matches a BillingPeriod value but whose
                        // currency is blank is skipped, while the other items are still added.
                        val plan = if (period == null || item.price.isBlank() || item.currency.isBlank()) {
                            null
                        } else {
                            WaffoBillingPlan(period, item.price, item.currency, item.billingPeriod, item.isEarlyBird)
                        }
                        if (plan != null) {
                            plans.add(plan)
                        }
                    }
                    state.copy(
                        isLoading = false,
                        plans = plans,
                        accessActive = response.isSubscribed,
                        entitlementRevision = 1L + state.entitlementRevision
                    )
                }
            }
        }
        val error = result.exceptionOrNull()
        // Errors are also dropped when the account changed; the shown text is one of two fixed
        // messages, picked by whether error.message equals one fixed string.
        if (error != null && manager.accountUserId == userId) {
            manager.state.update {
                it.copy(
                    isLoading = false,
                    errorMessage = if (error.message == "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548") {
                        "\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u5e94\u7528"
                    } else {
                        "\u6682\u65f6\u65e0\u6cd5\u8fde\u63a5\u4ed8\u6b3e\u670d\u52a1\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                    }
                )
            }
        }
        return Unit
    }

    private suspend fun awaitThenDispose(): Any? {
        (capturedA as q1.i_2).a(capturedB as q1.j)
        (capturedC as yg.p0_2?)?.b()
        return Unit
    }

    private suspend fun awaitHandlerThenDispose(): Any? {
        (capturedA as q1.i_2).a(capturedB as q1.h_2)
        (capturedC as yg.p0_2?)?.b()
        return Unit
    }

    private suspend fun collectSnapshotValues(receiver: Any?): Any? {
        val scope = receiver as CoroutineScope
        // Builds a flow from capturedB and then collects it with a tag 4 a0.n0 collector given
        // capturedC and the receiver scope.
        val values = bh.j(androidx.lifecycle.i0_2(m2.x0_2(capturedB as r2.j2_2, 1), null))
        values.b(a0.n0(capturedC as k1.b_2, 4, scope))
        return Unit
    }

    private suspend fun switchAccount(): Any? {
        val userId = capturedC as String
        val manager = capturedB as AccountManager
        val accountPreferences = manager.accountPreferences
        val storedUserId = accountPreferences.getString("user_id", null)
        // For example, no stored id gives ADOPT, a stored "u1" with userId "u1" gives KEEP, and a
        // stored "u1" with userId "u2" gives CLEAR.
        val mode = if (storedUserId == null) {
            AccountSwitchMode.ADOPT
        } else if (storedUserId == userId) {
            AccountSwitchMode.KEEP
        } else {
            AccountSwitchMode.CLEAR
        }
        if (mode == AccountSwitchMode.CLEAR) {
            // In the CLEAR case the stored id was non-null a moment ago; it is read again here as
            // the fallback owner.
            val previousUserId = requireNotNull(accountPreferences.getString("user_id", null))
            val context = manager.context
            for (name in listOf("happiness_collection", "creature_collection")) {
                val preferences = context.getSharedPreferences(name, 0)
                // A collection without an owner key is treated as belonging to the previous
                // account.
                val owner = preferences.getString("collection.owner", null) ?: previousUserId
                if (owner != userId) {
                    // Save the previous owner's progress in a per-owner copy.
                    val backup = context.getSharedPreferences("$name.owner.$owner", 0).edit().clear()
                    // Only String and Set values are copied; values of any other type are left out
                    // of the backup, and the same holds for the restore below.
                    for ((key, value) in preferences.all) {
                        if (value is String) {
                            backup.putString(key, value)
                        } else if (value is Set<*>) {
                            backup.putStringSet(key, value.filterIsInstance<String>().toSet())
                        }
                    }
                    // commit writes at once and reports failure, so a failed save throws before
                    // the live collection is cleared.
                    if (!backup.commit()) {
                        throw IllegalStateException("Unable to preserve collection progress")
                    }
                    // Restore the new owner's saved copy, if any.
                    val saved = context.getSharedPreferences("$name.owner.$userId", 0)
                    // The live collection is cleared and filled from the new owner's copy; with no
                    // saved copy it ends up holding only the owner key written below.
                    val editor = preferences.edit().clear()
                    for ((key, value) in saved.all) {
                        if (value is String) {
                            editor.putString(key, value)
                            continue
                        }
                        if (value is Set<*>) {
                            editor.putStringSet(key, value.filterIsInstance<String>().toSet())
                        }
                    }
                    if (!editor.putString("collection.owner", userId).commit()) {
                        throw IllegalStateException("Unable to switch collection progress")
                    }
                }
            }
            // Stores are cleared one by one, and the first failed commit throws, leaving the later
            // stores and the cache untouched and the stored user_id unchanged, so the next call
            // again chooses CLEAR.
            if (!manager.focusSessionStore.preferences.edit().clear().commit()) {
                throw IllegalStateException("Unable to clear focus session state")
            }
            if (!manager.offlineFocusStore.preferences.edit().clear().commit()) {
                throw IllegalStateException("Unable to clear offline focus state")
            }
            if (!manager.buddyWalkStore.preferences.edit().clear().commit()) {
                throw IllegalStateException("Unable to clear Buddy Walk state")
            }
            if (!manager.inboxStore.preferences.edit().clear().commit()) {
                throw IllegalStateException("Unable to clear inbox state")
            }
            // Only these keys are removed; other character preferences stay.
            if (!manager.characterStore.preferences.edit()
                    .remove("cached_character_gender")
                    .remove("cached_character_items")
                    .remove("character_voice_last_open_epoch_millis")
                    .remove("last_shown_character_voice")
                    .remove("selected_focus_category_key")
                    .remove("focus_custom_categories_v1")
                    .commit()
            ) {
                throw IllegalStateException("Unable to clear character preferences")
            }
            // The cache is cleared only after every commit above has succeeded.
            manager.localCache.clear()
        }
        // ADOPT and CLEAR both record the new id, and KEEP writes nothing; the id is written last,
        // so any earlier throw leaves the old owner stored.
        if (mode != AccountSwitchMode.KEEP && !accountPreferences.edit().putString("user_id", userId).commit()) {
            throw IllegalStateException("Unable to persist the local account owner")
        }
        // Returns true only when local data was cleared for a different account.
        return mode == AccountSwitchMode.CLEAR
    }

    private suspend fun copyToWriter(receiver: Any?): Any? {
        val scope = receiver as io.ktor.utils.io.s0_2
        // Runs q_2 over capturedC, capturedB and the scope's channel V, and f() is called on that
        // channel only after this call returns.
        io.ktor.utils.io.q_2(capturedC as io.ktor.utils.io.o0_2, capturedB as jh.a_2, scope.V, 8193L).d(true)
        scope.V.f()
        return Unit
    }

    private suspend fun runScrollBlock(receiver: Any?): Any? {
        val isScrolling = (capturedB as o1.l_2).d
        // The flag stays true only while the block runs; finally resets it even when the block
        // throws or is cancelled.
        isScrolling.setValue(true)
        try {
            (capturedC as suspend (o1.s1_2) -> Any?)(receiver as o1.s1_2)
        } finally {
            isScrolling.setValue(false)
        }
        return Unit
    }

    private suspend fun scrollWithMutex(): Any? {
        val state = capturedA as o1.l_2
        val mutex = state.c
        val scrollScope = state.b
        // The tag 27 task holds the state in capturedB and the caller's block in capturedC, so the
        // flag it sets covers the whole block.
        val block = SuspendTask2(state, capturedC, 27)
        // The tag 27 task is handed to MutexScrollTask with capturedB, the state's c and b;
        // coroutineScope returns only when that work finishes.
        coroutineScope(
            MutexScrollTask(capturedB as m1.f1_2, mutex, block, scrollScope, null) as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }

    private suspend fun runWithScope(receiver: Any?): Any? {
        val action = capturedB as o1.o0_2
        // The receiver and capturedC are wrapped in a tag 22 b2.m0_2, which is the single argument
        // passed to action.
        action.invoke(b2.m0_2(receiver as o1.i2_2, 22, capturedC as o1.l2_2))
        return Unit
    }
}
