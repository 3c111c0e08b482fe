package app.buddy

import app.model.EndSessionResult
import app.model.FocusEquipReward
import app.model.FocusSummaryData

/**
 * copy() under the names the buddy room and session coroutines give the state's fields: screen is
 * destination, buddy the buddy session, loadingStatus the focus launch, buddyJoining joiningBuddy,
 * lastResult, summary and sessionRewards the settlement, its summary and its reward. Fields not
 * named keep their values.
 */
internal fun AppUiState.copy(
    screen: Destination = destination,
    buddySession: BuddySession? = this.buddySession,
    buddy: BuddySession? = buddySession,
    activeFocus: ActiveFocus? = this.activeFocus,
    focusLaunch: FocusLaunchState? = this.focusLaunch,
    loadingStatus: FocusLaunchState? = focusLaunch,
    error: String? = this.error,
    buddyError: String? = this.buddyError,
    joiningBuddy: Boolean = this.joiningBuddy,
    buddyJoining: Boolean = joiningBuddy,
    lastResult: EndSessionResult? = summaryResult,
    summary: FocusSummaryData? = focusSummary,
    sessionRewards: FocusEquipReward? = focusEquipReward,
): AppUiState = copy(
    destination = screen,
    buddySession = buddy,
    activeFocus = activeFocus,
    focusLaunch = loadingStatus,
    error = error,
    buddyError = buddyError,
    joiningBuddy = buddyJoining,
    summaryResult = lastResult,
    focusSummary = summary,
    focusEquipReward = sessionRewards,
)

/** The focus categories and the selected one's key, as the buddy room join reads them. */
internal val AppUiState.categories: List<FocusCategoryDefinition> get() = focusCategories
internal val AppUiState.selectedCategory: String get() = selectedFocusCategoryKey

/** A category's own name: the one the user gave it (presets have none). */
internal val app.model.FocusCategory.name: String? get() = customName

/** The host's scene, as the buddy room join reads the join answer. */
internal val app.model.BuddyJoinResponse.sceneId: String? get() = sceneSlug
