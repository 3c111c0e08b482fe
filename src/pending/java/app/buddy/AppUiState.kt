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

/**
 * Immutable snapshot of the app screen state. Each default describes the state before any data
 * loads: isBootstrapping starts true, profile is null, focusCategories starts from
 * FocusCategoryPresets.PRESETS, the selected category key is "focus" and the countdown is 25
 * minutes. As a data class, equality compares every field, so changing only paywallRequestId or
 * one of the submission version numbers still makes the new state unequal to the old one. copy()
 * keeps every field not named, so an update that sets an error flag leaves the others untouched.
 */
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
    val focusLaunch: FocusLaunchState? = null,
    val paywallRequestId: Long = 0L,
    val gachaPhase: FocusPhase = FocusPhase.IDLE,
    val gachaResult: RollSingleResult? = null,
    val gachaExtractQuota: GachaExtractQuota? = null,
    val gachaNotice: String? = null,
    val gachaEquippedItem: GachaRolledItem? = null,
    /** The drawn item the reveal shows, and the worn item it is compared with. */
    val gachaVisualProfile: GachaRolledItem? = null,
    val gachaCompareTarget: app.model.EquippedItem? = null,
    /** The owned items as the gacha screen last loaded them. */
    val inventory: List<app.model.InventoryItem> = emptyList(),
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
    /** The feedback sheet's own error. */
    val feedbackErrorMessage: String? = null,
    /** A notice dialog's title and text (ErrorMessageContent kinds 1 and 2). */
    @JvmField val noticeTitle: String? = null,
    @JvmField val noticeMessage: String? = null,
    /** The focus launch overlay: running, its step, and why it stopped. */
    val isLaunchingFocus: Boolean = false,
    val launchStep: Int = 0,
    val launchErrorMessage: String? = null,
    /** An item action (equip, recycle, unequip) or an outfit switch is running. */
    val inventoryWorking: Boolean = false,
    val isSwitchingOutfit: Boolean = false,
    /** Settling an away focus: its error, its notice and whether its prompt shows. */
    val focusSettleError: String? = null,
    val awayFocusNotice: String? = null,
    val awayFocusPromptVisible: Boolean = false,
    val offlineSettleError: String? = null,
)
