/*
 * Runs the staged launch of a focus session as one suspending sequence. It publishes progress
 * stages to the view model's state flow, picks a scene, creates the session through the
 * repository, and starts the timer, music and tracking before switching the UI to the active
 * focus. The constructor captures profile, UI state and mode once, so every step reads them as
 * they were at launch rather than from the live flow. A failed createSession stops the sequence
 * early and leaves an error in state.
 */
package app.buddy

import androidx.lifecycle.viewModelScope
import app.core.ItemCatalog
import app.model.AvatarStyles
import app.model.FocusCategoryPresets
import app.model.FocusMode
import app.model.FocusTimerMode
import app.model.ProfilePayload
import app.model.VersionCodes
import app.util2.DeviceModel
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.network.ownedItems

internal class SessionStartCoroutine(
    private val viewModel: FocusViewModel,
    private val profile: ProfilePayload,
    private val state: AppUiState,
    private val mode: FocusMode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clears any earlier launch error and resets the step counter, so a retry starts from a
        // clean overlay.
        viewModel.stateFlow.update {
            it.copy(
                focusLaunch = FocusLaunchState(FocusStage.STARTING_FOCUS, true),
                launchStep = 0,
                launchErrorMessage = null,
                isLaunchingFocus = true
            )
        }
        // Keeps STARTING_FOCUS showing for 340 ms before the first stage change; stages after this
        // are pushed through updateSyncState in the fixed order below, each one just before its
        // own work.
        delay(340)
        viewModel.updateSyncState(FocusStage.CHOOSING_DESTINATION, true)
        // pinnedId is null when no "pinned_scene_id" is stored in the prefs.
        val selected = ItemCatalog.pickItem(
            store = viewModel.sceneStore,
            categories = DeviceModel.levelFor(profile.stats.totalExp).level,
            pinnedId = viewModel.localStore.prefs.getString("pinned_scene_id", null)
        )
        viewModel.updateSyncState(FocusStage.PREPARING_SCENE, true)
        viewModel.updateSyncState(FocusStage.PREPARING_NARRATIVE, true)
        withContext(Dispatchers.IO) {
            (ResolveImageCoroutine(1, null, viewModel as AccountViewModel, selected) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        viewModel.updateSyncState(FocusStage.CREATING_SESSION, true)
        // Falls back to the first preset when no category id equals the selected key, so
        // activeCategory is never null.
        val activeCategory = state.focusCategories.firstOrNull {
            it.id == state.selectedFocusCategoryKey
        } ?: FocusCategoryPresets.PRESETS.first()

        // The category name prefers customName, then titleKey, and only then the localized
        // fallback text.
        val session = runCatching {
            viewModel.repository.createSession(
                mode = mode,
                sceneId = selected.id,
                categoryId = activeCategory.id,
                categoryName = activeCategory.customName ?: activeCategory.titleKey
                    ?: LocaleText.localize("\u672a\u5206\u7c7b")
            )
        }.getOrElse { throwable ->
            viewModel.stateFlow.update {
                // The same user message fills both launchErrorMessage and errorMessage, and
                // clearing focusLaunch removes the overlay.
                it.copy(
                    focusLaunch = null,
                    launchErrorMessage = FocusViewModel.userMessageFor(throwable),
                    // The screen's error dialog shows it (a refused start: the server's words).
                    errorMessage = FocusViewModel.userMessageFor(throwable),
                    isLaunchingFocus = false
                )
            }
            // Returning here skips the timer, music, tracking and the switch to the focus tab.
            return
        }

        // The timer's displayed start comes from the server session, but the phase start uses the
        // device clock at this moment. pomodoroChairId is a random entry of
        // VersionCodes.versionCodes converted to Int.
        val pomodoro = viewModel.pomodoroStore.startSession(
            mode = state.selectedFocusTimerMode,
            countdownMinutes = state.focusCountdownMinutes,
            displayStartedAtMillis = session.startedAtMillis,
            pomodoroPhaseStartedAtMillis = System.currentTimeMillis(),
            pomodoroChairId = VersionCodes.versionCodes.random().toInt()
        )
        viewModel.localStore.remove2(selected.id)
        viewModel.updateSyncState(FocusStage.PREPARING_MUSIC, true)
        viewModel.app.music().prepare()
        viewModel.updateSyncState(FocusStage.PREPARING_TRACKING, true)
        // This checks the mode on the returned session, not the requested one.
        if (session.mode == FocusMode.SUPER) {
            viewModel.app.tracker().start(session.sessionId)
        }

        // Clears earlier summaries, rewards, away-focus results and the cap flag, so the new
        // session shows none of them. The overlay stays up in SWITCHING_SCENE.
        viewModel.stateFlow.update {
            it.copy(
                focusLaunch = FocusLaunchState(FocusStage.SWITCHING_SCENE, false),
                activeFocus = ActiveFocus(
                    stored = session,
                    elapsedSeconds = FocusViewModel.elapsedFocusSeconds(session),
                    timer = pomodoro,
                    isSettling = false
                ),
                destination = HomeTab.FOCUS,
                summaryResult = null,
                focusSummary = null,
                focusEquipReward = null,
                awayFocusDecision = null,
                awayFocusError = null,
                focusCapReached = false,
                focusRestoreNotice = false,
                isLaunchingFocus = false
            )
        }

        // Companion work runs only for POMODORO timers with at least one equipped id. It is
        // launched in viewModelScope on IO, so this method does not wait for it.
        if (pomodoro.mode == FocusTimerMode.POMODORO) {
            val activeOutfit = state.outfits.firstOrNull { outfit -> outfit.isActive }
            val totalEquipped = AvatarStyles.buildEquippedIds(
                user = profile.user,
                activeOutfit = activeOutfit,
                ownedItems = state.ownedItems,
            )
            val femaleActive = profile.user.gender == "female"
            // This is false when there is no active outfit as well as when the outfit has no
            // "backpack" item.
            val backpack = activeOutfit?.items?.containsKey("backpack") == true
            val duration = pomodoro.countdownMinutes
            if (totalEquipped.isNotEmpty()) {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    AndroidReleaseCompanion(
                        isFemale = femaleActive,
                        isBackpack = backpack,
                        viewModel = viewModel,
                        equippedIds = totalEquipped,
                        chairId = pomodoro.pomodoroChairId
                    ).invoke()
                }
            }
        }

        viewModel.handlePendingOutcome(session)
        viewModel.startSettleWatcher()
        // The overlay stays up for 800 ms after the pending outcome is handled and the settle
        // watcher is started.
        delay(800)
        // Drop the launch overlay only if this session is still the active one.
        viewModel.stateFlow.update {
            if (it.activeFocus?.stored?.sessionId == session.sessionId) {
                it.copy(
                    focusLaunch = null,
                    launchErrorMessage = null,
                    isLaunchingFocus = false
                )
            } else {
                it
            }
        }
    }
}
