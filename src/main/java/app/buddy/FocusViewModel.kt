package app.buddy

import app.model.FocusBuddySummary
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.core.AuthRepository
import app.core.BuddyApi
import app.core.BuddyFlowPrefs
import app.core.FocusRepository
import app.core.FocusSessionStore
import app.core.HappinessCollectionStore
import app.core.ScreenshotUploader
import app.core.StoredFocusSession
import app.core.TimingInfo
import app.core.UserPreferences
import app.focus.FocusNotifier
import app.model.FocusTimerMode
import app.model.VersionCodes
import app.model.ProfilePayload
import app.model.GachaRolledItem
import app.model.RollSingleResult
import app.network.ActionDispatcher
import app.camera.ReceiverDispatch
import app.camera.SuspendTask2
import app.focustimer.FocusTimerStore
import com.melreno.dazepixel.DazepixelApplication
import app.model.FocusCategory
import app.model.FocusCategoryRecord
import app.model.FocusCategoryPresets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.audio.EquipChange
import app.audio.FocusStartHaptic
import app.audio.SoundEffect
import app.util2.LocaleText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model behind the app's screens. It holds one [AppUiState], and each action reads it,
 * runs its work through the repository and the stores of [DazepixelApplication] in
 * viewModelScope, and publishes the result back into it. Most actions launch the coroutine bodies
 * of this package (SessionStartCoroutine, EquipItemCoroutine, GachaRevealCoroutine, ...), which
 * take the view model and update its state themselves.
 */
abstract class FocusViewModel(application: Application) : AndroidViewModel(application) {
    /** Every instance is the [AccountViewModel] the screens create; the account jobs take it so. */
    private val account: AccountViewModel get() = this as AccountViewModel

    @JvmField
    val app: DazepixelApplication = application as DazepixelApplication

    /** Server access, built by ServiceFactory id 6. */
    @JvmField
    val repository: FocusRepository = app.service6.value as FocusRepository
    val focusRepository: FocusRepository get() = repository

    /** Sign-in, detachment and recovery, built by ServiceFactory id 4. */
    val accountStore: AuthRepository get() = app.remoteConfig.value as AuthRepository
    val authRepository: AuthRepository get() = accountStore

    /** Saved choices of the user (categories, pinned scene), built by ServiceFactory id 1. */
    val localStore: UserPreferences get() = app.getSettingsStore()

    /** The running focus session on disk, built by ServiceFactory id 2. */
    val preferences: FocusSessionStore get() = app.preferences.value as FocusSessionStore

    /** Screenshots of feedback reports and share proofs go up through it. */
    val screenshotUploader: ScreenshotUploader by lazy { ScreenshotUploader() }

    /** The travel scene catalog the focus and gacha jobs pick and name scenes from. */
    val sceneStore: app.core.ItemCatalog get() = app.getRepository()
    internal val buddyApi: BuddyApi get() = app.lifecycleTracker.value as BuddyApi
    val buddyFlowPrefs: BuddyFlowPrefs get() = app.imageLoader.value as BuddyFlowPrefs
    val focusNotifier: FocusNotifier get() = app.service17.value as FocusNotifier

    /** Buddy room calls: joining and leaving the room the focus runs in. */
    internal val timerRepository: BuddyApi get() = buddyApi

    /** The buddy channel the running focus joined, kept across restarts. */
    val focusEvents: BuddyFlowPrefs get() = buddyFlowPrefs

    /** The pomodoro timer of the running session, kept across restarts. */
    @JvmField
    internal val pomodoroStore: FocusTimerStore = FocusTimerStore(app)

    /** The one state of the screens (with the timer, countdown length and category the settings saved); the other names are the ones the callers use for it. */
    @JvmField
    internal val stateFlow: MutableStateFlow<AppUiState> = MutableStateFlow(
        AppUiState(
            selectedFocusCategoryKey = localStore.prefs.getString("selected_focus_category_key", null) ?: "focus",
            selectedFocusTimerMode = FocusTimerMode.fromName(localStore.prefs.getString("focus_timer_mode", null)),
            focusCountdownMinutes = localStore.prefs.getInt("focus_countdown_minutes", 25),
        ),
    )
    internal val uiState: MutableStateFlow<AppUiState> get() = stateFlow
    internal val _uiState: MutableStateFlow<AppUiState> get() = stateFlow
    internal val state: MutableStateFlow<AppUiState> get() = stateFlow
    internal val mutableState: MutableStateFlow<AppUiState> get() = stateFlow

