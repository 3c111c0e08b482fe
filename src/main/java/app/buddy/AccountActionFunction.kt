/*
 * Packs many zero-argument actions into one callable, where an integer kind picks what invoke does
 * with the stored receiver. Kinds 0 to 10 act on an AccountViewModel. Most of these read the
 * current state snapshot, check flags such as actionInProgress, and then update the state flow or
 * launch a coroutine in viewModelScope. Kinds 11 and 12 build short sound clips on a ToneSynth and
 * return PCM data, kind 13 requests focus, kind 14 flushes pending focus invalidations, and kind
 * 15 and above refresh a WaffoBillingManager. Each branch casts the receiver, so a receiver that
 * does not match its kind makes invoke throw ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.buddy

import androidx.lifecycle.viewModelScope
import app.audio.SoundLayer
import app.audio.ToneSynth
import billing.WaffoBillingManager
import focus.FocusEventNode
import focus.FocusInvalidator
import focus.FocusState
import focus.FocusTarget
import focus.activeFocusTarget
import focus.clearFocus
import focus.focusEvents
import focus.focusTargets
import focus.invalidateFocus
import focus.isAttached
import focus.invalidationScheduled
import focus.rootTarget
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.abs
import kotlin.math.sin
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import modifier.ModifierNode
import node.LayoutNode
import node.requireLayoutNode
import node.kinds
import node.aggregateKinds
import ui.FocusHost
import util.Preconditions

class AccountActionFunction : FunctionReferenceImpl, () -> Any? {
    /**
     * Selects the branch in invoke; it is set once by either constructor and never changes.
     */
    val kind: Int

    /**
     * This general constructor accepts any receiver and metadata supplied by the caller. Kinds 11
     * and above can only work through it, because the other constructor always binds an
     * AccountViewModel.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives the reported name and JVM signature from kind. Kind 0 and any value outside 1 to 10
     * fall through to resendEmailVerification; for example, kind 4 yields finishCappedAwayFocus
     * with signature finishCappedAwayFocus()V.
     */
    constructor(viewModel: AccountViewModel, kind: Int) : super(
        0,
        viewModel,
        AccountViewModel::class.java,
        when (kind) {
            1 -> "signOutAccount"
            2 -> "removeEmailLogin"
            3 -> "permanentlyDeleteAccount"
            4 -> "finishCappedAwayFocus"
            5 -> "giveUpAwayFocus"
            6 -> "stopFocus"
            7 -> "refreshGachaExtractQuota"
            8 -> "dismissSettlement"
            9 -> "equipStarterGift"
            10 -> "dismissStarterGift"
            else -> "resendEmailVerification"
        },
        when (kind) {
            1 -> "signOutAccount()V"
            2 -> "removeEmailLogin()V"
            3 -> "permanentlyDeleteAccount()V"
            4 -> "finishCappedAwayFocus()V"
            5 -> "giveUpAwayFocus()V"
            6 -> "stopFocus()V"
            7 -> "refreshGachaExtractQuota()V"
            8 -> "dismissSettlement()V"
            9 -> "equipStarterGift()V"
            10 -> "dismissStarterGift()V"
            else -> "resendEmailVerification()V"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Most branches return Unit. Kinds 11 and 12 return the toPcm16 result, and kinds 4, 8 and 13
     * return whatever the called method returns.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> (receiver as AccountViewModel).run {
                // Kinds 0 to 3 each pass a user message, a flag and an AccountRequestLambda. The
                // lambda's last argument does not equal the kind: kind 1 uses 3 and kind 3 uses 0.
                startPartyRequest("验证邮件已重新发送", false, AccountRequestLambda(this, null, 2))
                Unit
            }
            1 -> (receiver as AccountViewModel).run {
                startPartyRequest("已退出账号", true, AccountRequestLambda(this, null, 3))
                Unit
            }
            2 -> (receiver as AccountViewModel).run {
                startPartyRequest("邮箱登录已移除，伙伴已保留", true, AccountRequestLambda(this, null, 1))
                Unit
            }
            3 -> (receiver as AccountViewModel).run {
                startPartyRequest("账号及全部数据已永久删除", true, AccountRequestLambda(this, null, 0))
                Unit
            }
            4 -> (receiver as AccountViewModel).finishCappedAwayFocus()
            5 -> (receiver as AccountViewModel).run {
                val state = stateFlow.value
                // Runs only when a pending away-focus decision exists and no action is running;
                // otherwise the call does nothing.
                state.awayFocusDecision?.takeIf { !state.actionInProgress }?.let {
                    viewModelScope.launch(block = AwayFocusLambda(this, it, null))
                }
                Unit
            }
            6 -> (receiver as AccountViewModel).run {
                // Stopping focus is reported as an unsuccessful completion.
                completeFocus(success = false)
                Unit
            }
            7 -> (receiver as AccountViewModel).run {
                viewModelScope.launch(block = ViewModelTaskLambda(this, null, 3))
                Unit
            }
            8 -> (receiver as AccountViewModel).dismissSettlement()
            9 -> (receiver as AccountViewModel).run {
                val state = stateFlow.value
                // Needs a pending starter reveal, no action in progress and no active focus. The
                // inbox is reloaded before the coroutine starts, and the lambda receives the
                // snapshot taken before that update.
                state.starterGachaReveal
                    ?.takeIf { !state.actionInProgress && state.activeFocus == null }
                    ?.let {
                        val inbox = repository.notificationCache.load()
                        stateFlow.update { current -> current.copy(inbox = inbox) }
                        viewModelScope.launch(block = StarterGiftLambda(it, state, this, null, 1))
                    }
                Unit
            }
            10 -> (receiver as AccountViewModel).run {
                val inbox = repository.notificationCache.load()
                // Clearing starterGachaReveal makes later kind 9 calls do nothing until a new
                // reveal is set.
                stateFlow.update { it.copy(inbox = inbox, starterGachaReveal = null) }
                Unit
            }
            11 -> (receiver as ToneSynth).run {
                val sampleRate = 44_100.0
                // At 44100 Hz, 0.10 s gives 4410 samples; maxOf keeps the size at zero or more.
                val clip = FloatArray(maxOf(0, (sampleRate * 0.10).toInt())).apply {
                    var phase = 0.0
                    indices.forEach { index ->
                        val frequency = index / sampleRate * 488.0 / 0.10 + 392.0
                        // The frequency rises linearly from 392 Hz at index 0 toward 880 Hz at the
                        // end (4410/44100*488/0.10+392 = 880). Accumulating it into phase keeps
                        // the sweep free of jumps.
                        phase += frequency / sampleRate
                        val phaseFraction = phase % 1.0
                        // Blends a square wave that is high for the first eighth of each cycle
                        // with a triangle running 1 to -1 and back, weighted 8 to 92.
                        val square = if (phaseFraction < 0.125) 1.0 else -1.0
                        val triangle = abs(phaseFraction * 2.0 - 1.0) * 2.0 - 1.0
                        this[index] = (square * 0.08 + triangle * 0.92).toFloat()
                    }
                }
                // Mixes the sweep with a pulseWave layer, normalizes the mix with 0.80 and
                // converts it to 16-bit PCM, which invoke returns.
                toPcm16(
                    normalize(
                        mixSegments(
                            listOf(
                                SoundLayer(
                                    0.0,
                                    applyEnvelope(clip, 0.003, 0.015, 0.50, 0.05),
                                    0.55f,
                                ),
                                SoundLayer(
                                    0.10,
                                    applyEnvelope(
                                        pulseWave(880.0, 0.07, 0.080),
                                        0.004,
                                        0.020,
                                        0.45,
                                        0.04,
                                    ),
                                    0.30f,
                                ),
                            ),
                        ),
                        0.80f,
                    ),
                )
            }
            12 -> (receiver as ToneSynth).run {
                val sampleRate = 44_100.0
                val duration = 0.68
                val pickup = applyEnvelope(
                    pulseWave(523.0, 0.18, 0.080),
                    0.008,
                    0.040,
                    0.45,
                    0.08,
                )
                val turn = applyEnvelope(
                    pulseWave(659.0, 0.20, 0.080),
                    0.008,
                    0.050,
                    0.45,
                    0.10,
                )
                // At 44100 Hz, the 0.68 s tone holds 29988 samples.
                val blind = FloatArray(maxOf(0, (duration * sampleRate).toInt())).apply {
                    var phase = 0.0
                    indices.forEach { index ->
                        val time = index / sampleRate
                        // Slight vibrato around 784 Hz.
                        val jitter = sin(time * 20.106192982974676) * 0.006
                        // A jitter of ±0.006 scales 784 Hz, so the instantaneous frequency stays
                        // between about 779.3 and 788.7 Hz.
                        phase += (jitter + 1.0) * 784.0 / sampleRate
                        val phaseFraction = phase % 1.0
                        val square = if (phaseFraction < 0.125) 1.0 else -1.0
                        val triangle = abs(phaseFraction * 2.0 - 1.0) * 2.0 - 1.0
                        // Uses the same square and triangle blend as kind 11, so both clips share
                        // a timbre.
                        this[index] = (square * 0.08 + 0.92 * triangle).toFloat()
                    }
                }
                // Three layers tagged 0.0, 0.14 and 0.28, with weights 0.60, 0.66 and 0.72, are
                // mixed, normalized with 0.80 and returned as 16-bit PCM.
                toPcm16(
                    normalize(
                        mixSegments(
                            listOf(
                                SoundLayer(0.0, pickup, 0.60f),
                                SoundLayer(0.14, turn, 0.66f),
                                SoundLayer(
                                    0.28,
                                    applyEnvelope(blind, 0.014, 0.110, 0.46, 0.34),
                                    0.72f,
                                ),
                            ),
                        ),
                        0.80f,
                    ),
                )
            }
            13 -> FocusTarget.requestFocus((receiver as FocusHost).focusTarget)
            14 -> {
                // Flushes a batch of focus invalidations. Pending event nodes learn their new
                // state, then both sets are emptied and the scheduled flag is reset so a later
                // invalidation can schedule another flush.
                val invalidator = receiver as FocusInvalidator
                val focusTargets = invalidator.focusTargets
                val focusEvents = invalidator.focusEvents
                val owner = invalidator.owner
                val activeTarget = owner.activeFocusTarget()
                // If the active target exists but is detached, no node is notified, but the
                // cleanup below still runs.
                if (activeTarget == null) {
                    // Every pending event node is told that it has no focus.
                    val elements = focusEvents.elements
                    val metadata = focusEvents.metadata
                    // Metadata holds one 64-bit word per group of eight slots, one byte per slot.
                    // Groups run from 0 to size minus 2, so a metadata array of size 0 or 1 skips
                    // the scan.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Groups whose word fails this mask test are skipped without reading
                            // their slots.
                            if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for groups before lastGroup and 7 for lastGroup
                                // itself. With lastGroup 2, group 0 gives inv(-2) = 1, which
                                // shifts to 0; group 2 gives inv(0) = -1, which shifts to 1.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A slot byte below 128 marks an occupied entry; its element
                                    // sits at index group times 8 plus slot.
                                    if (slots and 0xffL < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventNode)
                                            .onFocusEvent(FocusState.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                // A group scanned with fewer than eight slots is the last one, so
                                // the scan stops there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    // Only a target already queued in focusTargets is revalidated before its
                    // focusState is read.
                    if (focusTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val state = activeTarget.focusState
                    if (!activeTarget.node.isAttached) {
                        // Fails before the walk if the target's modifier node is detached, even
                        // though the target reported itself attached.
                        Preconditions.fail("visitAncestors called on an unattached node")
                    }
                    // Walk up from the active target; only the nearest focus node gets its own state.
                    var node: ModifierNode? = activeTarget.node
                    var layout: LayoutNode? = requireLayoutNode(activeTarget)
                    // Counts nodes having the 0x400 bit, starting at the target's own node. Event
                    // nodes met while the count is at most 1 get the target's state, and those
                    // above a second such node get ActiveParent.
                    var focusCount = 0
                    while (layout != null) {
                        // Layouts whose head aggregate has neither bit of 0x1400 are passed over
                        // without visiting their nodes.
                        if (layout.nodes.head.aggregateKinds and 0x1400 != 0) {
                            while (node != null) {
                                val kinds = node.kinds
                                if (kinds and 0x1400 != 0) {
                                    if (kinds and 0x400 != 0) {
                                        focusCount++
                                    }
                                    if (node is FocusEventNode && focusEvents.contains(node)) {
                                        if (focusCount <= 1) {
                                            node.onFocusEvent(state)
                                        } else {
                                            node.onFocusEvent(FocusState.ActiveParent)
                                        }
                                        // Removing the node keeps the sweep below from resetting
                                        // it to Inactive.
                                        focusEvents.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layout = layout.parent
                        node = layout?.nodes?.tail
                    }
                    // Event nodes not reached above are no longer focused.
                    val elements = focusEvents.elements
                    val metadata = focusEvents.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if (slots and 0xffL < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventNode)
                                            .onFocusEvent(FocusState.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // Clears focus on the owner when no target is active or the root target is
                // Inactive after dispatch.
                if (owner.activeFocusTarget() == null || owner.rootTarget.focusState == FocusState.Inactive) {
                    owner.clearFocus()
                }
                // Both sets are cleared even for nodes that were never notified, such as when the
                // target was detached.
                focusTargets.clear()
                focusEvents.clear()
                invalidator.invalidationScheduled = false
                Unit
            }
            // Kind 15 and every kind above it refresh the billing manager in the same way.
            15 -> {
                (receiver as WaffoBillingManager).refresh()
                Unit
            }
            else -> {
                (receiver as WaffoBillingManager).refresh()
                Unit
            }
        }
}
