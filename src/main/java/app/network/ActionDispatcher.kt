/*
 * Runs one of several two-argument behaviors, chosen by the variant number fixed at construction,
 * against the receiver held by the function reference. Variants 0, 10, flush and load forward the
 * caller's continuation, so a suspended call returns COROUTINE_SUSPENDED to the caller. Variant 1
 * picks one event from a shared queue, edits that list in place and updates the processor's state,
 * so callers see the queue shrink. Other variants compare type models, react to focus transitions
 * by pinning and emitting interactions, launch view-model jobs for rewards, feedback and account
 * tasks, or store and publish audio pad coordinates.
 */
package app.network

import android.net.Uri
import bh.swap
import androidx.lifecycle.viewModelScope
import app.audio.FocusAudioPlayer
import app.audio.FocusAudioState
import blocks.LaunchBlock
import blocks.ObserverBlock
import app.buddy.AppUiState
import app.buddy.FocusViewModel
import app.buddy.RouteFetcher
import app.buddy.SessionSendJob
import app.buddy.SubmitFeedbackJob
import eventqueue.ConfigEvent
import eventqueue.ControlEvent
import eventqueue.EventProcessor
import eventqueue.IdleEvent
import eventqueue.LoadEvent
import eventqueue.PendingEvent
import eventqueue.QueuedEvent
import eventqueue.RequestEvent
import eventqueue.UpdateEvent
import focusable.FocusTrackingKeys
import focusable.FocusTrackingNode
import focusable.attached
import focusable.coordinates
import focusable.emitInteraction
import focusable.focusInteraction
import focusable.interactionSource
import focusable.nodeScope
import focusable.ownerNode
import focusable.onFocusChange
import focusable.pinned
import focuspin.FocusPinningNode
import focusstate.FocusStatusValue
import focusstate.hasFocus
import interaction.FocusGained
import interaction.FocusLost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.model.AvatarStyles
import nodes.NodeUtils
import observers.ReadObserver
import pinning.PinTarget
import pinning.unpin
import pipeline.MapUtils
import app.lifecycle.MathUtils
import recovery.PasswordRecoveryService
import requests.RecoveryRequest
import typecheck.TypeComparison
import typecheck.areEqual
import typecheck.isSubtype
import typecheck.TypeComparisons
import typesystem.TypeModel

/**
 * Acts as an arity-two callable reference; invoke casts the receiver and both arguments to the
 * types its variant expects, so pairing a variant with the wrong receiver or arguments fails with
 * ClassCastException.
 */
