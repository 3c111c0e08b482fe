package app.buddy.session

import app.buddy.ActiveFocus
import app.buddy.AppUiState
import app.buddy.BuddyMatchState
import app.buddy.BuddySelection
import app.buddy.BuddySession
import app.buddy.Destination
import app.buddy.FocusLaunchState
import app.buddy.PendingContinuation
import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.core.StoredFocusSession
import app.model.DailyStats
import app.model.EndSessionResult
import app.model.FocusDiaryEntry
import app.model.FocusEquipReward
import app.model.FocusSummaryData
import app.model.FocusTimerState
import app.model.GachaRolledItem
import app.model.InboxReward
import app.model.Outfit
import app.model.PendingGrant
import app.model.ShareRewardRecord
import app.model.ProfilePayload

/*
 * copy() of the state and of the running focus under the names the session jobs
 * (SessionSendJob, BuddySceneLoader) and the view model callbacks (ReceiverCallbackAdapter) give
 * their fields; each name sets the field that holds it, and fields not named keep their values.
 * They import it by name, so it is the one their calls take where the state's own copy() lacks a
 * name.
 */

/**
 * screen is destination; isLoading isBootstrapping; startupError errorMessage; isBusy
 * actionInProgress; focusError focusSettleError; progress and dailyStats daily; recentSessions
 * diary; buddy the buddy session; loadingStatus the focus launch; buddyJoining joiningBuddy;
 * lastResult, summary and sessionRewards the settlement, its summary and its reward;
 * endDialogVisible the away-focus prompt; shareRewardVersion the share submission count;
 * buddyMatch the buddy switch status; matchCode the buddy match; starterGiftItems, when given, the
 * gift items the reveal shows.
 */
internal fun AppUiState.copy(
    profile: ProfilePayload? = this.profile,
    daily: DailyStats = this.daily,
    dailyStats: DailyStats = daily,
    progress: DailyStats = dailyStats,
    diary: List<FocusDiaryEntry> = this.diary,
    recentSessions: List<FocusDiaryEntry> = diary,
    outfits: List<Outfit> = this.outfits,
    destination: Destination = this.destination,
    screen: Destination = destination,
    activeFocus: ActiveFocus? = this.activeFocus,
    buddySession: BuddySession? = this.buddySession,
    buddy: BuddySession? = buddySession,
    focusLaunch: FocusLaunchState? = this.focusLaunch,
    loadingStatus: FocusLaunchState? = focusLaunch,
    error: String? = this.error,
    buddyError: String? = this.buddyError,
    joiningBuddy: Boolean = this.joiningBuddy,
    buddyJoining: Boolean = joiningBuddy,
    summaryResult: EndSessionResult? = this.summaryResult,
    lastResult: EndSessionResult? = summaryResult,
    focusSummary: FocusSummaryData? = this.focusSummary,
    summary: FocusSummaryData? = focusSummary,
    focusEquipReward: FocusEquipReward? = this.focusEquipReward,
    sessionRewards: FocusEquipReward? = focusEquipReward,
    awayFocusPromptVisible: Boolean = this.awayFocusPromptVisible,
    endDialogVisible: Boolean = awayFocusPromptVisible,
    isBootstrapping: Boolean = this.isBootstrapping,
    isLoading: Boolean = isBootstrapping,
    errorMessage: String? = this.errorMessage,
    startupError: String? = errorMessage,
    actionInProgress: Boolean = this.actionInProgress,
    isBusy: Boolean = actionInProgress,
    focusSettleError: String? = this.focusSettleError,
    focusError: String? = focusSettleError,
    pendingContinuation: PendingContinuation? = this.pendingContinuation,
    isLongCarryOver: Boolean = this.isLongCarryOver,
    shareRewards: List<ShareRewardRecord> = this.shareRewards,
    shareGrants: List<PendingGrant> = this.shareGrants,
    shareRewardError: String? = this.shareRewardError,
    shareRewardSubmissionVersion: Int = this.shareRewardSubmissionVersion,
    shareRewardVersion: Int = shareRewardSubmissionVersion,
    buddySwitchStatus: BuddySwitchStatus? = this.buddySwitchStatus,
    buddyMatch: BuddySwitchStatus? = buddySwitchStatus,
    accountStatus: AccountStatus? = this.accountStatus,
    buddySelection: BuddySelection? = this.buddySelection,
    buddySwitching: Boolean = this.buddySwitching,
    buddyMessage: String? = this.buddyMessage,
    matchCode: BuddyMatchState = this.buddyMatch,
    starterGiftItems: List<InboxReward>? = null,
): AppUiState = copy(
    profile = profile,
    daily = progress,
    diary = recentSessions,
    outfits = outfits,
    destination = screen,
    activeFocus = activeFocus,
    buddySession = buddy,
    focusLaunch = loadingStatus,
    error = error,
    buddyError = buddyError,
    joiningBuddy = buddyJoining,
    summaryResult = lastResult,
    focusSummary = summary,
    focusEquipReward = sessionRewards,
    awayFocusPromptVisible = endDialogVisible,
    isBootstrapping = isLoading,
    errorMessage = startupError,
    actionInProgress = isBusy,
    focusSettleError = focusError,
    pendingContinuation = pendingContinuation,
    isLongCarryOver = isLongCarryOver,
    shareRewards = shareRewards,
    shareGrants = shareGrants,
    shareRewardError = shareRewardError,
    shareRewardSubmissionVersion = shareRewardVersion,
    buddySwitchStatus = buddyMatch,
    accountStatus = accountStatus,
    buddySelection = buddySelection,
    buddySwitching = buddySwitching,
    buddyMessage = buddyMessage,
    buddyMatch = matchCode,
    starterGachaReveal = starterGiftItems?.let { revealOf(it) } ?: starterGachaReveal,
)

/** The gift items with a style, as the reveal shows drawn items; their slot comes from the style table. */
private fun AppUiState.revealOf(items: List<InboxReward>): List<GachaRolledItem> = items.mapNotNull { item ->
    val slug = item.slug ?: return@mapNotNull null
    val style = styles[slug]
    GachaRolledItem(
        slug = slug,
        slot = style?.slot.orEmpty(),
        name = item.name ?: style?.name ?: slug,
        level = item.level ?: "common",
        shiny = item.shiny,
    )
}

/** The day's stats, as the settle reads them. */
internal val AppUiState.progress: DailyStats get() = daily

/**
 * session is stored; elapsedMinutes, when given, the elapsed time in minutes; clockBaseMillis,
 * when given, the time it counts from (the elapsed time is taken up to now from it); isEnding and
 * serverPending isSettling.
 */
internal fun ActiveFocus.copy(
    stored: StoredFocusSession = this.stored,
    session: StoredFocusSession = stored,
    elapsedSeconds: Long = this.elapsedSeconds,
    elapsedMinutes: Long? = null,
    clockBaseMillis: Long? = null,
    timer: FocusTimerState = this.timer,
    isSettling: Boolean = this.isSettling,
    isEnding: Boolean = isSettling,
    serverPending: Boolean = isEnding,
): ActiveFocus = ActiveFocus(
    session,
    when {
        clockBaseMillis != null -> ((System.currentTimeMillis() - clockBaseMillis) / 1000L).coerceAtLeast(0L)
        elapsedMinutes != null -> elapsedMinutes * 60L
        else -> elapsedSeconds
    },
    timer,
    serverPending,
)