    /** Read-only view for the screens that collect it. */
    internal fun uiState(): StateFlow<AppUiState> = stateFlow

    var timerJob: Job? = null
    /** The running focus's settle watcher, apart from the coin effect's clear timer that [timerJob] holds. */
    private var settleJob: Job? = null
    var tickerJob: Job? = null
    var outcomeJob: Job? = null
    var focusEventsJob: Job? = null
    var matchJob: Job? = null

    /** The sync of the joined buddy room (startStatusPolling). */
    var buddySyncJob: Job? = null

    /** The category reload of a session that ended; a settled offline focus stops it. */
    var reloadSessionCategories: Job? = null

    /** Time of the last request a launch step started; an older step that finds it changed stops. */
    var lastActionMillis: Long = 0L

    /** The id of the last coin pop-up; each reward claim takes the next one. */
    var coinEventSequence: Long = 0L

    /** False while the app is in the background (LifecycleStateObserver sets it). */
    @JvmField
    var ready: Boolean = true

    /** Number of account presentations made, so each one is a new request. */
    private var presentationCount: Long = 0L

    internal fun setState(block: AppUiState.() -> AppUiState) {
        stateFlow.update { it.block() }
    }

    fun navigate(destination: Destination) {
        stateFlow.update { it.copy(destination = destination) }
        // The gacha shows the week's extract quota, which tells whether to offer membership.
        if (destination == Destination.GACHA) refreshGachaExtractQuota()
    }

    fun navigateTo(destination: Destination) = navigate(destination)

    fun userMessageFor(error: Throwable): String = Companion.userMessageFor(error)

    /** Shows a launch step on the focus launch overlay. */
    fun updateSyncState(stage: FocusStage, sceneCovered: Boolean) {
        stateFlow.update { it.copy(focusLaunch = FocusLaunchState(stage, sceneCovered)) }
    }

    fun setFlag(stage: FocusStage, sceneCovered: Boolean) = updateSyncState(stage, sceneCovered)

    /** Starts a focus session in the given mode; only one runs at a time, and a profile is needed. */
    fun startFocus(mode: app.model.FocusMode) {
        val current = stateFlow.value
        val profile = current.profile ?: return
        if (current.actionInProgress || current.activeFocus != null || current.focusLaunch != null) return
        // A start sounds and vibrates as a buddy walk's does (ReceiverCallbackAdapter 12).
        app.soundPlayer().play(SoundEffect.FOCUS_START)
        app.haptics().play(FocusStartHaptic)
        lastActionMillis = System.currentTimeMillis()
        viewModelScope.launch { SessionStartCoroutine(this@FocusViewModel, profile, current, mode)(this) }
    }

    fun stopFocus() = completeFocus(success = false)

    /**
     * Ends the running focus session and settles it (FocusSettleCoroutine) with the time focused so
     * far; [success] is false when the user gives up.
     */
    fun completeFocus(success: Boolean) {
        val current = stateFlow.value
        val active = current.activeFocus ?: return
        if (active.isSettling || current.actionInProgress) return
        viewModelScope.launch { FocusSettleCoroutine(this@FocusViewModel, FocusSettleParams(active.stored, TimingInfo(0L, 0), false))(this) }
    }

