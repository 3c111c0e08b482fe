/*
 * Dispatches one callback by an integer variant fixed at construction, casting the stored receiver
 * and the incoming argument to the types that variant expects. Most variants act on a
 * FocusViewModel: they read a single snapshot of stateFlow.value, check guards such as
 * actionInProgress, activeFocus or gachaPhase, and only then launch a coroutine in viewModelScope
 * or update the state. Other variants forward to the application, an outfit fragment, repositories
 * or a recovery service. Any unmatched variant treats the receiver as a PermissionGate and derives
 * a PermissionRule or null. Pairing a variant with the wrong receiver or argument type fails with
 * a ClassCastException.
 */
package app.buddy

import androidx.lifecycle.viewModelScope
import app.accessapp.PermissionGate
import app.accessapp.isEmpty
import app.accessapp.PermissionPolicy
import app.accessapp.PermissionSets
import app.accessrules.PermissionMode
import app.accessrules.PermissionRule
import app.audio.FocusStartHaptic
import app.audio.SoundEffect
import app.core.AppEvent
import app.naming.FqName
import app.network2.BuddyRepository
import app.pull.GachaRepository
import app.ui2.PasswordRecoveryService
import app.util2.LocaleText
import app.util2.SlotLimits
import app.util2.SlugBuilder
import com.melreno.dazepixel.DazepixelApplication
import com.melreno.dazepixel.Destination
import com.melreno.dazepixel.domain.BuddyChannel
import app.model.FocusMode
import com.melreno.dazepixel.ui.outfit.OutfitScreenFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.buddy.session.copy

/**
 * Holds the receiver as Any, so each branch recovers its real type by casting.
 */
