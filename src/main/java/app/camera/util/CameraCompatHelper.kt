/*
 * Wraps one untyped delegate object and adapts it to many unrelated interfaces: menu presenters,
 * HTTP calls and connection finding, futures, snap animations, emoji key handling, camera stream
 * configuration, billing state and face-detector logging. Each method casts delegate to the one
 * type it works on, so an instance answers only the methods that match the object it was built
 * with. Any other call fails with ClassCastException, or with NullPointerException when delegate
 * is null and the cast is non-null. The integer constructor builds the delegate itself, while the
 * other constructors take it ready-made or leave it null. Among the methods, only runAndWatch
 * replaces delegate.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.camera.util

import adapter.Completer
import adapter.Resolver
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.SystemClock
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.Size
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import animation.AnimationStates
import animation.DecaySpec
import appinfo.VersionResolver
import async.CancellableContinuationImpl
import billing.PlayBillingState
import billing.PurchaseManager
import builders.DetectorEventData
import callbacks.ResponseCloser
import channels.ProducerScope
import collection.MutableVector
import com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ab_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ag_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.resumeWith
import com.google.android.gms.internal.mlkit_vision_face_bundled.cg_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.kg_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.pb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.qb
import com.google.android.gms.internal.mlkit_vision_face_bundled.ta_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ua_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.va_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.wa_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.xa_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ya_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.za_2
import connection.ExchangeFinder
import connection.RealCall
import okhttp3.Call
import connection.RealConnection
import connection.RoutePlanner
import connection.call
import connection.canceled
import connection.isReady
import connection.socket
import core.Unit
import detection.FaceOptionsBuilder
import detection.LogEvent
import emoji.EmojiKeyListener
import emoji.EmojiTextWatcher
import emoji.editText
import emoji.enabled
import emoji.initCallback
import emoji.processTextOnEnabling
import emojicompat.EmojiCompat
import emojicompat.initCallbacks
import emojicompat.initLock
import emojihelper.EmojiHelperImpl
import emojihelper.textWatcher
import errors.ErrorReporter
import functional.Mapper
import functional.map
import functions.Function0
import functions.Function1
import futures.AsyncFunction
import futures.Futures
import futures.ListFuture
import futures.completer
import gestures.ContinuationRequest
import gestures.ScrollScope
import http.Callback
import http.Response
import intrinsics.CoroutineSingletons
import io.Closeables
import listenable.ListenableFuture
import media.TimedValue
import media.duration
import menu.MenuBuilder
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import menu.rootMenu
import menuview.ActionMenuCallback
import menuview.ActionMenuPresenter
import menuview.menu
import app.focus.ConnectionPool
import quirks.DeviceQuirks
import registry.DefinitionRegistry
import results.ResultChecks
import runtime.ChannelSubscription
import runtime.MultiChannelManager
import runtime.RuntimeErrors
import runtime.SingleChannelManager
import app.core.SerializerFactory
import shared.Definition
import shared.DirectExecutor
import shared.ObservationManager
import snapping.AnimationContinuation
import snapping.AnimationResult
import snapping.ApproachAnimation
import snapping.SnapAnimations
import snapshots.Snapshot
import snapshots.Snapshots
import support.BillingResult
import support.EmojiHelper
import support.helperImpl
import tasks.TaskQueue
import tasks.TaskRunner
import timing.DurationSource
import app.lifecycle.MathUtils
import util.Preconditions
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import core.INSTANCE
import collection.content
import collection.elements
import collection.metadata

public open class CameraCompatHelper : MenuPresenterCallback, ActionMenuCallback, DurationSource, ApproachAnimation,
    ExchangeFinder, AsyncFunction, Resolver, Callback {
    @JvmField
    var delegate: Any? = null

    // the mode selects which kind of object this helper wraps
    constructor(mode: Int) {
        // Modes 1, 3, 10, 11, 13, 14, 28 and 29 create their own object. Every other value, for
        // example 2, wraps a fresh helper built with mode 1, which is exactly the nested
        // helper-over-ValueHolder shape that resetValue expects.
        when (mode) {
            1 -> delegate = ValueHolder()
            3 -> delegate = DefinitionRegistry()
            10 -> {
                val taskRunner = TaskRunner.INSTANCE
                val connectionPool = ConnectionPool(taskRunner)
                delegate = connectionPool
            }

            // The SerializerFactory is handed this helper while delegate is still null, because
            // the assignment happens only after ab_2.b returns.
            11 -> delegate = ab_2.b(SerializerFactory(this))
            13 -> {
                val set = HashSet<Any?>()
                delegate = set
            }

            // An empty vector (size 0) with room for 16 requests; cancelPendingRequests and
            // resumeAll are the methods that consume it.
            14 -> delegate = MutableVector(arrayOfNulls<ContinuationRequest>(16), 0)
            // DeviceQuirks.get can yield null when the device has no such quirk, so in modes 28
            // and 29 delegate may be null.
            28 -> delegate = DeviceQuirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            29 -> delegate = DeviceQuirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> delegate = CameraCompatHelper(1)
        }
    }

    /**
     * Resumes the suspended caller with the HTTP response, passing ResponseCloser.INSTANCE as the
     * cancellation-handler argument of resume; onFailure is the error counterpart, and each call
     * ends through one of the two.
     */
    override fun onResponse(call: Call, response: Response) {
        (delegate as CancellableContinuationImpl).resume(response, ResponseCloser.INSTANCE)
    }

    /**
     * When a sub-menu closes, its whole root menu is closed first with close(false). The event is
     * then forwarded to the presenter's callback, and a null callback skips that step.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        if (menu is SubMenuBuilder) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (delegate as ActionMenuPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    /**
     * Runs the mapper synchronously and wraps its value in an already-completed future, so callers
     * never wait; an exception thrown by map propagates out of apply instead of being stored in
     * the future.
     */
    override fun apply(input: Any?): ListenableFuture {
        return Futures.immediateFuture((delegate as Mapper).map(input))
    }

    /**
     * Starts a decay animation from the given offset; the animation state begins at value 0 with
     * the fling velocity, and delegate must be the DecaySpec.
     */
    override fun approach(
        scope: ScrollScope,
        offset: Float,
        velocity: Float,
        onRemainingDistanceUpdated: Function1<Any?, Any?>,
        continuation: AnimationContinuation,
    ): Any? {
        val result = SnapAnimations.animateDecay(
            scope,
            offset,
            AnimationStates.create(0.0f, velocity, 28),
            delegate as DecaySpec,
            onRemainingDistanceUpdated,
            continuation,
        )
        // A suspension marker is returned untouched so the coroutine can resume later; any other
        // value is the finished result and is cast to AnimationResult.
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result
        }
        return result as AnimationResult
    }

    /**
     * Tries route plans until one yields a connection, the planner runs out of routes, or the call
     * is canceled. For example, if the first plan's TCP connect fails and routes remain, the next
     * plan is tried. If that plan succeeds, its connection is returned; if it fails and no route
     * remains, the first exception is thrown.
     */
    @Throws(IOException::class)
    override fun find(): RealConnection {
        var firstException: IOException? = null
        // Checked before every attempt, so canceling the call stops further plans and ends in the
        // Canceled exception at the bottom.
        while (!(delegate as RoutePlanner).call.canceled) {
            try {
                val plan = (delegate as RoutePlanner).plan()
                // A plan that is already ready skips both connect steps and goes straight to
                // handleSuccess.
                if (!plan.isReady()) {
                    var connectResult = plan.connectTcp()
                    // TLS and later setup run only when TCP produced neither a follow-up plan nor
                    // a failure.
                    if (connectResult.nextPlan == null && connectResult.throwable == null) {
                        connectResult = plan.connectTlsEtc()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.throwable
                    if (failure != null) {
                        throw failure
                    }
                    // A follow-up plan is pushed to the front of deferredPlans, ahead of older
                    // deferred plans, and the loop starts over without calling handleSuccess.
                    if (nextPlan != null) {
                        (delegate as RoutePlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first failure is the one finally thrown; later failures are passed to za_2.a
                // together with it instead of replacing it.
                if (firstException == null) {
                    firstException = e
                } else {
                    za_2.a(firstException, e)
                }
                // Failures are absorbed while the planner still has routes; the accumulated first
                // exception escapes only when hasNext(null) is false.
                if (!(delegate as RoutePlanner).hasNext(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    /**
     * Binds the completer to the ListFuture exactly once; a second call fails checkState because
     * completer is no longer null. The returned string only labels the future and embeds this
     * helper's toString.
     */
    override fun attachCompleter(completer: Completer): Any? {
        val future = delegate as ListFuture
        Preconditions.checkState("The result can only set once!", future.completer == null)
        future.completer = completer
        return "ListFuture[$this]"
    }

    /**
     * Exposes the delegate as the RoutePlanner that find() drives.
     */
    override val routePlanner: RoutePlanner
        get() = delegate as RoutePlanner

    override fun duration(): Long {
        return (delegate as TimedValue).duration
    }

    /**
     * Works only on the nested form built by unlisted constructor modes: the outer delegate is
     * another helper whose own delegate is a ValueHolder, and that holder's value is set to null.
     */
    open fun resetValue() {
        ((delegate as CameraCompatHelper).delegate as ValueHolder).set(null)
    }

    /**
     * Returns false without notifying anyone when the presenter's own menu is being opened. Any
     * other menu must be a SubMenuBuilder with a non-null item, otherwise the cast or the !!
     * throws before the callback is reached. With no callback set, the result is false.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        val presenter = delegate as ActionMenuPresenter
        if (menu === presenter.menu) {
            return false
        }
        // a sub-menu is expected to carry its item
        (menu as SubMenuBuilder).item!!
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(menu)
        }
        return false
    }

    /**
     * Cancels every waiting request with the same cause. The continuations are copied into an
     * array first, so the loop does not read the vector while cancel runs.
     */
    open fun cancelPendingRequests(cause: CancellationException) {
        val requests = delegate as MutableVector<*>
        val size = requests.size
        val continuations = Array(size) { index -> (requests.content[index] as ContinuationRequest).continuation }
        for (awaitingContinuation in 0 until size) {
            continuations[awaitingContinuation].cancel(cause)
        }

        // The vector is not cleared here, so cancellation itself must have removed every entry.
        // For example, three cancelled requests that leave size 0 return here, while any remaining
        // entry reaches the failure below.
        if (requests.size == 0) {
            return
        }

        ErrorReporter.fail("uncancelled requests present")
    }

    /**
     * Removes and closes every pooled connection that has no active calls. The emptiness check,
     * the removal and the noNewExchanges flag change together under the connection's own lock, and
     * the socket is closed only after that lock is released.
     */
    open fun evictIdleConnections() {
        val connectionPool = delegate as ConnectionPool
        val iterator = (connectionPool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as RealConnection
            val socket = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socket != null) {
                Closeables.closeQuietly(socket)
            }
        }
        // Once the pool is empty, its queued cleanup tasks are cancelled.
        if ((connectionPool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (connectionPool.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    /**
     * Error counterpart of onResponse: resumes the waiting coroutine with the value that bb_2.a
     * builds from the exception.
     */
    override fun onFailure(call: Call, e: IOException) {
        (delegate as CancellableContinuationImpl).resumeWith(bb_2.a(e))
    }

    /**
     * Wraps a key listener in an EmojiKeyListener, leaving three cases untouched: number
     * listeners, listeners that are already EmojiKeyListener, and null. The cast of helperImpl to
     * EmojiHelperImpl throws unless delegate carries that implementation. For example, a plain
     * text listener comes back as a new EmojiKeyListener around it.
     */
    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            // the helper implementation must be present
            (delegate as EmojiHelper).helperImpl as EmojiHelperImpl
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Boxes the platform's IntArray into an Array<Int> of the same length and order. A null map
     * yields null. A NullPointerException or IllegalArgumentException thrown by the platform call
     * also yields null, after the message and exception are passed to uc_2.g.
     */
    open fun getOutputFormats(): Array<Int>? {
        var integers: Array<Int>? = null
        val outputFormats: IntArray? = try {
            val map = delegate as StreamConfigurationMap?
            if (map != null) {
                map.outputFormats
            } else {
                null
            }
        } catch (e: NullPointerException) {
            uc_2.g(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e,
            )
            null
        } catch (e: IllegalArgumentException) {
            uc_2.g(
                "StreamConfigurationMapCompatBaseImpl",
                "Failed to get output formats from StreamConfigurationMap",
                e,
            )
            null
        }
        if (outputFormats != null) {
            integers = Array(outputFormats.size) { index -> outputFormats[index] }
        }
        return integers
    }

    /**
     * Returns 0 when no map is wrapped, otherwise the platform value in nanoseconds; unlike
     * getOutputFormats, exceptions from the platform call are not caught here.
     */
    open fun getOutputMinFrameDuration(format: Int, size: Size): Long {
        val map = delegate as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size)
        }
        return 0L
    }

    /**
     * Null when no map is wrapped; otherwise the platform result is returned as-is, and it may
     * itself be null for a format the map does not list.
     */
    open fun getOutputSizes(format: Int): Array<Size>? {
        val map = delegate as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(format)
        }
        return null
    }

    /**
     * Clears the connecting and ready flags in a compare-and-set loop: if another thread replaces
     * the state between the read and the write, compareAndSet fails and the copy is rebuilt from
     * the newer value, so no concurrent change is lost.
     */
    open fun clearState() {
        val stateFlow = (delegate as PurchaseManager).stateFlow
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(
                value,
                (value as PlayBillingState).copy(isConnecting = false, isReady = false),
            )
        )
    }

    /**
     * Applies a billing connection result to the shared state; response code 0 counts as connected
     * and any other code as a failure.
     */
    open fun handleConnectionResult(result: BillingResult) {
        val connected = result.responseCode == 0
        val manager = delegate as PurchaseManager
        // retryPending is read and reset in one step under the manager's lock, so only one
        // connection result acts on a pending restore.
        val shouldRestore = synchronized(manager.lock) {
            val pending = manager.retryPending
            manager.retryPending = false
            pending
        }

        val stateFlow = (delegate as PurchaseManager).stateFlow
        // Both messages are recomputed on every retry because they depend on the state read in
        // that pass. For example, code 0 with a restore pending gives isReady and
        // isLoadingProducts true, no error, and the old purchase message. Code 3 with a restore
        // pending gives isReady false, a formatted error, and the restore-failure message.
        do {
            val oldState = stateFlow.value as PlayBillingState
            val error = if (connected) null else PurchaseManager.formatErrorMessage("无法连接 Google Play", result)
            val backendError = if (!connected && shouldRestore) {
                "恢复购买失败，请确认 Google Play 可用后重试"
            } else {
                oldState.purchaseMessage
            }
        } while (!stateFlow.compareAndSet(
                oldState,
                oldState.copy(
                    isConnecting = false,
                    isReady = connected,
                    isLoadingProducts = connected,
                    errorMessage = error,
                    purchaseMessage = backendError,
                ),
            )
        )

        // Purchases are restored and queried only after a successful connection; queryPurchases
        // receives the flag consumed under the lock above.
        if (connected) {
            (delegate as PurchaseManager).restorePurchases()
            (delegate as PurchaseManager).queryPurchases(shouldRestore)
        }
    }

    /**
     * The registry's result goes to ResultChecks.check instead of being returned.
     */
    open fun registerDefinition(definition: Definition) {
        ResultChecks.check((delegate as DefinitionRegistry).register(definition))
    }

    /**
     * Resumes every waiting request in index order with Unit, then empties the vector. The loop
     * walks from range.first up to and including range.last, so an empty range (first greater than
     * last) resumes nothing and only clear runs.
     */
    open fun resumeAll() {
        val requests = delegate as MutableVector<*>
        val range = MathUtils.until(0, requests.size)
        var awaitingContinuation = range.first
        val last = range.last
        if (awaitingContinuation <= last) {
            while (true) {
                (requests.content[awaitingContinuation] as ContinuationRequest).continuation.resumeWith(Unit.INSTANCE)
                if (awaitingContinuation == last) {
                    break
                }
                awaitingContinuation++
            }
        }

        requests.clear()
    }

    /**
     * Runs action while recording the state it reads for the given channel scope. A null
     * (disposed) manager is rejected first. A single-channel manager that is already bound to a
     * different channel is promoted to a MultiChannelManager before observing starts.
     */
    open fun runAndWatch(scope: ProducerScope, action: Function0<Any?>): Any? {
        if (delegate as ObservationManager? == null) {
            RuntimeErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val manager = delegate as ObservationManager?
        if (manager is SingleChannelManager) {
            val channel = manager.channel
            if (channel != null && !channel.equals(scope)) {
                // a second channel is watched: move all subscriptions to a multi-channel manager
                val promoted = MultiChannelManager()
                val currentChannel = manager.channel
                if (currentChannel == null) {
                    RuntimeErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                // The old manager holds either one subscription or a set of them. Both paths copy
                // each subscription, paired with the old channel, into the new manager's entries.
                val subscriptions = manager.subscriptions
                val entries = promoted.entries
                if (subscriptions == null) {
                    val subscription = manager.subscription!!
                    entries.add(ChannelSubscription(currentChannel, subscription))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    // Each metadata Long packs eight one-byte slot markers, and only Longs 0
                    // through lastIndex are scanned. For example, a three-Long array scans indices
                    // 0 and 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // skip groups whose slots are all empty or deleted
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The result is 8 for every group before lastIndex. At i ==
                                // lastIndex, (0).inv() ushr 31 is 1, so only 7 slots are read and
                                // the scan stops after that group.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    // A low byte below 128 marks an occupied slot, whose element
                                    // sits at index i * 8 + j; for example, group 1, slot 2 reads
                                    // elements[10].
                                    if ((slot and 0xffL) < 128L) {
                                        entries.add(ChannelSubscription(currentChannel, elements[(i shl 3) + j]))
                                    }
                                    // Moves the next slot's marker byte into the low position.
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }
                // The old manager is disposed and delegate is swapped, so this call and later
                // calls use the promoted manager.
                promoted.endObservation()
                manager.dispose()
                delegate = promoted
            }
        }
        val current = (delegate as ObservationManager?)!!
        val readObserver = current.readObserver(scope)
        // The nested snapshot carries the read observer for this scope, so state reads made by
        // action while the snapshot is entered are reported to the manager; the previous snapshot
        // is restored even if action throws.
        val snapshot = Snapshots.currentSnapshot().takeNestedSnapshot(readObserver)
        current.beginObservation(scope)
        val result = try {
            val previous = snapshot.unsafeEnter()
            try {
                action.invoke()
            } finally {
                Snapshot.restoreCurrent(previous)
            }
        } finally {
            // Disposal happens in the outer finally, after the previous snapshot has been
            // restored.
            snapshot.dispose()
        }
        current.endObservation()
        return result
    }

    /**
     * Does nothing when the watcher is already in the requested state. On a change, the watcher's
     * init callback is first removed from EmojiCompat's callback list.
     */
    open fun setEnabled(enabled: Boolean) {
        val watcher = ((delegate as EmojiHelper).helperImpl as EmojiHelperImpl).textWatcher as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val emojiCompat = EmojiCompat.get()
                val callback = watcher.initCallback
                Preconditions.checkNotNull(callback, "initCallback cannot be null")
                // The removal happens under EmojiCompat's init write lock, the same lock that
                // guards its callback list.
                val lock = emojiCompat.initLock
                lock.writeLock().lock()
                try {
                    emojiCompat.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            // Enabling immediately processes the watched edit text using EmojiCompat's current
            // load state; disabling only flips the flag.
            watcher.enabled = enabled
            if (enabled) {
                processTextOnEnabling(watcher.editText, EmojiCompat.get().getLoadState())
            }
        }
    }

    /**
     * Builds face-detector options from the request and logs a detector event, throttled per
     * event. Each option field equal to 2 picks the full setting, and any other value picks the
     * minimal one. For example, X = 2, W = 1, Y = 1 and V = 2 give all classifications, no
     * landmarks, no contours and accurate mode.
     */
    open fun createDetector(options: kg_2, event: qb, status: pb_2) {
        val builder = FaceOptionsBuilder()
        if (options.X == 2) {
            builder.classificationMode = ua_2.ALL_CLASSIFICATIONS
        } else {
            builder.classificationMode = ua_2.NO_CLASSIFICATIONS
        }
        if (options.W == 2) {
            builder.landmarkMode = wa_2.ALL_LANDMARKS
        } else {
            builder.landmarkMode = wa_2.NO_LANDMARKS
        }
        if (options.Y == 2) {
            builder.contourMode = va_2.ALL_CONTOURS
        } else {
            builder.contourMode = va_2.NO_CONTOURS
        }
        if (options.V == 2) {
            builder.performanceMode = xa_2.ACCURATE
        } else {
            builder.performanceMode = xa_2.FAST
        }
        builder.trackingEnabled = options.a0
        builder.minFaceSize = options.Z
        val detectorOptions = ya_2(builder)
        // 1 for the create event and 0 for any other; this flag is passed to LogEvent.
        val isCreate = if (event == qb.OPTIONAL_MODULE_FACE_DETECTION_CREATE) 1 else 0
        val logger = delegate as cg_2
        val sessionId = logger.e
        val lastLogged = logger.i
        // elapsedRealtime is monotonic, so wall-clock changes do not affect throttling. For
        // example, a last log at 100000 ms suppresses the same event at 125000 ms (25000 is not
        // above 30000) but allows it at 130001 ms.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // the same event is logged at most once every 30 seconds
        if (lastLogged.get(event) == null ||
            elapsedRealtime - (lastLogged.get(event) as Long) > TimeUnit.SECONDS.toMillis(30L)
        ) {
            lastLogged.put(event, elapsedRealtime)
            val logData = a0_2()
            val eventData = DetectorEventData(13)
            eventData.options = detectorOptions
            eventData.status = status
            logData.X = ta_2(eventData)
            val logEvent = LogEvent(logData, isCreate)
            val version: String
            // The string handed to the task is the value cached in logger.e when it is set,
            // otherwise one resolved from logger.g through VersionResolver.
            if (sessionId.isSet()) {
                version = sessionId.get() as String
            } else {
                val packageName = logger.g
                version = VersionResolver.shared.resolve(packageName)
            }
            val task = ag_2(logger, logEvent, event, version, 0)
            DirectExecutor.INSTANCE.execute(task)
            return
        }
    }

    /**
     * Wraps an existing object as-is; which methods are valid depends on what the caller passes.
     */
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /**
     * Leaves delegate null until the field is assigned; methods that cast delegate to a non-null
     * type fail until then.
     */
    constructor()
}