    /**
     * Watches the running focus once a second and completes it when its countdown has run out or
     * it reached the 8-hour cap, and moves a pomodoro on to its next phase; a free plan's day past its 60 minutes sets focusCapReached. It stops
     * when the focus ends; backgrounding cancels it (cancelTimerJob). The screen's count runs beside it (startTicker).
     */
    fun startSettleWatcher() {
        startTicker()
        settleJob?.cancel()
        settleJob = viewModelScope.launch {
            while (true) {
                val active = stateFlow.value.activeFocus ?: break
                val elapsed = elapsedFocusSeconds(active.stored)
                val countdownOver = active.timer.mode == FocusTimerMode.COUNTDOWN &&
                    elapsed >= active.timer.countdownMinutes * 60L
                if (!active.isSettling && (countdownOver || elapsed >= 28_800L)) {
                    completeFocus(success = true)
                    break
                }
                // A pomodoro phase that ran out moves on as a return to the app moves it (LifecycleStateObserver):
                // a break takes a chair picked anew, and the next phase is saved, shown and counted.
                val advance = active.timer.advance(System.currentTimeMillis())
                if (!active.isSettling && (advance.enteredBreak || advance.enteredFocus)) {
                    val nextTimer = if (advance.enteredBreak && advance.state.isPomodoroBreak) advance.state.copy(pomodoroChairId = VersionCodes.codes.random()) else advance.state
                    pomodoroStore.save(active.stored.displayStartedAtMillis, nextTimer)
                    stateFlow.update { it.copy(activeFocus = it.activeFocus?.copy(timer = nextTimer)) }
                    startReminder()
                }
                // A plan that isn't "pro" focuses 60 minutes a day (the home's tip): used up, the cap dialog asks to settle.
                val state = stateFlow.value
                if (!state.focusCapReached && state.profile?.user?.plan != "pro" && state.daily.todayFocusSeconds + elapsed >= 3_600L) {
                    stateFlow.update { it.copy(focusCapReached = true) }
                }
                delay(1_000L)
            }
        }
    }

    /**
     * Acts on the away-focus decision in the state: one that must finish at the cap, or that
     * decides itself, is settled at once; otherwise the prompt asks the user.
     */
    fun handlePendingOutcome() {
        val current = stateFlow.value
        val decision = current.awayFocusDecision ?: return
        if (current.actionInProgress) return
        if (decision.mustFinishAtCap || decision.isAutomatic) {
            viewModelScope.launch { settleAwayFocus(decision) }
        } else {
            stateFlow.update { it.copy(awayFocusPromptVisible = true) }
        }
    }

    /** After [session] started, a decision left from before it is acted on. */
    fun handlePendingOutcome(@Suppress("UNUSED_PARAMETER") session: StoredFocusSession) = handlePendingOutcome()

    /** Starts an offline focus of [minutes] in the last travel scene, then watches it to its end. */
    fun startOfflineFocus(minutes: Int) {
        val current = stateFlow.value
        if (current.actionInProgress || current.activeOfflineFocus != null || current.activeFocus != null) return
        stateFlow.update { it.copy(actionInProgress = true, errorMessage = null) }
        viewModelScope.launch {
            runCatching { repository.loadPage(minutes, localStore.lastTravelSceneId) }
                .onSuccess { stored ->
                    stateFlow.update {
                        it.copy(
                            activeOfflineFocus = ActiveOfflineFocus(stored, 0L, false),
                            destination = Destination.OFFLINE_FOCUS,
                            actionInProgress = false,
                        )
                    }
                    startOutcomeWatcher()
                }
                .onFailure { error ->
                    stateFlow.update {
                        it.copy(actionInProgress = false, errorMessage = "启动离线专注失败：${userMessageFor(error)}")
                    }
                }
        }
    }

    /** Counts the offline focus once a second and settles it when its target time is reached. */
    fun startOutcomeWatcher() {
        outcomeJob?.cancel()
        outcomeJob = viewModelScope.launch {
            while (true) {
                updateElapsed()
                val active = stateFlow.value.activeOfflineFocus ?: break
                if (!active.isSettling && active.elapsedSeconds >= active.stored.targetSeconds) {
                    settleOfflineFocus(active)
                    break
                }
                delay(1_000L)
            }
        }
    }

    /**
     * Shows a loaded [snapshot]: the profile (kept at its highest level), the day's stats, diary,
     * outfits, styles, inbox and categories (the presets, then the user's own). [message] is shown
     * as the error; [endResult] and [summary] are the settlement of a session that ended on the
     * way, when there was one.
     */
    fun publishState(
        snapshot: app.core.AppSnapshot,
        message: String? = null,
        endResult: app.model.EndSessionResult? = null,
        summary: app.model.FocusSummaryData? = null,
    ) {
        val custom = snapshot.focusCategories.orEmpty().map { record ->
            FocusCategory(id = "custom:${record.id.lowercase()}", customName = record.name, iconGlyph = "◆", customId = record.id)
        }
        stateFlow.update {
            it.copy(
                isBootstrapping = false,
                // The load that fetched the snapshot is over (the restore marks itself busy).
                actionInProgress = false,
                profile = withHighestLevel(snapshot.profile, it.profile),
                daily = snapshot.daily,
                diary = snapshot.diary,
                outfits = snapshot.outfits,
                styles = snapshot.styles,
                inbox = snapshot.inbox,
                focusCategories = FocusCategoryPresets.PRESETS + custom,
                focusCategoryStats = snapshot.focusCategoryStats,
                errorMessage = message,
                summaryResult = endResult ?: it.summaryResult,
                focusSummary = summary ?: it.focusSummary,
            )
        }
    }

