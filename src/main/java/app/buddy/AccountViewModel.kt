package app.buddy

import android.app.Application
import app.camera.SuspendTask2
import app.core.CreatureCollectionStore
import app.core.StoredFocusSession
import app.model.ProfilePayload
import androidx.lifecycle.viewModelScope
import app.model.StarterDrawItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The view model the screens create (MainScreen asks the ViewModelProvider for it). All of its
 * work is in [FocusViewModel]; this class gives the account and focus jobs that name it the same
 * instance, and the same helpers under its name.
 */
class AccountViewModel(application: Application) : FocusViewModel(application) {
    init {
        // The application's auth callback events (a confirmed email, a password recovery) for as long as the screens live.
        viewModelScope.launch { SignOutSuspendLambda(this@AccountViewModel, 0)(this) }
    }

    /** Onboarding's completion: the name, gender and starter items go to the server, the profile comes back. */
    fun completeOnboarding(displayName: String, gender: String, items: List<StarterDrawItem>) {
        if (stateFlow.value.actionInProgress) return
        stateFlow.update { it.copy(actionInProgress = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching { repository.completeOnboarding(displayName, gender, items.map { Json.encodeToString(StarterDrawItem.serializer(), it) }) }
                .onSuccess { profile -> stateFlow.update { it.copy(profile = profile, actionInProgress = false) } }
                .onFailure { error -> stateFlow.update { it.copy(actionInProgress = false, errorMessage = userMessageFor(error)) } }
        }
    }

    /** A battle won in the running focus: its coin reward is claimed under the reward key, then the creatures met are synced. */
    fun claimBattleVictory(rewardKey: String) {
        val sessionId = stateFlow.value.activeFocus?.stored?.sessionId ?: return
        viewModelScope.launch { claimBattleCoinReward(sessionId, rewardKey); syncCreatureCollection() }
    }

    /** A friendly encounter in the running focus: its coin reward is claimed under the reward key, then the creatures met are synced. */
    fun claimFriendlyEncounter(rewardKey: String) {
        val sessionId = stateFlow.value.activeFocus?.stored?.sessionId ?: return
        viewModelScope.launch { claimFriendlyEncounterCoinReward(sessionId, rewardKey); syncCreatureCollection() }
    }

    /** The creature collection's sync with the account (SuspendTask2 19). */
    private suspend fun syncCreatureCollection() = SuspendTask2(CreatureCollectionStore(app), this, 19).invoke(null)

    /**
     * The account sheet's 切换伙伴, once confirmed: the account takes its saved buddy, and the data of
     * the buddy it now has is loaded (SessionSendJob.switchSession) with the new switch status.
     */
    fun switchToSavedBuddy() {
        if (stateFlow.value.buddySwitching) return
        stateFlow.update { it.copy(buddySwitching = true, buddyError = null) }
        viewModelScope.launch {
            runCatching { authRepository.switchToSavedBuddy() }
                .onSuccess { status -> SessionSendJob(this@AccountViewModel).switchSession(status, status.activeOrigin) }
                .onFailure { error -> stateFlow.update { it.copy(buddySwitching = false, buddyError = userMessageFor(error)) } }
        }
    }

    /** Asks the screen to open the paywall: each request has a new id. */
    fun requestPaywall() {
        stateFlow.update { it.copy(paywallRequestId = it.paywallRequestId + 1) }
    }

    /** Closes the unlock dialog of the item just drawn and worn. */
    fun dismissUnlock() {
        stateFlow.update { it.copy(gachaEquippedItem = null) }
    }

    /** Closes the notice that a running focus was restored. */
    fun dismissFocusRestoreNotice() {
        stateFlow.update { it.copy(focusRestoreNotice = false) }
    }

    /** Signed out: a guest account is made, then the profile is loaded (onboarding follows). */
    fun continueAsGuest() {
        if (stateFlow.value.actionInProgress) return
        stateFlow.update { it.copy(actionInProgress = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching { accountStore.signInAnonymously(); repository.refreshProfile() }
                .onSuccess { (profile, daily) ->
                    stateFlow.update { it.copy(profile = profile, daily = daily, actionInProgress = false, isBootstrapping = false) }
                }
                .onFailure { error -> stateFlow.update { it.copy(actionInProgress = false, errorMessage = userMessageFor(error)) } }
        }
    }

    /** Ends the running offline focus now and settles it. */
    fun finishOfflineFocus() {
        val active = stateFlow.value.activeOfflineFocus ?: return
        if (active.isSettling) return
        viewModelScope.launch { settleOfflineFocus(active) }
    }

    /** Loads the inbox again. */
    fun refreshInbox() {
        viewModelScope.launch {
            runCatching { repository.getInboxMessages() }
                .onSuccess { fetched ->
                    // The notification cache keeps the inbox for the starter gift's actions and the next start; a gift
                    // claimed on this device (StarterGiftLambda) stays claimed, and one read here stays read.
                    val claimed = repository.notificationCache.load().filter { it.claimed }.map { it.id }
                    val readBefore = repository.notificationCache.readBefore
                    val inbox = fetched.map { if (it.id in claimed) it.copy(giftClaimed = true) else it }
                        .map { if (!it.read && it.dateMillis <= readBefore) it.copy(read = true) else it }
                    repository.notificationCache.save(inbox)
                    stateFlow.update { it.copy(inbox = inbox) }
                }
                .onFailure { error -> stateFlow.update { it.copy(settingsNotice = userMessageFor(error)) } }
        }
    }

    /** Loads the player's share records again (the share sheet's history; a pending one replaces its form). */
    fun refreshShareRewards() {
        stateFlow.update { it.copy(shareRewardsLoading = true) }
        viewModelScope.launch {
            runCatching { repository.fetchShareRewards() }
                .onSuccess { records -> stateFlow.update { it.copy(shareRewards = records, shareRewardsLoading = false) } }
                .onFailure { error -> stateFlow.update { it.copy(shareRewardsLoading = false, shareRewardError = userMessageFor(error)) } }
        }
    }

    /** Marks every inbox message as read: those the inbox holds (the cache the next start shows keeps them so), and on this device those sent before now or up to the newest of them, which the server dated (as the next fetch brings them). */
    fun markInboxRead() {
        val cache = repository.notificationCache
        cache.readBefore = maxOf(cache.readBefore, System.currentTimeMillis(), stateFlow.value.inbox.maxOfOrNull { it.dateMillis } ?: 0L)
        val inbox = stateFlow.updateAndGet { state -> state.copy(inbox = state.inbox.map { if (it.read) it else it.copy(read = true) }) }.inbox
        cache.save(inbox)
    }

    fun dismissFeedbackError() {
        stateFlow.update { it.copy(feedbackError = null, feedbackErrorMessage = null) }
    }

    fun dismissShareRewardError() {
        stateFlow.update { it.copy(shareRewardError = null) }
    }

    /** Closes the account sheet. */
    fun dismissAccount() {
        stateFlow.update { it.copy(accountPresentation = null, error = null) }
    }
    companion object {
        fun userMessageFor(error: Throwable): String = FocusViewModel.userMessageFor(error)

        @JvmStatic
        fun endTimeOf(session: StoredFocusSession): Long = FocusViewModel.endTimeOf(session)

        @JvmStatic
        fun elapsedMinutes(session: StoredFocusSession): Long = FocusViewModel.elapsedMinutes(session)

        /**
         * Applies a confirmed auth redirect (the form StageFocusContinuation re-enters): a password
         * recovery opens the account sheet to set the new password; any other confirmation shows
         * the account as it is now and loads the profile again.
         */
        @JvmStatic
        suspend fun handleStageResult(viewModel: AccountViewModel, result: Any?) {
            val success = result as app.core.SuccessResult
            viewModel.stateFlow.update { it.copy(accountStatus = success.status ?: it.accountStatus) }
            if (success.kind == app.core.CallbackType.RECOVERY) {
                viewModel.presentAccount(AccountMode.RECOVER_PASSWORD)
            } else {
                viewModel.onAccountStatusApplied()
            }
        }

        /** The profile with [experience] added to its total experience. */
        @JvmStatic
        fun withExperience(profile: ProfilePayload, experience: Int): ProfilePayload =
            profile.copy(stats = profile.stats.copy(totalExp = profile.stats.totalExp + experience))
    }
}

/** The screens' names for the one view model and its state. */
typealias MainViewModel = AccountViewModel
internal typealias AccountUiState = AppUiState
internal typealias MainUiState = AppUiState

/** A settlement is made from the same session and timing an away-focus decision holds. */
typealias FocusSettleParams = AwayFocusDecision

/** The form the account sheet opens with, as AccountPresentation holds it. */
typealias ArityTag = AccountMode

typealias FocusCategoryDefinition = app.model.FocusCategory

/** A post of the focus diary, as the repository loads it. */
typealias DiaryPost = app.model.FocusDiaryEntry

/** The equipment styles the state keeps by item slug. */
typealias BuddyStyle = app.model.EquipmentStyle

/** The NPC companions a buddy room can draw its NPC members from. */
typealias LatestSpiritPayload = app.model.NpcCompanion