internal class ReceiverCallbackAdapter(
    private val variant: Int,
    private val receiver: Any,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            // Any boxed Number is accepted, and toInt truncates, so 2.7 becomes slot 2.
            val slot = (arg as Number).toInt()
            val vm = receiver as FocusViewModel
            // An outfit request made while an action runs or a focus session is active is dropped
            // silently, with no error state.
            if (!vm.stateFlow.value.actionInProgress && vm.stateFlow.value.activeFocus == null) {
                vm.viewModelScope.launch { vm.applyOutfit(slot) }
            }
            Unit
        }
        // Variants 1, 3, 5, 10, 14 and 17 all forward to startFocus in the same way, and variants
        // 2, 4, 6, 11, 15 and 18 all forward to navigate.
        1 -> (receiver as FocusViewModel).startFocus(arg as FocusMode)
        2 -> (receiver as FocusViewModel).navigate(arg as Destination)
        3 -> (receiver as FocusViewModel).startFocus(arg as FocusMode)
        4 -> (receiver as FocusViewModel).navigate(arg as Destination)
        5 -> (receiver as FocusViewModel).startFocus(arg as FocusMode)
        6 -> (receiver as FocusViewModel).navigate(arg as Destination)
        7 -> {
            val reroll = arg as Boolean
            val vm = receiver as FocusViewModel
            val state = vm.stateFlow.value
            // A roll starts only from the IDLE phase with no active focus, so a roll already
            // underway or a pending comparison blocks another.
            if (state.gachaPhase == FocusPhase.IDLE && state.activeFocus == null) {
                vm.viewModelScope.launch { vm.performGachaRoll(reroll) }
            }
            Unit
        }
        8 -> {
            val choice = arg as String
            val vm = receiver as FocusViewModel
            val state = vm.stateFlow.value
            val result = state.gachaResult
            // The choice must be one of the four literals. Any other string does nothing, and so
            // does a missing result.
            if (result != null && state.gachaPhase == FocusPhase.COMPARING &&
                listOf("keep", "discard", "extract_style", "extract_stat").contains(choice)
            ) {
                vm.viewModelScope.launch {
                    vm.conclude(choice, result)
                }
            }
            Unit
        }
        9 -> {
            val choice = arg as String
            val vm = (receiver as FocusViewModel)
            val state = vm.stateFlow.value
            val result = state.gachaResult
            // Unlike variant 8, the choice string is not checked here and goes to recycleAndKeep
            // as is.
            if (result != null && state.gachaPhase == FocusPhase.COMPARING) {
                vm.viewModelScope.launch {
                    vm.recycleAndKeep(result, choice)
                }
            }
            Unit
        }
        10 -> (receiver as FocusViewModel).startFocus(arg as FocusMode)
        11 -> (receiver as FocusViewModel).navigate(arg as Destination)
        12 -> {
            val channel = arg as BuddyChannel
            val vm = receiver as FocusViewModel
            val app = vm.app
            val state = vm.stateFlow.value
            // A walk needs no running action, no focus session, and neither an active nor a
            // pending walk.
            if (!state.actionInProgress && state.activeFocus == null &&
                state.activeBuddyWalk == null && state.pendingBuddyWalk == null
            ) {
                val profile = state.profile
                if (profile != null && vm.canStartBuddyWalk(state)) {
                    app.soundPlayer().play(SoundEffect.FOCUS_START)
                    app.haptics().play(FocusStartHaptic)
                    // The previous walk job is cancelled before the new one is stored, so
                    // buddyWalkJob only ever refers to the latest launch.
                    vm.buddyWalkJob?.cancel()
                    // Each walk gets a fresh token so stale walks can be told apart
                    val token = ++vm.buddyWalkToken
                    vm.buddyWalkJob = vm.viewModelScope.launch {
                        // The walk receives the snapshot taken above, not the state as it is when
                        // the coroutine runs.
                        vm.runBuddyWalk(state, profile, channel, token)
                    }
                }
            }
            Unit
        }
        13 -> {
            val notice = arg as String
            val vm = receiver as FocusViewModel
            // The notice is written unconditionally, and the branch returns the result of update.
            vm.stateFlow.update { it.copy(settingsNotice = notice) }
        }
        14 -> (receiver as FocusViewModel).startFocus(arg as FocusMode)
        15 -> (receiver as FocusViewModel).navigate(arg as Destination)
        16 -> {
            val giftId = arg as String
            val vm = receiver as FocusViewModel
            // Ids match case-insensitively, so "Gift1" finds "gift1". If ids repeat, the first
            // match wins.
            val gift = vm.stateFlow.value.starterGifts.find { it.id.equals(giftId, ignoreCase = true) }
            if (gift != null) {
                // A null item list and an empty one are treated alike. A null opened flag counts
                // as not opened.
                val items = gift.items?.takeIf { it.isNotEmpty() }
                if (items != null && gift.opened != true) {
                    vm.stateFlow.update { it.copy(starterGiftItems = items) }
                }
            }
            Unit
        }
        17 -> (receiver as FocusViewModel).startFocus(arg as FocusMode)
        18 -> (receiver as FocusViewModel).navigate(arg as Destination)
        // The number is truncated to an Int before it is forwarded.
        19 -> (receiver as FocusViewModel).startOfflineFocus((arg as Number).toInt())
        20 -> {
            val input = arg as String
            val vm = receiver as FocusViewModel
            // Only the first six digits of the input form the match code
            val code = input.filter { it.isDigit() }.take(6)
            val state = vm.stateFlow.value
            val focus = state.activeFocus
            val match = state.matchCode
            if (focus != null) {
                val profile = state.profile
                // Codes shorter than six digits, or an unavailable or busy match state, are
                // ignored silently.
                if (profile != null && code.length == 6 && match.available && !match.busy) {
                    // Joining proceeds when the code differs from the own code or the own code is
                    // inactive. Entering one's own active code sets the error message instead.
                    if (code != match.ownCode || !match.ownCodeActive) {
                        val ownCode = match.ownCode
                        val activeOutfit = state.outfits.find { it.isActive }
                        // The outfit description is computed from the snapshot before launch and
                        // passed into joinMatch.
                        val outfitDescription = FocusViewModel.describeOutfit(profile, activeOutfit, state.styles)
                        // Any running join is cancelled so only one matchJob is live.
                        vm.matchJob?.cancel()
                        vm.matchJob = vm.viewModelScope.launch {
                            vm.joinMatch(ownCode, code, outfitDescription, profile, focus, activeOutfit)
                        }
                    } else {
                        vm.stateFlow.update {
                            it.copy(
                                matchCode = it.matchCode.copy(
                                    errorMessage = LocaleText.of("\u4e0d\u80fd\u52a0\u5165\u81ea\u5df1\u7684\u5339\u914d\u7801")
                                )
                            )
                        }
                    }
                }
            }
            Unit
        }
        21 -> {
            val email = arg as String
            val vm = receiver as FocusViewModel
            // The reset is wrapped in a lambda so that runPasswordRequest decides when to invoke
            // it.
            val request: suspend () -> Unit = { vm.sendPasswordReset(email) }
            val state = vm.stateFlow.value
            if (!state.passwordRequestPending && !state.actionInProgress) {
                vm.viewModelScope.launch { vm.runPasswordRequest(request) }
            }
            Unit
        }
        22 -> {
            val password = arg as String
            val vm = receiver as FocusViewModel
            // The branch returns the result of runAccountAction directly.
            vm.runAccountAction("\u5bc6\u7801\u5df2\u66f4\u65b0", false) { vm.applyRecoveredPassword(password) }
        }
        23 -> {
            val choice = arg as String
            val vm = receiver as FocusViewModel
            val state = vm.stateFlow.value
            val reward = state.focusEquipReward
            val profile = state.profile
            // "later" is not in the list, so it always falls through to the else-if, whatever the
            // reward state.
            if (choice in listOf("keep", "discard", "extract_style", "extract_stat") && reward != null && profile != null) {
                val item = reward.item
                var effectiveChoice = choice
                val activeOutfit = state.outfits.find { it.isActive }
                // Backpack items and non-keep choices skip the full-bag check.
                if (choice == "keep" && item.slot != "backpack") {
                    val outfitSlugs = activeOutfit?.items?.values?.map { it.slug }?.toSet() ?: emptySet()
                    // Only inventory entries not worn in the active outfit count. For example,
                    // with 5 items of which 2 are worn, the count is 3.
                    val bagCount = profile.inventory.count { item -> item.styleSlug !in outfitSlugs }
                    val currentTansSlug = activeOutfit?.items?.get(item.slot)?.slug
                    // Without an active outfit, currentTansSlug is null, so keeping is never
                    // downgraded.
                    val isReplacing = currentTansSlug != null
                    // Keeping over an occupied slot with a full bag turns into a discard
                    if (isReplacing && bagCount >= SlotLimits.limitFor(activeOutfit)) {
                        effectiveChoice = "discard"
                    }
                }
                // "keep" and "extract_style" both use bagSlugFor. "discard" gets a null slug.
                val customBagSlug = when (effectiveChoice) {
                    "keep" -> vm.bagSlugFor(item)
                    "extract_style" -> vm.bagSlugFor(item)
                    "extract_stat" -> {
                        // The style is looked up by the currently equipped slug. It is null when
                        // nothing is equipped or the style is unknown.
                        val roll = reward.currentEquipped?.slug?.let { state.styles[it] }
                        // The scene name may be null if the current scene id is not found in
                        // sceneStore.
                        val sceneName = vm.sceneStore.find(vm.localStore.currentSceneId())?.localizedName
                        // The style's display name is used when known, otherwise the item's name.
                        SlugBuilder.build(item.level, roll?.displayName ?: item.name, sceneName)
                    }
                    else -> null
                }
                // The flag is set before launching, so the UI shows the resolving state without
                // waiting for the coroutine.
                vm.stateFlow.update { it.copy(isResolvingReward = true) }
                vm.viewModelScope.launch { vm.resolveFocusReward(reward, effectiveChoice, customBagSlug) }
            } else if (choice == "later") {
                // Decided later: the panel closes; the draw stays unresolved on the server, which hands it back at the next roll.
                vm.stateFlow.update { it.copy(focusEquipReward = null) }
            }
            Unit
        }
        24 -> (receiver as DazepixelApplication).emitEvent(arg as AppEvent)
        25 -> {
            val allowed = arg as Boolean
            val fragment = receiver as OutfitScreenFragment
            // The pending collection is captured before it is cleared below. The launches read
            // each entry as they are issued.
            val pendingItems = fragment.pendingItems
            if (allowed) {
                // When allowed, only onAllowed runs, and pending items and the current item stay
                // in place.
                fragment.onAllowed()
            } else {
                // Releases are launched only when an event source exists. Clearing, resetting
                // currentItem and onRevoked happen in either case.
                if (fragment.eventSource != null) {
                    pendingItems.forEachValue { pending ->
                        fragment.scope.launch { fragment.releasePending(pending) }
                    }
                    val current = fragment.currentItem
                    if (current != null) {
                        fragment.scope.launch { fragment.releaseCurrent(current) }
                    }
                }
                // Clearing happens right after the launches are issued. Each launch already holds
                // its own pending item.
                pendingItems.clear()
                fragment.currentItem = null
                fragment.onRevoked()
            }
            Unit
        }
        26 -> (receiver as PasswordRecoveryService).requestReset(arg as String)
        27 -> (receiver as BuddyRepository).fetchChannel(arg as Continuation<Any?>)
        28 -> (receiver as GachaRepository).resolve(arg as String)
        else -> {
            // Every variant not listed, including negative values, reaches this branch.
            val gate = receiver as PermissionGate
            val boundaryClass = PermissionGate.fqNameOf(arg as Any)
            // An argument whose name cannot be resolved yields null.
            if (boundaryClass == null) null else {
                val rule = when {
                    // The read-only set is checked first, so a name in both sets gets READ_ONLY.
                    boundaryClass in PermissionSets.readOnlySet ->
                        PermissionMode.READ_ONLY
                    boundaryClass in PermissionSets.mutableSet ->
                        PermissionMode.MUTABLE
                    else -> null
                }
                if (rule == null) null else {
                    // The provider is cast to a function from FqName to PermissionPolicy and
                    // called with the resolved name.
                    val policy = (gate.settings.provider as (FqName) -> PermissionPolicy)(boundaryClass)
                    // An IGNORE or empty policy yields null. Otherwise a PermissionRule is built
                    // from the mode and the policy.
                    if (policy == PermissionPolicy.IGNORE || policy.isEmpty()) null else PermissionRule(rule, policy.isEmpty())
                }
            }
        }
    }
}
