/*
 * Implements a single BinaryFunction whose behaviour is fixed at construction by the integer kind,
 * with captured as the only state, cast to whatever type the chosen branch expects. invoke is one
 * when over kind: each branch casts captured, p1 and p2, does its work and returns Unit, a
 * computed value or null. The branches cover copying HTTP headers, retry delays, a size-limit
 * check, composable rendering through a UiComposer, a flow emission check, change-set propagation
 * under locks, and layout comparisons. If kind is paired with the wrong captured type, the first
 * cast in that branch throws ClassCastException, and any kind outside 0..28 falls to the last
 * branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "DEPRECATION_ERROR", "TYPEALIAS_EXPANSION_DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package app.lambda

import android.app.RemoteAction
import android.content.Context
import android.graphics.RectF
import android.view.textclassifier.TextClassification
import app.bounds.BoundsPredicate
import app.buddy.FocusLaunchState
import app.camera.TaskDispatcher
import app.closures.AbandonObserver
import app.closures.ChangeWatcher
import app.closures.ChangedFlags
import app.closures.DeactivationTarget
import app.closures.ObserverRegistry
import app.closures.ProcessState
import app.closures.Rescheduler
import app.closures.RuntimeErrors
import app.closures.TrackedNode
import app.closures.UiComposer
import app.collections.HashedSet
import app.collections.insert
import app.context.ContextElement
import app.editing.LabeledItem
import app.flowcheck.CheckedCollector
import app.flowcheck.elementFor
import app.functions.BinaryFunction
import app.geometry.PackedOffset
import app.geometry.packed
import app.graphics.CoordinatesHolder
import app.graphics.coordinates
import app.graphics.size
import app.graphics.FocusHost
import app.graphics.HostAttacher
import app.graphics.InputState
import app.graphics.LimitChecks
import app.graphics.SizeLimit
import app.headerbuilder.HeadersBuilder
import app.host.HostScope
import app.httpclient.RequestBuilder
import app.httpheaders.HeaderSink
import app.layout.Coordinates
import app.layout.positionOf
import app.model.BuddyChatMessage
import app.model.FocusSummaryData
import app.nodelists.NodeList
import app.nodelists.SetWrapper
import app.nodes.NodeCollector
import app.pipeline.FractionUpdate
import app.pipeline.PipelineController
import app.pixel.Notifier
import app.pointer.PointerChange
import app.rects.RectConversions
import app.rects.center
import app.scopes.ScopedTask
import app.snapshots.ChangeObserver
import app.snapshots.TrackedState
import app.tasks.Launcher
import app.tasks.ParentHandle
import app.tasks.SuspendedWaiter
import app.tasks.Task
import app.tasks.TaskKeyHolder
import app.tasks.TaskSupport
import app.ui.composeui.HorizontalAlignment
import app.ui.pixel.CurvedModifier
import app.ui.pixel.render
import app.ui.pixel.DispatchLambda2
import app.ui.pixel.DispatchingLambda
import app.ui.pixel.KeyboardContainer
import app.ui.pixel.ViewportContent
import app.lambda.RankingRowModifier as DividerWidth
import app.ui2.ChatComponents
import app.ui2.FocusComposables
import app.lambda.SummaryRows as FocusSummaryKt
import app.units.Direction
import app.units.PackedPosition
import app.units.PackedSize
import app.units.packed
import app.view.HostState
import app.view.HostView
import zalrilix.RetryDelayContext
import zalrilix.httpResponse
import zalrilix.headers
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import leaderboard.LeaderboardUiKt
import leaderboard.RankingEntry
import app.layout.align
import app.closures.endGroup
import app.closures.startGroup
import app.closures.shouldExecute
import collection.elements
import collection.keys
import collection.metadata
import app.closures.onAbandon
import app.graphics.session
import app.graphics.mode
import app.bounds.mode
import app.pipeline.scope
import app.ui.pixel.setOffset

/** Runs one of several two-argument lambdas, selected by [kind], over the [captured] value. */
class LambdaDispatch(val kind: Int, val captured: Any?) : BinaryFunction {

    // The middle argument is ignored; the last one selects the lambda.
    constructor(captured: Any?, unused: Int, kind: Int) : this(kind, captured)

