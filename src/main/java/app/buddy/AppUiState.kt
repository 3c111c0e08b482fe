/*
 * Holds everything the app's screens show as one immutable value, from bootstrapping, profile and
 * daily stats through focus sessions, buddy matching, gacha, sharing, feedback and account
 * settings. A new state is made by copying the old one with the changed fields, so a holder of an
 * earlier instance never sees it change. Kotlin callers use the generated copy with named
 * arguments. Java callers use the static copy in the companion, which picks each field from the
 * old state or from an argument by two bit masks. Only the fields up to actionInProgress can be
 * set that way; the later ones always come over from the old state.
 */
package app.buddy

import app.core.AccountStatus
import app.core.BuddySwitchStatus
import app.model.DailyStats
import app.model.EndSessionResult
import app.model.FocusCategoryPresets
import app.model.FocusEquipReward
import app.model.FocusSummaryData
import app.model.FocusTimerMode
import app.model.GachaExtractQuota
import app.model.GachaRolledItem
import app.model.ProfilePayload
import app.model.RollSingleResult
import app.model.FocusCategoryStat
import app.model.InboxMessage
import app.model.Outfit
import app.model.ShareRewardRecord

data class AppUiState(
    val isBootstrapping: Boolean = true,
    val profile: ProfilePayload? = null,
    val daily: DailyStats = DailyStats(),
    val diary: List<DiaryPost> = emptyList(),
    val focusCategories: List<FocusCategoryDefinition> = FocusCategoryPresets.PRESETS,
    val focusCategoryStats: List<FocusCategoryStat> = emptyList(),
    val selectedFocusCategoryKey: String = "focus",
    val selectedFocusTimerMode: FocusTimerMode = FocusTimerMode.ELAPSED,
    val focusCountdownMinutes: Int = 25,
    val focusCategoryWorking: Boolean = false,
    val focusCategoryError: String? = null,
    val outfits: List<Outfit> = emptyList(),
    val styles: Map<String, BuddyStyle> = emptyMap(),
    val inbox: List<InboxMessage> = emptyList(),
    val starterGachaReveal: List<StarterBuddyGiftItem>? = null,
    val destination: NavigationEvent = NavigationEvent.HOME,
    @JvmField val activeFocus: ActiveFocus? = null,
    @JvmField val activeOfflineFocus: ActiveOfflineFocus? = null,
    val buddySession: BuddySession? = null,
    val buddyMatch: BuddyMatchState = BuddyMatchState(),
    val summaryResult: EndSessionResult? = null,
    val focusSummary: FocusSummaryData? = null,
    val focusEquipReward: FocusEquipReward? = null,
    @JvmField val awayFocusDecision: AwayFocusDecision? = null,
    val awayFocusError: String? = null,
    val focusCapReached: Boolean = false,
    val focusRestoreNotice: Boolean = false,
    val focusCoinEvent: FocusCoinEvent? = null,
    val focusEvents: List<FocusExpEvent> = emptyList(),
    @JvmField val focusLaunch: FocusLaunchState? = null,
    val paywallRequestId: Long = 0L,
    val gachaPhase: FocusPhase = FocusPhase.IDLE,
    val gachaResult: RollSingleResult? = null,
    val gachaExtractQuota: GachaExtractQuota? = null,
    val gachaNotice: String? = null,
    val gachaEquippedItem: GachaRolledItem? = null,
    val recycleReward: Int? = null,
    val settingsNotice: String? = null,
    val accountStatus: AccountStatus? = null,
    val buddySwitchStatus: BuddySwitchStatus? = null,
    val accountPresentation: AccountPresentation? = null,
    val syncing: Boolean = false,
    val statusMessage: String? = null,
    val error: String? = null,
    val shareRewards: List<ShareRewardRecord> = emptyList(),
    val shareRewardsLoading: Boolean = false,
    val shareRewardSubmitting: Boolean = false,
    val shareRewardError: String? = null,
    val shareRewardSubmissionVersion: Int = 0,
    val isSubmittingFeedback: Boolean = false,
    val feedbackError: String? = null,
    val feedbackSubmitCount: Int = 0,
    @JvmField val errorMessage: String? = null,
    @JvmField val actionInProgress: Boolean = false,
    /** The drawn item the reveal shows, and the worn item it is compared with. */
    val gachaVisualProfile: GachaRolledItem? = null,
    val gachaCompareTarget: app.model.EquippedItem? = null,
    /** The owned items as the gacha screen last loaded them. */
    val inventory: List<app.model.InventoryItem> = emptyList(),
    /** The feedback sheet's own error. */
    val feedbackErrorMessage: String? = null,
    /** The focus launch overlay: running, its step, and why it stopped. */
    val isLaunchingFocus: Boolean = false,
    val launchStep: Int = 0,
    val launchErrorMessage: String? = null,
    /** A parked focus waiting to be carried on in a new session, and whether it carries over two hours. */
    val pendingContinuation: PendingContinuation? = null,
    val isLongCarryOver: Boolean = false,
    /** The grants a share claimed, and the buddy picked in a switch. */
    val shareGrants: List<app.model.PendingGrant> = emptyList(),
    val buddySelection: BuddySelection? = null,
    /** An item action (equip, recycle, unequip) or an outfit switch is running. */
    val inventoryWorking: Boolean = false,
    val isSwitchingOutfit: Boolean = false,
    /** Settling an away focus: its error, its notice and whether its prompt shows. */
    val focusSettleError: String? = null,
    val awayFocusNotice: String? = null,
    val awayFocusPromptVisible: Boolean = false,
    val offlineSettleError: String? = null,
    /** Sending the password reset mail: its flag, then its notice or its error. */
    val isSendingPasswordReset: Boolean = false,
    val passwordResetNotice: String? = null,
    val passwordResetError: String? = null,
    /** Resolving the item a focus rewarded: the choice is on its way. */
    val isResolvingReward: Boolean = false,
    /** Joining a buddy room: running, and why it failed. */
    val joiningBuddy: Boolean = false,
    val buddyError: String? = null,
    /** Switching the buddy the account is paired with: running, and its notice. */
    val buddySwitching: Boolean = false,
    val buddyMessage: String? = null,
) {
    // Field i of the parameter list is read from bit i of mask1 for i below 32 and from bit i
    // minus 32 of mask2 after that. A set bit keeps state's value and a clear bit takes the
    // argument. 1 shl 31 is Int.MIN_VALUE, so bit 31 for gachaPhase still passes the != 0 test. To
    // change only destination (bit 15), pass mask1 = -1 xor (1 shl 15) and mask2 = -1; every other
    // argument is then ignored. Bits of mask2 above 21 have no effect. Fields that are not
    // nullable go through !!, so passing null with their bit clear throws NullPointerException.
    // Leaving their bit set lets the caller pass null safely.
    companion object {
        /**
         * copy() as the lowered Java callers make it: the first 54 fields in order, then two masks
         * whose set bits (bit i of mask1 for field i, of mask2 for field 32 + i) keep the field of
         * state. The fields after actionInProgress always keep state's values.
         */
        @JvmStatic
        fun copy(
            state: AppUiState,
            isBootstrapping: Boolean,
            profile: ProfilePayload?,
            daily: DailyStats?,
            diary: List<DiaryPost>?,
            focusCategories: List<FocusCategoryDefinition>?,
            focusCategoryStats: List<FocusCategoryStat>?,
            selectedFocusCategoryKey: String?,
            selectedFocusTimerMode: FocusTimerMode?,
            focusCountdownMinutes: Int,
            focusCategoryWorking: Boolean,
            focusCategoryError: String?,
            outfits: List<Outfit>?,
            styles: Map<String, BuddyStyle>?,
            inbox: List<InboxMessage>?,
            starterGachaReveal: List<StarterBuddyGiftItem>?,
            destination: NavigationEvent?,
            activeFocus: ActiveFocus?,
            activeOfflineFocus: ActiveOfflineFocus?,
            buddySession: BuddySession?,
            buddyMatch: BuddyMatchState?,
            summaryResult: EndSessionResult?,
            focusSummary: FocusSummaryData?,
            focusEquipReward: FocusEquipReward?,
            awayFocusDecision: AwayFocusDecision?,
            awayFocusError: String?,
            focusCapReached: Boolean,
            focusRestoreNotice: Boolean,
            focusCoinEvent: FocusCoinEvent?,
            focusEvents: List<FocusExpEvent>?,
            focusLaunch: FocusLaunchState?,
            paywallRequestId: Long,
            gachaPhase: FocusPhase?,
            gachaResult: RollSingleResult?,
            gachaExtractQuota: GachaExtractQuota?,
            gachaNotice: String?,
            gachaEquippedItem: GachaRolledItem?,
            recycleReward: Int?,
            settingsNotice: String?,
            accountStatus: AccountStatus?,
            buddySwitchStatus: BuddySwitchStatus?,
            accountPresentation: AccountPresentation?,
            syncing: Boolean,
            statusMessage: String?,
            error: String?,
            shareRewards: List<ShareRewardRecord>?,
            shareRewardsLoading: Boolean,
            shareRewardSubmitting: Boolean,
            shareRewardError: String?,
            shareRewardSubmissionVersion: Int,
            isSubmittingFeedback: Boolean,
            feedbackError: String?,
            feedbackSubmitCount: Int,
            errorMessage: String?,
            actionInProgress: Boolean,
            mask1: Int,
            mask2: Int,
        ): AppUiState = state.copy(
            isBootstrapping = if (mask1 and (1 shl 0) != 0) state.isBootstrapping else isBootstrapping,
            profile = if (mask1 and (1 shl 1) != 0) state.profile else profile,
            daily = if (mask1 and (1 shl 2) != 0) state.daily else daily!!,
            diary = if (mask1 and (1 shl 3) != 0) state.diary else diary!!,
            focusCategories = if (mask1 and (1 shl 4) != 0) state.focusCategories else focusCategories!!,
            focusCategoryStats = if (mask1 and (1 shl 5) != 0) state.focusCategoryStats else focusCategoryStats!!,
            selectedFocusCategoryKey = if (mask1 and (1 shl 6) != 0) state.selectedFocusCategoryKey else selectedFocusCategoryKey!!,
            selectedFocusTimerMode = if (mask1 and (1 shl 7) != 0) state.selectedFocusTimerMode else selectedFocusTimerMode!!,
            focusCountdownMinutes = if (mask1 and (1 shl 8) != 0) state.focusCountdownMinutes else focusCountdownMinutes,
            focusCategoryWorking = if (mask1 and (1 shl 9) != 0) state.focusCategoryWorking else focusCategoryWorking,
            focusCategoryError = if (mask1 and (1 shl 10) != 0) state.focusCategoryError else focusCategoryError,
            outfits = if (mask1 and (1 shl 11) != 0) state.outfits else outfits!!,
            styles = if (mask1 and (1 shl 12) != 0) state.styles else styles!!,
            inbox = if (mask1 and (1 shl 13) != 0) state.inbox else inbox!!,
            starterGachaReveal = if (mask1 and (1 shl 14) != 0) state.starterGachaReveal else starterGachaReveal,
            destination = if (mask1 and (1 shl 15) != 0) state.destination else destination!!,
            activeFocus = if (mask1 and (1 shl 16) != 0) state.activeFocus else activeFocus,
            activeOfflineFocus = if (mask1 and (1 shl 17) != 0) state.activeOfflineFocus else activeOfflineFocus,
            buddySession = if (mask1 and (1 shl 18) != 0) state.buddySession else buddySession,
            buddyMatch = if (mask1 and (1 shl 19) != 0) state.buddyMatch else buddyMatch!!,
            summaryResult = if (mask1 and (1 shl 20) != 0) state.summaryResult else summaryResult,
            focusSummary = if (mask1 and (1 shl 21) != 0) state.focusSummary else focusSummary,
            focusEquipReward = if (mask1 and (1 shl 22) != 0) state.focusEquipReward else focusEquipReward,
            awayFocusDecision = if (mask1 and (1 shl 23) != 0) state.awayFocusDecision else awayFocusDecision,
            awayFocusError = if (mask1 and (1 shl 24) != 0) state.awayFocusError else awayFocusError,
            focusCapReached = if (mask1 and (1 shl 25) != 0) state.focusCapReached else focusCapReached,
            focusRestoreNotice = if (mask1 and (1 shl 26) != 0) state.focusRestoreNotice else focusRestoreNotice,
            focusCoinEvent = if (mask1 and (1 shl 27) != 0) state.focusCoinEvent else focusCoinEvent,
            focusEvents = if (mask1 and (1 shl 28) != 0) state.focusEvents else focusEvents!!,
            focusLaunch = if (mask1 and (1 shl 29) != 0) state.focusLaunch else focusLaunch,
            paywallRequestId = if (mask1 and (1 shl 30) != 0) state.paywallRequestId else paywallRequestId,
            gachaPhase = if (mask1 and (1 shl 31) != 0) state.gachaPhase else gachaPhase!!,
            gachaResult = if (mask2 and (1 shl 0) != 0) state.gachaResult else gachaResult,
            gachaExtractQuota = if (mask2 and (1 shl 1) != 0) state.gachaExtractQuota else gachaExtractQuota,
            gachaNotice = if (mask2 and (1 shl 2) != 0) state.gachaNotice else gachaNotice,
            gachaEquippedItem = if (mask2 and (1 shl 3) != 0) state.gachaEquippedItem else gachaEquippedItem,
            recycleReward = if (mask2 and (1 shl 4) != 0) state.recycleReward else recycleReward,
            settingsNotice = if (mask2 and (1 shl 5) != 0) state.settingsNotice else settingsNotice,
            accountStatus = if (mask2 and (1 shl 6) != 0) state.accountStatus else accountStatus,
            buddySwitchStatus = if (mask2 and (1 shl 7) != 0) state.buddySwitchStatus else buddySwitchStatus,
            accountPresentation = if (mask2 and (1 shl 8) != 0) state.accountPresentation else accountPresentation,
            syncing = if (mask2 and (1 shl 9) != 0) state.syncing else syncing,
            statusMessage = if (mask2 and (1 shl 10) != 0) state.statusMessage else statusMessage,
            error = if (mask2 and (1 shl 11) != 0) state.error else error,
            shareRewards = if (mask2 and (1 shl 12) != 0) state.shareRewards else shareRewards!!,
            shareRewardsLoading = if (mask2 and (1 shl 13) != 0) state.shareRewardsLoading else shareRewardsLoading,
            shareRewardSubmitting = if (mask2 and (1 shl 14) != 0) state.shareRewardSubmitting else shareRewardSubmitting,
            shareRewardError = if (mask2 and (1 shl 15) != 0) state.shareRewardError else shareRewardError,
            shareRewardSubmissionVersion = if (mask2 and (1 shl 16) != 0) state.shareRewardSubmissionVersion else shareRewardSubmissionVersion,
            isSubmittingFeedback = if (mask2 and (1 shl 17) != 0) state.isSubmittingFeedback else isSubmittingFeedback,
            feedbackError = if (mask2 and (1 shl 18) != 0) state.feedbackError else feedbackError,
            feedbackSubmitCount = if (mask2 and (1 shl 19) != 0) state.feedbackSubmitCount else feedbackSubmitCount,
            errorMessage = if (mask2 and (1 shl 20) != 0) state.errorMessage else errorMessage,
            actionInProgress = if (mask2 and (1 shl 21) != 0) state.actionInProgress else actionInProgress,
        )
    }
}