    /** The account request's result is shown; the account sheet closes and the profile loads again. */
    suspend fun onAccountStatusApplied() {
        stateFlow.update { it.copy(accountPresentation = null) }
        refreshProfile()
    }

    /**
     * Moves the app to the account [status] signed in to: the local data of another account is
     * released, everything is loaded again for this one, and [message] is shown.
     */
    suspend fun switchAccount(status: app.core.AccountStatus, message: String?) {
        app.getAccountManagerStore().clearAccountState(status.userId)
        runCatching { repository.fetchSnapshot() }
            .onSuccess { snapshot -> publishState(snapshot) }
            .onFailure { failure -> stateFlow.update { it.copy(errorMessage = userMessageFor(failure)) } }
        stateFlow.update {
            it.copy(accountStatus = status, syncing = false, statusMessage = message, accountPresentation = null, shareRewards = emptyList())
        }
    }

    fun dismissSettlement() {
        stateFlow.update { it.copy(summaryResult = null, focusSummary = null, focusEquipReward = null) }
    }

    /** Switches to the saved outfit in [slot] (StandCompositeTask 0). */
    suspend fun applyOutfit(slot: Int) {
        StandCompositeTask(0, slot, null, account).run()
    }

    /** Draws once (GachaRevealCoroutine); [forceReveal] lands on the comparison without the roll animation. */
    suspend fun performGachaRoll(forceReveal: Boolean) = coroutineScope {
        GachaRevealCoroutine(this@FocusViewModel, forceReveal).run(this)
    }

    /** Resolves the drawn item with [choice]: keep, discard or extract (ExtractAbilityAction). */
    suspend fun conclude(choice: String, result: RollSingleResult) = ExtractAbilityAction(this, choice, result).run()

    /** Recycles the owned item [itemId] and keeps the drawn one in its place. */
    suspend fun recycleAndKeep(result: RollSingleResult, itemId: String) = ExtractAbilityAction(this, result, itemId).run()

    /** Ends a draw that failed: the draw goes back to idle and the error is shown. */
    fun finishDraw(error: Throwable) {
        stateFlow.update { it.copy(gachaPhase = FocusPhase.IDLE, errorMessage = userMessageFor(error)) }
    }

    /** The name a drawn item is recorded under in the collection: its style's display name, else the server's name. */
    fun buildDisplayName(item: GachaRolledItem): String = stateFlow.value.styles[item.slug]?.displayName ?: item.name

    /** The name a kept or restyled reward item takes in the bag: its collection name. */
    fun bagSlugFor(item: GachaRolledItem): String = buildDisplayName(item)