    /**
     * Both arguments arrive untyped, and each branch casts them itself; the suppression covers the
     * unchecked List and Set casts, which are only checked later when elements are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The result type depends on the branch: Unit for side-effect branches, a Long, Int,
        // Boolean, String, Pair or PackedPosition for value branches, and possibly null for kinds
        // 1, 6 and 23.
        return when (kind) {
            0 -> {
                val sink = captured as HeaderSink
                val key = p1 as String
                val values = p2 as List<String>
                // Content-Length and Content-Type are never forwarded to the sink, whatever their
                // values.
                if (key != "Content-Length" && key != "Content-Type") {
                    // Headers named in MultiValueHeaders.names reach the sink once per value. For
                    // example, two values give two sink calls with the same key.
                    if (key in MultiValueHeaders.names) {
                        values.forEach { value -> sink.invoke(key, value) }
                    } else {
                        // Other headers are folded into one value. Cookie values are joined with
                        // "; ", and all others with a bare comma, so ["a", "b"] becomes "a,b".
                        val sep = if ("Cookie" == key) "; " else ","
                        sink.invoke(key, values.joinToString(sep))
                    }
                }
                Unit
            }

            1 -> {
                // p1 is ignored. The content length passes through unchanged when LimitChecks
                // accepts it, otherwise null is returned, so callers must handle a missing length.
                val limit = captured as SizeLimit
                val contentLength = p2 as Long
                if (LimitChecks.accepts(limit, contentLength)) contentLength else null
            }

            2 -> {
                val input = captured as InputState
                // Renders the captured input into the composer passed as p1, with changed flags
                // built from 1.
                ViewportContent.render(input, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }

            3 -> {
                val keyboardContainer = captured as KeyboardContainer
                // p2 is a PackedOffset, and only its raw packed value is handed to the keyboard
                // container.
                keyboardContainer.setOffset((p2 as PackedOffset).packed)
                Unit
            }

            4 -> {
                val curvedModifier = captured as CurvedModifier
                // Note the argument order here: flags first, then the composer, unlike kind 2.
                curvedModifier.render(ChangedFlags.update(1), p1 as UiComposer)
                Unit
            }

            // Used as a fold step over a coroutine context: p1 is the running count, p2 the
            // current element, and the result is the next count.
            5 -> {
                val localIndex = captured as CheckedCollector
                var index2 = p1 as Int
                val element = p2 as ContextElement
                val localKey = element.key
                // Looks up the element with the same key in the collector's own context, so the
                // emitting context can be compared with the collecting one.
                val localContext = localIndex.collectContext.elementFor(localKey)
                // The task element gets special treatment: it does not have to be identical, but
                // the emitting task must descend from the collecting task.
                if (localKey === TaskKeyHolder.key) {
                    val collectJob = localContext as Task?
                    var currentChild = element as Task?
                    var emissionParent: Task? = null
                    // Walks up through scoped tasks to the task that actually emits.
                    while (currentChild != null) {
                        // The walk stops at the collecting task itself, or at the first task that
                        // is not a ScopedTask, and that task counts as the emitter.
                        if (currentChild === collectJob || currentChild !is ScopedTask) {
                            emissionParent = currentChild
                            break
                        }
                        // Moves one level up through the parent handle. A missing handle ends the
                        // loop with emissionParent still null.
                        val handle = TaskSupport.parentHandles.get(currentChild) as ParentHandle?
                        currentChild = handle?.parent
                    }
                    // Throws IllegalStateException when the emitting task differs from the
                    // collecting one, so emissions from another coroutine are rejected.
                    if (emissionParent !== collectJob) {
                        error(
                            "Flow invariant is violated:\n" +
                                    "\t\tEmission from another coroutine is detected.\n" +
                                    "\t\tChild of $emissionParent, expected child of $collectJob.\n" +
                                    "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                                    "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'",
                        )
                    }
                    // The task element counts toward the total only when the collecting context
                    // has a task of its own.
                    if (collectJob != null) {
                        index2++
                    }
                } else if (element !== localContext) {
                    // Any other element that is not the same instance makes the count
                    // Int.MIN_VALUE, so the caller's total can no longer match its expected size.
                    index2 = Int.MIN_VALUE
                } else {
                    // Identical elements add one to the count.
                    index2++
                }
                // The final count is returned, with Int.MIN_VALUE marking a mismatch.
                index2
            }

            6 -> {
                val value = captured as DispatchLambda2
                val response = p1 as RetryDelayContext
                val defaultMs = p2 as Int
                // Retry-After is read as whole seconds and turned into milliseconds. A value of
                // "3" gives 3000, and a missing or non-numeric header gives null.
                val retryAfterMs =
                    response.httpResponse?.headers()?.get("Retry-After")?.toLongOrNull()
                        ?.times(1000)
                // The delay is the larger of the captured lambda's result and the Retry-After
                // value. With a lambda result of 1000 and a Retry-After of 3, the result is 3000.
                maxOf((value.invoke(response, defaultMs) as Number).toLong(), retryAfterMs ?: 0L)
            }

            7 -> {
                val mediumColor = captured as LabeledItem
                val composer = p1 as UiComposer
                // The group opened here must be closed before returning, which the also block
                // below does after the label has been read.
                composer.startGroup(666084174)
                mediumColor.label
                    .also { composer.endGroup(false) }
            }

            8 -> {
                val currentClassification = captured as TextClassification
                val composer = p1 as UiComposer
                // The label is passed through toString on a nullable receiver, so a null label
                // produces the text "null", not an exception.
                composer.startGroup(950061013)
                (currentClassification.label as Any?).toString()
                    .also { composer.endGroup(false) }
            }

            9 -> {
                val remoteAction = captured as RemoteAction
                val composer = p1 as UiComposer
                // The title is converted to a String inside the group, and the group is ended only
                // after that conversion.
                composer.startGroup(-1376593684)
                remoteAction.title.toString().also { composer.endGroup(false) }
            }

            // Merges a set of changed keys into an atomically held pending value, then schedules
            // work when any is pending.
            10 -> {
                val value = captured as ChangeObserver
                val keys = p1 as Set<Any?>
                val prev = value.pendingChanges
                // A lock-free retry loop: the merged value is rebuilt from whatever prev currently
                // holds until a compareAndSet succeeds.
                while (true) {
                    val oldValue = prev.get()
                    val newValue: Any? = when (oldValue) {
                        // A null slot takes the new set as it is. A Set becomes a combined value
                        // through ec_2.h, and a List grows by the entries that ec_2.g produces
                        // from the keys.
                        null -> keys
                        is Set<*> -> ec_2.h(oldValue, keys)
                        is List<*> -> (oldValue as Collection<Any?>) + (ec_2.g(keys) as Iterable<Any?>)
                        else -> RuntimeErrors.report("Unexpected notification")
                    }
                    // The compareAndSet is retried only while prev still holds the oldValue the
                    // merge was built from. Once another thread changes prev, the outer loop
                    // rebuilds the merge from the new value.
                    do {
                        if (prev.compareAndSet(oldValue, newValue)) {
                            // The scheduler is called only after this thread's update is in place,
                            // so the scheduled task sees the merged keys.
                            if (value.hasPendingWork()) {
                                value.scheduler.invoke(TaskDispatcher(24, value))
                            }
                            return Unit
                        }
                    } while (prev.get() === oldValue)
                }
            }

            11 -> {
                val navBackStackEntry = captured as app.sections.Section
                navBackStackEntry.render(ChangedFlags.update(1), p1 as UiComposer)
                Unit
            }

            12 -> {
                // positionRef holds a mutable Long field V that the caller reads after the gesture
                // callback.
                val positionRef = captured as kotlin.jvm.internal.e0_2
                val change = p1 as PointerChange
                val offset = p2 as PackedOffset
                // The pointer change is consumed before the position is stored, so no other
                // handler reacts to this same change.
                change.consume()
                positionRef.V = offset.packed
                Unit
            }

            13 -> {
                val host = captured as FocusHost
                val event = p1 as HostScope
                val amountFocused = p2 as Context
                // The session is an optional pair. When it is absent, both the view and the state
                // passed to the attacher are null.
                val session = host.session()
                val lastEvent = if (session != null) session.first as HostView else null
                var arguments: HostState? = null
                if (session != null) {
                    arguments = session.second as HostState
                }
                // The flag false, the host's mode and a kind-20 DispatchingLambda bound to the
                // host and context are passed unchanged to the attacher.
                HostAttacher.attach(
                    event,
                    amountFocused,
                    false,
                    lastEvent,
                    arguments,
                    host.mode,
                    DispatchingLambda(host, 20, amountFocused),
                )
                Unit
            }

            14 -> {
                // A comparator over two holders: both are placed in the captured coordinate space,
                // and their relative order is returned.
                val p = captured as Coordinates
                val lhs = p1 as CoordinatesHolder
                val rhs = p2 as CoordinatesHolder
                // A holder with no coordinates is treated as a zero-sized rectangle at the origin,
                // with both corners packed as 0.
                val bestLhs = lhs.coordinates()
                val bestRhs = rhs.coordinates()
                // Corners are packed as (x bits << 32) | y bits.
                val lhsTopLeft: Long
                val lhsBottomRight: Long
                if (bestLhs != null) {
                    lhsTopLeft = p.positionOf(bestLhs, 0L)
                    // The right edge is the left x plus the width from the high 32 bits of the
                    // size. The bottom edge, on the next line, is the top y plus the height from
                    // the low 32 bits.
                    val right = Float.fromBits((lhsTopLeft shr 32).toInt()) + (bestLhs.size() shr 32).toInt()
                    val bottom = Float.fromBits((lhsTopLeft and 0xffffffffL).toInt()) + (bestLhs.size() and 0xffffffffL).toInt()
                    // The bottom-right corner is packed the same way as the top-left, with x in
                    // the high half and y in the low half, so the unpacking below can treat both
                    // corners alike.
                    lhsBottomRight = (bottom.toRawBits().toLong() and 0xffffffffL) or (right.toRawBits().toLong() shl 32)
                } else {
                    lhsTopLeft = 0L
                    lhsBottomRight = 0L
                }
                var rhsTopLeft = 0L
                val rhsBottomRight: Long
                if (bestRhs != null) {
                    rhsTopLeft = p.positionOf(bestRhs, 0L)
                    val right = Float.fromBits((rhsTopLeft shr 32).toInt()) + (bestRhs.size() shr 32).toInt()
                    val bottom = Float.fromBits((rhsTopLeft and 0xffffffffL).toInt()) + (bestRhs.size() and 0xffffffffL).toInt()
                    rhsBottomRight = (right.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL)
                } else {
                    rhsBottomRight = 0L
                }
                // Each corner is unpacked back to floats to get edges, widths and heights for both
                // rectangles.
                val lhsBottom = Float.fromBits((lhsBottomRight and 0xffffffffL).toInt())
                val lhsTop = Float.fromBits((lhsTopLeft and 0xffffffffL).toInt())
                val lhsHeight = lhsBottom - lhsTop
                val lhsRight = Float.fromBits((lhsBottomRight shr 32).toInt())
                val lhsLeft = Float.fromBits((lhsTopLeft shr 32).toInt())
                val lhsWidth = lhsRight - lhsLeft
                val rhsBottom = Float.fromBits((rhsBottomRight and 0xffffffffL).toInt())
                val rhsTop = Float.fromBits((rhsTopLeft and 0xffffffffL).toInt())
                val rhsHeight = rhsBottom - rhsTop
                val rhsRight = Float.fromBits((rhsBottomRight shr 32).toInt())
                val rhsLeft = Float.fromBits((rhsTopLeft shr 32).toInt())
                val rhsWidth = rhsRight - rhsLeft
                // The vertical overlap is the shared span of the two heights, never negative. For
                // example, tops 0 and 10 with bottoms 20 and 30 share 10.
                val overlappingLineYStart = maxOf(lhsTop, rhsTop)
                val overlappingLineY =
                    maxOf(0.0f, minOf(lhsBottom, rhsBottom) - overlappingLineYStart)
                // The horizontal overlap is worked out the same way from the left and right edges.
                val overlappingLineXStart = maxOf(lhsLeft, rhsLeft)
                val overlappingLineX =
                    maxOf(0.0f, minOf(lhsRight, rhsRight) - overlappingLineXStart)
                // Items sharing a row are ordered left to right, all others top to bottom.
                if ((overlappingLineY >= lhsHeight * 0.5f || overlappingLineY >= rhsHeight * 0.5f) &&
                    overlappingLineX < lhsWidth * 0.5f &&
                    overlappingLineX < rhsWidth * 0.5f
                ) {
                    // With heights of 20 and a vertical overlap of 10, at least half of one height
                    // is shared. If less than half of each width overlaps, the items are ordered
                    // by left edge.
                    lhsLeft.compareTo(rhsLeft)
                } else {
                    // Otherwise the items are ordered by top edge, and equal tops compare as 0.
                    lhsTop.compareTo(rhsTop)
                }
            }

            15 -> {
                val builder = captured as RequestBuilder
                val name = p1 as String
                val values = p2 as List<String>
                // Every value for the name is appended to the request's headers, with no
                // filtering, unlike kind 0.
                builder.headers.appendAll(name, values)
                Unit
            }

            16 -> {
                val viewModel = captured as PipelineController
                val bestOverlapFraction = p1 as Float
                val overlapFraction = p2 as Float
                // Starts a FractionUpdate coroutine in the controller's scope and returns right
                // away. The true result does not depend on whether the update runs.
                Launcher.launch(viewModel.scope(), null, null, FractionUpdate(viewModel, bestOverlapFraction, overlapFraction, null), 3)
                true
            }

            17 -> {
                val entry = captured as RankingEntry
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // Draws the row only when shouldExecute approves, given the lowest bit of changed
                // and whether its low two bits differ from 2; otherwise the composer skips to the
                // end of the group.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The row is drawn with a fixed flags value of 48 and the shared DividerWidth
                    // value.
                    LeaderboardUiKt.RankingRow(entry, DividerWidth.value, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val modifier = captured as NodeCollector
                // p1 is ignored. Only the runtime type of p2 decides which of the three actions
                // below run, and an object that matches several types gets all of them.
                val component = p2
                if (component is TrackedNode) {
                    var nodes = modifier.nodes as HashedSet?
                    if (nodes == null) {
                        // The node set is created lazily on the first tracked node and stored back
                        // on the collector, so later calls reuse it.
                        nodes = HashedSet()
                        modifier.nodes = nodes
                    }
                    // Each tracked node is recorded twice: in the set, and in the collector's node
                    // list.
                    nodes.insert(component)
                    (modifier.nodeList as NodeList).add(component)
                }
                if (component is DeactivationTarget) {
                    modifier.deactivate(component)
                }
                if (component is AbandonObserver) {
                    component.onAbandon()
                }
                Unit
            }

            // captured is not used by this branch.
            19 -> {
                val composer = p1 as UiComposer
                val changed = p2 as Int
                // When shouldExecute approves, this branch throws instead of composing anything.
                // Only the skip path reaches skipToGroupEnd.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
            }

            20 -> {
                val b = captured as ObserverRegistry
                val changed = p1 as Set<Any?>
                // The scope walk, the signal offers and the clear all happen under one lock, so no
                // other holder of b.lock sees a half-processed change set.
                synchronized(b.lock) {
                    val scopes = b.observedScopes
                    // Each occupied key of observedScopes is handed to a kind-28 DispatchingLambda
                    // that carries the changed set and the registry.
                    val action = DispatchingLambda(changed, 28, b)
                    val keys = scopes.keys
                    val metadata = scopes.metadata
                    // The metadata is read in 64-bit words of eight one-byte slots. lastIndex is
                    // the last word to scan, and an array shorter than two words means there is
                    // nothing to visit.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips groups of eight slots that hold no entry; a slot byte below 0x80 is full.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The count is 8 for every word before lastIndex and 7 for the
                                // word at lastIndex. At i equal to lastIndex, the inverted zero
                                // shifted right by 31 gives 1.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Only the lowest byte of slot is tested. slot is then shifted
                                    // right by eight bits so the next slot comes into place, and
                                    // the key index is the word index times eight plus j.
                                    if ((slot and 0xffL) < 128L) {
                                        action.invoke(keys[(i shl 3) + j])
                                    }
                                    slot = slot shr 8
                                }
                                // A word scanned with fewer than eight slots is the last word, so
                                // the scan ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The pending signals are scanned the same way, and each Notifier found is
                    // offered Unit.
                    val signals = b.pendingSignals
                    val elements = signals.elements
                    val signalMetadata = signals.metadata
                    val lastSignalIndex = signalMetadata.size - 2
                    if (lastSignalIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = signalMetadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastSignalIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as Notifier).offer(Unit)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastSignalIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The signal set is cleared after every signal has been offered, so each
                    // pending signal fires once per call.
                    b.pendingSignals.clear()
                }
                Unit
            }

            21 -> {
                val emitter = captured as Rescheduler
                val results = p1 as Set<Any?>
                var awaiter: Any? = null
                // The invalidation set is filled and the awaiter is taken under stateLock, but the
                // awaiter is resumed only after the lock is released.
                synchronized(emitter.stateLock) {
                    // Changes are recorded only when the state is at or above ProcessState.Idle.
                    // Otherwise the call does nothing and resumes no one.
                    if ((emitter.state.value as ProcessState) >= ProcessState.Idle) {
                        val result = emitter.invalidations
                        // A SetWrapper is walked directly over its backing slot arrays. Any other
                        // set falls back to ordinary iteration, and both paths add the same
                        // elements.
                        if (results is SetWrapper) {
                            val set = results.set
                            val elements = set.elements
                            val metadata = set.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val r = elements[(i shl 3) + j]
                                                // A TrackedState is added only when isReadIn(1) is
                                                // true. Every other kind of object is always added.
                                                if (r !is TrackedState || r.isReadIn(1)) {
                                                    result.add(r)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (r in results) {
                                if (r is TrackedState && !r.isReadIn(1)) {
                                    continue
                                }
                                result.add(r)
                            }
                        }
                        // The awaiter is taken while the lock is still held, so it is resumed at
                        // most once, by the call that took it.
                        awaiter = emitter.takeAwaiter()
                    }
                }
                // Resuming outside the lock means the waiter's continuation never runs while
                // stateLock is held.
                if (awaiter != null) {
                    (awaiter as SuspendedWaiter).resumeWith(Result.success(Unit))
                }
                Unit
            }

            22 -> {
                val b = captured as ChangeWatcher
                val successfulResults = p1 as Set<Any?>
                var signal: Notifier? = null
                synchronized(b.lock) {
                    val targets = b.targets
                    // With no target set, the single target is looked up in the results. Otherwise
                    // the first target found in the results is enough.
                    if (targets == null) {
                        if ((successfulResults as Iterable<Any?>).contains(b.target)) {
                            signal = b.signal
                        }
                    } else {
                        val elements = targets.elements
                        val metadata = targets.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var i = 0
                            outer@ while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until count) {
                                        // A match stops both loops at once through the labeled
                                        // break, since one match is enough to fire the signal.
                                        if ((slot and 0xffL) < 128L && successfulResults.contains(elements[(i shl 3) + j])) {
                                            signal = b.signal
                                            break@outer
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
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
                }
                // The signal is offered outside the lock, and only once per call, however many
                // targets matched.
                signal?.offer(Unit)
                Unit
            }

            23 -> {
                val value = captured as CharArray
                val input = p1 as CharSequence
                val offset = p2 as Int
                // Finds the first character from the captured array at or after offset, with case
                // ignored, and reports it as (index, 1). For example, "a,b" with ',' from offset 0
                // gives Pair(1, 1), and no match gives null.
                input.indexOfAny(value, offset, false)
                    .takeIf { it >= 0 }
                    ?.let { Pair(it, 1) }
            }

            24 -> {
                val density = captured as HorizontalAlignment
                val a = p1 as PackedSize
                val b = p2 as Direction
                // Aligns within the width taken from the high 32 bits of the size, starting from a
                // content width of 0.
                val x = density.align(0, (a.packed shr 32).toInt(), b)
                // The x result goes into the high half and y is always 0. For example, x = 40
                // packs as 40 shl 32.
                PackedPosition((x.toLong() shl 32) or (0L and 0xffffffffL))
            }

            25 -> {
                val n2 = captured as BoundsPredicate
                val area = p1 as RectF
                val currArea = p2 as RectF
                // Both rectangles are converted to the same bounds type before they are tested.
                val lhs = RectConversions.toBounds(area)
                val rhs = RectConversions.toBounds(currArea)
                // When the predicate's mode is 25, the test is whether the two bounds overlap. For
                // any other mode, it is whether the second bounds contain the center of the first.
                when (n2.mode) {
                    25 -> lhs.overlaps(rhs)
                    else -> rhs.contains(lhs.center())
                }
            }

            26 -> {
                val input = captured as HeadersBuilder
                val name = p1 as String
                val values = p2 as List<String>
                // Appends every value under the name to the captured headers builder, with no
                // filtering.
                input.appendAll(name, values)
                Unit
            }

            27 -> {
                val state = captured as BuddyChatMessage
                // These last three branches render the captured model into the composer passed as
                // p1, with changed flags built from 1, and ignore p2.
                ChatComponents.ChatBubble(state, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }

            28 -> {
                val launchState = captured as FocusLaunchState
                FocusComposables.FocusLaunchCard(launchState, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }

            else -> {
                // This branch also handles every kind outside 0..28, so any unknown kind is cast
                // as FocusSummaryData.
                val data = captured as FocusSummaryData
                FocusSummaryKt.FocusSummary(data, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }
        }
    }
}