class ActionDispatcher : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    val variant: Int

    /**
     * Passes the reference metadata unchanged to FunctionReferenceImpl; only variant is kept here,
     * and it alone selects the branch in invoke.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        variant: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * Binds a FocusViewModel as receiver with arity 2; variants 6, 7 and 8 get their own name and
     * JVM signature, and every other variant is described as submitShareReward, though invoke
     * still dispatches on variant alone.
     */
    constructor(viewModel: FocusViewModel, variant: Int) : super(
        2,
        viewModel,
        FocusViewModel::class.java,
        when (variant) {
            6 -> "submitFeedback"
            7 -> "linkCurrentAccount"
            8 -> "signInAccount"
            else -> "submitShareReward"
        },
        when (variant) {
            6 -> "submitFeedback(Ljava/lang/String;Landroid/net/Uri;)V"
            7 -> "linkCurrentAccount(Ljava/lang/String;Ljava/lang/String;)V"
            8 -> "signInAccount(Ljava/lang/String;Ljava/lang/String;)V"
            else -> "submitShareReward(Ljava/lang/String;Landroid/net/Uri;)V"
        },
        0,
    ) {
        this.variant = variant
    }

    /**
     * Most branches return Unit; branches 2 and 3 return a Boolean, and the continuation-driven
     * branches may return COROUTINE_SUSPENDED instead.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0, 10 -> {
                val service = receiver as PasswordRecoveryService
                val request = p1 as RecoveryRequest
                @Suppress("UNCHECKED_CAST")
                val continuation = p2 as Continuation<Any?>
                // The second argument is the caller's continuation of the referenced suspend function.
                return (suspend { service.recover(request) }).startCoroutineUninterceptedOrReturn(continuation)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val events = p1 as MutableList<QueuedEvent>
                @Suppress("UNCHECKED_CAST")
                val continuation = p2 as Continuation<Any?>
                val processor = receiver as EventProcessor
                // Picks the event to process next: the latest control event, else the latest load event,
                // else the latest config or pending event of the leading run, else a request or update
                // while a request is active, else the end of the leading run of idle events.
                var index = run selection@{
                    // A single queued event is chosen whatever its kind.
                    if (events.size == 1) return@selection 0
                    var lastLoad = -1
                    // Scanning from the end makes the newest control event win, and the same pass
                    // records the newest LoadEvent for use when there is no control event; for
                    // example, [Idle, Load, Stop, Load] selects index 2.
                    for (i in events.size - 1 downTo 0) {
                        val event = events[i]
                        if (event == ControlEvent.CANCEL || event == ControlEvent.IGNORE ||
                            event == ControlEvent.STOP || event == ControlEvent.FLUSH
                        ) {
                            return@selection i
                        }
                        if (event is LoadEvent && lastLoad < 0) {
                            lastLoad = i
                        }
                    }
                    if (lastLoad >= 0) return@selection lastLoad
                    var lastConfig = -1
                    var lastPending = -1
                    // Walks forward only through the leading run of config, pending and idle
                    // events, and the first other event ends the scan; for example, [Idle, Config,
                    // Request, Config] yields lastConfig 1.
                    for (i in events.indices) {
                        val event = events[i]
                        if (event is ConfigEvent) {
                            lastConfig = i
                        } else if (event is PendingEvent) {
                            lastPending = i
                        } else if (event !is IdleEvent) {
                            break
                        }
                    }
                    if (lastConfig >= 0) return@selection lastConfig
                    if (lastPending >= 0) return@selection lastPending
                    // Request and update events are preferred only while a request is active and
                    // the settings are enabled, and the first such event in the list wins.
                    if (processor.activeRequest != null && processor.settings.isEnabled()) {
                        for (i in events.indices) {
                            val event = events[i]
                            if (event is RequestEvent || event is UpdateEvent) {
                                return@selection i
                            }
                        }
                    }
                    // Falls back to the end of the leading idle run, or to index 0 when the list
                    // does not start with an idle event; for example, [Idle, Idle, Request] with
                    // no active request gives 1.
                    var lastIdle = -1
                    var i = 0
                    while (i < events.size && events[i] is IdleEvent) {
                        lastIdle = i++
                    }
                    if (lastIdle >= 0) lastIdle else 0
                }
                val event = events[index]
                val outcome: Any?
                if (event == ControlEvent.IGNORE) {
                    // An ignored control event is dropped, and no other state changes.
                    events.removeAt(index)
                    return Unit
                } else if (event == ControlEvent.FLUSH) {
                    // Flush receives the whole list, and its possible suspension is carried back
                    // through outcome.
                    outcome = (suspend { processor.flush(events) }).startCoroutineUninterceptedOrReturn(continuation)
                } else if (event == ControlEvent.CANCEL) {
                    // Cancel tears down the session and clears the active request before purging
                    // the queue.
                    processor.session?.cancel()
                    processor.activeRequest = null
                    events.removeAt(index)
                    // Removes the cancellable events that came before the cancel, decrementing
                    // index on each removal so the bound still marks the cancel's old position;
                    // request events among them are first completed with null.
                    var i = 0
                    while (i < index) {
                        val earlier = events[i]
                        if (earlier == ControlEvent.STOP || earlier == ControlEvent.CANCEL ||
                            earlier is IdleEvent || earlier is UpdateEvent
                        ) {
                            events.removeAt(i)
                            index--
                        } else if (earlier is RequestEvent) {
                            processor.complete(null)
                            events.removeAt(i)
                            index--
                        } else {
                            i++
                        }
                    }
                    return Unit
                } else if (event == ControlEvent.STOP) {
                    processor.session?.stop()
                    processor.activeRequest = null
                    events.removeAt(index)
                    // Stop discards only earlier stop and idle events, leaving requests and
                    // updates queued.
                    var i = 0
                    while (i < index) {
                        val earlier = events[i]
                        if (earlier == ControlEvent.STOP || earlier is IdleEvent) {
                            events.removeAt(i)
                            index--
                        } else {
                            i++
                        }
                    }
                    return Unit
                } else if (event !is LoadEvent) {
                    // These handlers run synchronously, so this branch returns Unit and never uses
                    // the continuation.
                    when (event) {
                        is RequestEvent -> processor.handle(events, index, event, true)
                        is UpdateEvent -> processor.update(events, index, event)
                        is ConfigEvent -> {
                            // With overrides present, the map starts from them and
                            // MapUtils.putDefaults is then given the defaults; with no overrides
                            // the defaults are used unchanged.
                            var parameters = processor.defaultParameters
                            processor.configuration = event.configuration
                            val overrides = event.overrides
                            processor.overrides = overrides
                            if (overrides.isNotEmpty()) {
                                parameters = buildMap {
                                    putAll(overrides)
                                    MapUtils.putDefaults(this, parameters)
                                }
                            }
                            processor.parameters = parameters
                            events.removeAt(index)
                            // Earlier config events are superseded by this one and removed, with
                            // index decremented to stay aligned with the shrinking list.
                            var i = 0
                            while (i < index) {
                                if (events[i] is ConfigEvent) {
                                    events.removeAt(i)
                                    index--
                                    continue
                                }
                                i++
                            }
                            processor.refresh()
                        }
                        is PendingEvent -> throw NullPointerException()
                        is IdleEvent -> processor.idle(index, events, true)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    return Unit
                } else {
                    // Load is the other suspending case, and like flush its result passes through
                    // outcome.
                    outcome = (suspend { processor.load(events, index, event) })
                        .startCoroutineUninterceptedOrReturn(continuation)
                }
                // Passing COROUTINE_SUSPENDED back lets the caller be resumed later, while any
                // value that completes immediately is replaced with Unit.
                return if (outcome === COROUTINE_SUSPENDED) outcome else Unit
            }
            // Strict subtype test using the default comparison: lower must be a subtype of upper
            // but not the reverse, so equal or mutually subtyped models give false.
            2 -> {
                val lower = p1 as TypeModel
                val upper = p2 as TypeModel
                val checker = TypeComparisons.DEFAULT
                return checker.isSubtype(lower, upper) && !checker.isSubtype(upper, lower)
            }
            // Unlike variant 2, this uses the receiver's own comparison rather than the default
            // one.
            3 -> return (receiver as TypeComparison).areEqual(p1 as TypeModel, p2 as TypeModel)
            4 -> {
                // The second status is treated as the new one, and nothing happens while the node
                // is detached or when focus presence is unchanged.
                val target = receiver as FocusPinningNode
                if (target.attached) {
                    val enabled = (p2 as FocusStatusValue).hasFocus()
                    if (enabled != (p1 as FocusStatusValue).hasFocus()) {
                        if (enabled) {
                            // observeReads fills the holder with the pin target, which is pinned
                            // and stored so that a later loss of focus can unpin it.
                            val container = Ref.ObjectRef<PinTarget?>()
                            NodeUtils.observeReads(target, ReadObserver(container, 3, target))
                            var pinned: PinTarget? = null
                            val current = container.element
                            if (current != null) {
                                current.pin()
                                pinned = current
                            }
                            target.pinned = pinned
                        } else {
                            // Losing focus releases the stored pin and clears the field so it is
                            // not unpinned twice.
                            target.pinned?.unpin()
                            target.pinned = null
                        }
                    }
                }
            }
            5 -> {
                // Blank text after trimming, or a share-reward submission already in progress,
                // makes this branch a no-op.
                val content = (p1 as String).trim()
                val uri = p2 as Uri
                val vm = receiver as FocusViewModel
                val state = vm.uiState.value as AppUiState
                if (content.length != 0 && !state.isSubmittingShareReward) {
                    // If any share reward is already pending, only a toast message is set and no
                    // job starts.
                    if (state.shareRewards.any { it.status == "pending" }) {
                        // Compare-and-swap retry loop: it rereads the state and retries until no
                        // concurrent update slipped in between the read and the swap.
                        while (true) {
                            val expected = vm.uiState.value
                            if (vm.uiState.swap(
                                    expected,
                                    (expected as AppUiState).copy(
                                        toastMessage = "\u5df2\u6709\u4e00\u6761\u8bb0\u5f55\u6b63\u5728\u5ba1\u6838\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838\u5b8c\u6210\u3002",
                                    ),
                                )
                            ) break
                        }
                        return Unit
                    }
                    // The job runs in viewModelScope, so it is cancelled together with the view
                    // model.
                    vm.viewModelScope.launch(block = SessionSendJob(vm, uri, content, null, 3))
                }
            }
            6 -> {
                val content = (p1 as String).trim()
                val uri = p2 as Uri?
                val vm = receiver as FocusViewModel
                val state = vm.uiState.value as AppUiState
                val profile = state.profile
                // Feedback needs a loaded profile, non-blank text and no submission already in
                // progress, while the Uri may be null.
                if (profile != null && content.length != 0 && !state.isSubmittingFeedback) {
                    val selectedOutfit = state.outfits.firstOrNull { it.isSelected }
                    // The avatar is resolved from the profile, the first selected outfit and the
                    // owned items before the job is launched.
                    val effectiveAvatar = AvatarStyles.resolve(profile.avatar, selectedOutfit, state.ownedItems)
                    vm.viewModelScope.launch(
                        block = SubmitFeedbackJob(vm, uri, content, profile, effectiveAvatar, selectedOutfit, null),
                    )
                }
            }
            // Variants 7 and 8 differ only in the message, the boolean flag and RouteFetcher's
            // last argument, each passed to runAccountTask along with the two strings.
            7 -> {
                val executing = p1 as String
                val password = p2 as String
                val vm = receiver as FocusViewModel
                vm.runAccountTask(
                    "\u9a8c\u8bc1\u90ae\u4ef6\u5df2\u53d1\u9001\uff0c\u8bf7\u524d\u5f80\u90ae\u7bb1\u786e\u8ba4",
                    false,
                    RouteFetcher(vm, executing, password, null, 0),
                )
            }
            8 -> {
                val executing = p1 as String
                val password = p2 as String
                val vm = receiver as FocusViewModel
                vm.runAccountTask("\u767b\u5f55\u6210\u529f", true, RouteFetcher(vm, executing, password, null, 1))
            }
            9 -> {
                // Handles a focus change on a tracking node: it notifies the callback, starts a
                // launch block on gain, pins or unpins, invalidates the traversal key and
                // semantics, and emits matching interactions.
                val target = receiver as FocusTrackingNode
                if (target.attached) {
                    val enabled = (p2 as FocusStatusValue).hasFocus()
                    if (enabled != (p1 as FocusStatusValue).hasFocus()) {
                        target.onFocusChange?.invoke(enabled)
                        val traversalKey = FocusTrackingKeys.TRAVERSAL_KEY
                        if (enabled) {
                            target.nodeScope().launch(block = LaunchBlock(target, null, 20))
                            val container = Ref.ObjectRef<PinTarget?>()
                            NodeUtils.observeReads(target, ObserverBlock(container, 22, target))
                            val pinned = container.element
                            pinned?.pin()
                            target.pinned = pinned
                            val coordinates = target.coordinates
                            // Traversal is invalidated on gain only when coordinates exist and
                            // both the owner node and this node are attached.
                            if (coordinates != null && coordinates.ownerNode().attached && target.attached) {
                                NodeUtils.invalidateFor(target, traversalKey)
                            }
                        } else {
                            target.pinned?.unpin()
                            target.pinned = null
                            if (target.attached) {
                                NodeUtils.invalidateFor(target, traversalKey)
                            }
                        }
                        // Semantics are invalidated on both gaining and losing focus.
                        NodeUtils.invalidateSemantics(target)
                        val source = target.interactionSource
                        if (source != null) {
                            if (enabled) {
                                // Before a new FocusGained is emitted, any leftover one is closed
                                // with FocusLost, so each gain is paired with a loss on the
                                // source.
                                val old = target.focusInteraction
                                if (old != null) {
                                    target.emitInteraction(source, FocusLost(old))
                                    target.focusInteraction = null
                                }
                                val current = FocusGained()
                                target.emitInteraction(source, current)
                                target.focusInteraction = current
                            } else {
                                val old = target.focusInteraction
                                if (old != null) {
                                    target.emitInteraction(source, FocusLost(old))
                                    target.focusInteraction = null
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                // The remaining variants store pad coordinates; each input is clamped to 0..1 and
                // rounded to one decimal, so 0.46 becomes 0.5 and 1.3 becomes 1.0.
                val x = (MathUtils.clamp((p1 as Number).toFloat(), 0f, 1f) * 10f).roundToInt() / 10f
                val y = (MathUtils.clamp((p2 as Number).toFloat(), 0f, 1f) * 10f).roundToInt() / 10f
                val player = receiver as FocusAudioPlayer
                val settings = player.preferences
                // Both values are written to SharedPreferences in two separate edits, and apply
                // commits them asynchronously.
                settings.prefs.edit().putFloat("music_pad_x", MathUtils.clamp(x, 0f, 1f)).apply()
                settings.prefs.edit().putFloat("music_pad_y", MathUtils.clamp(y, 0f, 1f)).apply()
                while (true) {
                    val expected = player.state.value
                    if (player.state.swap(expected, (expected as FocusAudioState).copy(padX = x, padY = y))) break
                }
                // Playback is updated only after the new pad values are in the state.
                player.updatePlayback()
            }
        }
        // Branches without their own return, including the focus and view-model ones, end here
        // with Unit.
        return Unit
    }
}