    /**
     * Resolves the item a focus session rewarded with the player's choice (keep, discard or an
     * extraction), as a gacha roll is resolved; the reward closes once the choice went through.
     */
    suspend fun resolveFocusReward(reward: app.model.FocusEquipReward, choice: String, customName: String?) {
        val merged = try {
            repository.resolveGacha(reward.rollId, choice, customName)
        } catch (error: Throwable) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            stateFlow.update { it.copy(isResolvingReward = false, errorMessage = userMessageFor(error)) }
            return
        }
        if (choice != "discard") {
            app.audio().play(EquipChange.EQUIP_CHANGE)
        }
        stateFlow.update {
            it.copy(profile = merged.profile, outfits = merged.outfits, focusEquipReward = null, isResolvingReward = false)
        }
    }

    /** Clears what the last focus left on screen (its settlement, summary, reward and launch overlay). */
    fun resetSession() {
        stateFlow.update {
            it.copy(summaryResult = null, focusSummary = null, focusEquipReward = null, focusLaunch = null)
        }
    }

    /** Settles an away-focus session that reached its cap. */
    fun finishCappedAwayFocus() {
        val current = stateFlow.value
        val decision = current.awayFocusDecision ?: return
        if (current.actionInProgress) return
        viewModelScope.launch { settleAwayFocus(decision) }
    }

    fun equipItem(itemName: String) {
        viewModelScope.launch { EquipItemCoroutine(account, itemName, 1).run() }
    }

    fun recycleItem(itemName: String) {
        viewModelScope.launch { EquipItemCoroutine(account, itemName, 2).run() }
    }

    fun unequipItem(slot: String) {
        viewModelScope.launch { EquipItemCoroutine(account, slot, 3).run() }
    }

    fun refreshGachaExtractQuota() {
        viewModelScope.launch(block = ViewModelTaskLambda(account, null, 3))
    }

    /** Loads the draw quota and publishes it. */
    suspend fun loadGachaExtractQuota() {
        runCatching { repository.getGachaExtractQuota() }
            .onSuccess { quota -> stateFlow.update { it.copy(gachaExtractQuota = quota) } }
            .onFailure { error -> stateFlow.update { it.copy(gachaNotice = userMessageFor(error)) } }
    }

    /**
     * Reloads the profile, the day's stats and the diary with its by-type stats from the server and keeps them in
     * the state (after an account change they are the new account's); while the app still loads, the restore's
     * snapshot brings them (with the loading over, so a widget start waiting on it runs).
     */
    suspend fun refreshProfile() {
        runCatching { repository.refreshProfile() }
            .onSuccess { refreshed ->
                val loading = stateFlow.getAndUpdate {
                    if (it.isBootstrapping) it
                    else it.copy(profile = withHighestLevel(refreshed.first, it.profile), daily = refreshed.second)
                }.isBootstrapping
                if (!loading) SuspendTask2(this, 18).invoke(null)
            }
    }

    fun selectFocusCategory(key: String) {
        if (stateFlow.value.focusCategories.none { it.id == key }) return
        localStore.setSelectedFocusCategoryKey(key)
        stateFlow.update { it.copy(selectedFocusCategoryKey = key) }
    }

    fun addFocusCategory(name: String) {
        val title = name.trim()
        if (title.isEmpty() || stateFlow.value.focusCategoryWorking) return
        viewModelScope.launch { EquipItemCoroutine(account, title, 0).run() }
    }

    /** Removes a category the user added; the presets stay. The selection falls back to "focus". */
    fun deleteFocusCategory(category: FocusCategory) {
        val customId = category.customId ?: return
        if (stateFlow.value.focusCategoryWorking) return
        stateFlow.update { it.copy(focusCategoryWorking = true, focusCategoryError = null) }
        viewModelScope.launch {
            runCatching { repository.deleteFocusCategory(customId) }
                .onSuccess {
                    stateFlow.update { current ->
                        current.copy(
                            focusCategories = current.focusCategories.filterNot { it.id == category.id },
                            selectedFocusCategoryKey =
                                if (current.selectedFocusCategoryKey == category.id) "focus" else current.selectedFocusCategoryKey,
                            focusCategoryWorking = false,
                        )
                    }
                    localStore.setSelectedFocusCategoryKey(stateFlow.value.selectedFocusCategoryKey)
                    persistCustomCategories()
                }
                .onFailure { error ->
                    stateFlow.update { it.copy(focusCategoryWorking = false, focusCategoryError = userMessageFor(error)) }
                }
        }
    }

    /** Saves the categories the user added (the presets are not saved). */
    fun persistCustomCategories() {
        localStore.saveCustomCategories(
            stateFlow.value.focusCategories.mapNotNull { category ->
                category.customId?.let { FocusCategoryRecord(it, category.customName.orEmpty()) }
            },
        )
    }

    fun selectFocusTimerMode(mode: FocusTimerMode) {
        stateFlow.update { it.copy(selectedFocusTimerMode = mode) }
    }

    fun selectFocusCountdownMinutes(minutes: Int) {
        stateFlow.update { it.copy(focusCountdownMinutes = minutes) }
    }

    /** Sends feedback with an optional screenshot (ActionDispatcher 6 holds the body). */
    fun submitFeedback(text: String, imageUri: Uri?) {
        ActionDispatcher(this, 6).invoke(text, imageUri)
    }

    /** Submits a share for review with its screenshot (ActionDispatcher 5 holds the body). */
    fun submitShareReward(text: String, imageUri: Uri?) {
        ActionDispatcher(this, 5).invoke(text, imageUri)
    }

    /** Links an email login to the current account (ActionDispatcher 7). */
    fun linkCurrentAccount(email: String, password: String) {
        ActionDispatcher(this, 7).invoke(email, password)
    }

    /** Signs in with email and password (ActionDispatcher 8). */
    fun signInAccount(email: String, password: String) {
        ActionDispatcher(this, 8).invoke(email, password)
    }

    /**
     * Leaves the buddy walk: the match sheet closes, the room is left and the walk settled
     * (reloadCoroutine: a walk joined during a focus goes back to that focus), and [notice] (why it
     * ended, when it was not the user's choice) is shown.
     */
    fun leaveMatch(notice: String?) {
        closeMatchSheet()
        if (notice != null) stateFlow.update { it.copy(settingsNotice = notice) }
        val state = stateFlow.value
        val session = state.buddySession ?: return
        buddyWalkJob?.cancel()
        val others = session.members.filter { it.userId != state.profile?.user?.id }
        val summary = FocusBuddySummary(session.channel, session.roomId, others.map { it.displayName }, others.size, session.messages.size)
        viewModelScope.launch { reloadCoroutine(buddySyncJob, this@FocusViewModel, session.joinedDuringFocus, state.selectedFocusCategoryKey, summary) }
    }

    /** Closes the match sheet: a waiting code is cancelled on the server. */
    fun closeMatchSheet() {
        val match = stateFlow.value.buddyMatch
        matchJob?.cancel()
        matchJob = null
        stateFlow.update { it.copy(buddyMatch = BuddyMatchState()) }
        val code = match.code ?: return
        viewModelScope.launch { runCatching { buddyApi.cancelMatch(code) } }
    }

    /**
     * Claims a happiness reward of the running focus session (its coins show as a coin event), then sends the
     * happiness collection to the account.
     */
    fun claimHappinessReward(rewardKey: String) {
        val sessionId = stateFlow.value.activeFocus?.stored?.sessionId ?: return
        viewModelScope.launch {
            claimFocusEasterEggReward(sessionId, rewardKey)
            runCatching { repository.syncHappinessCollection(HappinessCollectionStore(app).toEntryList()) }
        }
    }

    /** Sends a chat message to the buddy room (ReceiverDispatch 15 holds the body). */
    fun sendBuddyMessage(text: String) {
        ReceiverDispatch(this, 15).invoke(text)
    }

    /** Brings the running focus's elapsed time up to the clock, from its stored record. */
    fun updateElapsed(stored: StoredFocusSession) {
        stateFlow.update { current ->
            val active = current.activeFocus ?: return@update current
            if (active.stored.sessionId != stored.sessionId) return@update current
            current.copy(activeFocus = active.copy(stored = stored, elapsedSeconds = elapsedFocusSeconds(stored)))
        }
    }

    /** Drops the coin and experience effects still waiting to be shown. */
    fun clearPendingEffects() {
        stateFlow.update { it.copy(focusCoinEvent = null, focusEvents = emptyList()) }
    }

    /** Loads the user's data again when the app comes back to the foreground. */
    fun startSync() {
        viewModelScope.launch { refreshProfile() }
    }

    /** Counts the running focus on screen again (a pomodoro phase began, a settle failed). */
    fun startReminder() = startTicker()

    /** Counts the running focus up once a second while the screens show it. */
    fun startTicker() {
        tickerJob?.cancel()
        tickerJob = viewModelScope.launch {
            while (true) {
                delay(1_000L)
                val active = stateFlow.value.activeFocus ?: break
                if (ready) updateElapsed(active.stored)
            }
        }
    }

    /** The profile with its coin balance set to [balance], as a draw reports it. */
    fun withBalance(profile: ProfilePayload, balance: Int): ProfilePayload =
        profile.copy(stats = profile.stats.copy(totalCoin = balance))

    /**
     * A profile loaded from the server, kept from going below the experience (and so the level)
     * that [current] already shows: a response that was on its way before a reward keeps it.
     */
    fun withHighestLevel(fresh: ProfilePayload, current: ProfilePayload?): ProfilePayload {
        val shown = current?.takeIf { it.stats.userId == fresh.stats.userId } ?: return fresh
        return if (shown.stats.totalExp > fresh.stats.totalExp) {
            fresh.copy(stats = fresh.stats.copy(totalExp = shown.stats.totalExp))
        } else {
            fresh
        }
    }

    fun mergeProfile(fresh: ProfilePayload, current: ProfilePayload?): ProfilePayload = withHighestLevel(fresh, current)

    fun dismissError() {
        stateFlow.update { it.copy(errorMessage = null) }
    }

    fun dismissGachaNotice() {
        stateFlow.update { it.copy(gachaNotice = null) }
    }

    fun dismissSettingsNotice() {
        stateFlow.update { it.copy(settingsNotice = null) }
    }

    fun presentAccount(mode: AccountMode) {
        presentationCount++
        stateFlow.update {
            it.copy(accountPresentation = AccountPresentation(presentationCount, mode), error = null, accountStatus = authRepository.currentUser ?: it.accountStatus)
        }
        // The sheet offers the switch to a saved buddy from the account's switch status.
        viewModelScope.launch {
            runCatching { authRepository.getBuddySwitchStatus() }.onSuccess { status -> stateFlow.update { it.copy(buddySwitchStatus = status) } }
        }
    }

    fun signOutAccount() = AccountActionFunction(account, 1).invoke()
    fun removeEmailLogin() = AccountActionFunction(account, 2).invoke()
    fun permanentlyDeleteAccount() = AccountActionFunction(account, 3).invoke()
    fun resendEmailVerification() = AccountActionFunction(account, 0).invoke()
    fun equipStarterGift() = AccountActionFunction(account, 9).invoke()
    fun dismissStarterGift() = AccountActionFunction(account, 10).invoke()

    /**
     * Runs one account request. While it runs the account sheet shows it working; its
     * [AccountStatus][app.core.AccountStatus] result is published with [notice], and when
     * [reloads] is set the user's data is loaded again, since the account behind it changed.
     */
    fun startPartyRequest(notice: String, reloads: Boolean, request: suspend CoroutineScope.() -> Any?) {
        if (stateFlow.value.syncing) return
        stateFlow.update { it.copy(syncing = true, error = null, statusMessage = null, passwordResetNotice = null, passwordResetError = null) }
        viewModelScope.launch {
            runCatching { request() }
                .onSuccess { result ->
                    stateFlow.update {
                        it.copy(
                            syncing = false,
                            statusMessage = notice,
                            accountStatus = (result as? app.core.AccountStatus) ?: it.accountStatus,
                            accountPresentation = null,
                        )
                    }
                    if (reloads) refreshProfile()
                }
                .onFailure { error ->
                    stateFlow.update { it.copy(syncing = false, error = userMessageFor(error)) }
                }
        }
    }

    fun runAccountTask(notice: String, reloads: Boolean, request: suspend CoroutineScope.() -> Any?) =
        startPartyRequest(notice, reloads, request)

    /** The buddy room walk in flight; a newer walk cancels it. */
    var buddyWalkJob: Job? = null

    /** A walk's token is the action stamp: a newer action supersedes the walk that holds an older one. */
    var buddyWalkToken: Long
        get() = lastActionMillis
        set(value) {
            lastActionMillis = value
        }

    /** A buddy room can be entered while no join is running and no offline focus is on. */
    fun canStartBuddyWalk(state: AppUiState): Boolean = !state.joiningBuddy && state.activeOfflineFocus == null

    /** Enters the buddy room of [channel]: starts the session there and joins the room. */
    suspend fun runBuddyWalk(state: AppUiState, profile: ProfilePayload, channel: app.model.BuddyChannelEvent, token: Long) =
        BuddySceneLoader(this).joinBuddyScene(state, profile, channel, token)

    /** Resolves the images of [scene] before a session starts there. */
    suspend fun prepareSceneAssets(scene: app.core.SceneDefinition): Any? = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (ResolveImageCoroutine(1, null, account, scene) as suspend CoroutineScope.() -> Any?).invoke(this)
    }

    /** When the buddy room status was last polled; a join counts as a poll. */
    var lastPollTime: Long = 0L

    /** Publishes a session just started in a buddy room, as a focus start hands on its session. */
    fun publishState(session: StoredFocusSession) = handlePendingOutcome(session)

    fun runAccountAction(notice: String, reloads: Boolean, request: suspend CoroutineScope.() -> Any?) =
        startPartyRequest(notice, reloads, request)

    /** Sends the password recovery mail to [email]. */
    suspend fun sendPasswordReset(email: String) = accountStore.requestPasswordRecovery(email)

    /** Sets the password chosen after opening the recovery link. */
    suspend fun applyRecoveredPassword(password: String) = accountStore.updatePassword(password)

    /** Runs the password mail request: the flag while it runs, then its notice or its error. */
    suspend fun runPasswordRequest(request: suspend () -> Unit) {
        stateFlow.update { it.copy(isSendingPasswordReset = true, passwordResetNotice = null, passwordResetError = null) }
        try {
            request()
            stateFlow.update {
                it.copy(isSendingPasswordReset = false, passwordResetNotice = LocaleText.pick("重置密码邮件已发送", "Password reset email sent"))
            }
        } catch (error: Throwable) {
            if (error is kotlinx.coroutines.CancellationException) throw error
            stateFlow.update { it.copy(isSendingPasswordReset = false, passwordResetError = userMessageFor(error)) }
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
        tickerJob?.cancel()
        outcomeJob?.cancel()
        focusEventsJob?.cancel()
        matchJob?.cancel()
        super.onCleared()
    }

    companion object {
        /**
         * The message shown for a failed request: the server's own words for a refused request, the
         * app's messages for a lost or timed-out connection and an ended session; never the request's
         * address or headers, which the client's exception text carries.
         */
        fun userMessageFor(error: Throwable): String = when (error) {
            is io.github.jan.supabase.exceptions.UnauthorizedRestException, is io.github.jan.supabase.auth.exception.AuthSessionMissingException -> "登录状态已失效"
            // A database function's error: its message is the server's words (the description only lists code, hint and details).
            is io.github.jan.supabase.postgrest.exception.PostgrestRestException -> error.error
            is io.github.jan.supabase.exceptions.RestException -> error.description?.takeIf { it.isNotBlank() } ?: error.error
            is io.ktor.client.plugins.HttpRequestTimeoutException, is java.net.SocketTimeoutException -> "网络连接超时，请重试"
            is io.github.jan.supabase.exceptions.HttpRequestException, is java.io.IOException -> "网络连接失败，请重试"
            else -> error.message?.takeIf { it.isNotBlank() && !it.contains("://") } ?: "连接失败，请稍后重试"
        }

        @JvmStatic
        fun errorMessage(error: Throwable): String = userMessageFor(error)

        /** Seconds the session has been focused: the time carried over plus the time since it was started. */
        @JvmStatic
        fun elapsedFocusSeconds(session: StoredFocusSession): Long =
            session.accumulatedDurationSeconds +
                maxOf(0L, (System.currentTimeMillis() - session.startedAtMillis) / 1000L)

        @JvmStatic
        fun elapsedMinutes(session: StoredFocusSession): Long = elapsedFocusSeconds(session) / 60L

        /** The clock time the session's elapsed time counts from. */
        @JvmStatic
        fun clockBaseOf(session: StoredFocusSession): Long =
            session.startedAtMillis - session.accumulatedDurationSeconds * 1000L

        @JvmStatic
        fun endTimeOf(session: StoredFocusSession): Long = clockBaseOf(session)

        /** Settles [session] after [minutes] (the form StateSyncContinuation re-enters). */
        @JvmStatic
        suspend fun settleSession(viewModel: FocusViewModel, session: Any?, minutes: Any?): app.model.EndSessionResult =
            viewModel.repository.settleSession(session as StoredFocusSession, (minutes as Number).toInt())

        /** Ends a failed draw (the form StateContinuation re-enters). */
        @JvmStatic
        suspend fun finishDraw(viewModel: FocusViewModel, error: Any?) = viewModel.finishDraw(error as Throwable)

        @JvmStatic
        fun cancelTimerJob(viewModel: FocusViewModel) {
            viewModel.timerJob?.cancel()
            viewModel.timerJob = null
            viewModel.settleJob?.cancel()
        }
    }
}
