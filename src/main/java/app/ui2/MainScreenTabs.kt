package app.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.AccountPresentation
import app.buddy.ActiveFocus
import app.buddy.Destination
import app.buddy.FocusCoinEvent
import app.buddy.FocusExpEvent
import app.core.AccountStatus
import app.core.SceneDefinition
import app.model.DailyStats
import app.model.EquipmentStyle
import app.model.FocusCategory
import app.model.FocusCategoryStat
import app.model.FocusDiaryEntry
import app.model.FocusMode
import app.model.FocusModeCatalog
import app.model.FocusTimerMode
import app.model.GachaRolledItem
import app.model.InboxMessage
import app.model.Outfit
import app.model.ProfilePayload
import app.model.ShareRewardRecord
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.scene.PixelDismissOverlay
import app.theme.AppTheme
import app.ui.pixel.FocusRecordsContentLambda
import app.util2.LocaleText

/*
 * The main screen's tabs and sheets (app.buddy.MainScreen) in their lowered form, under the names
 * MainScreen gives them: the home (ProfileHeader), the solo focus (RoomScreen), the inbox
 * (SettingsTab), the diary (ShopTab), the wardrobe (WardrobeTab), the account sheet (PostEditor, handing on to authScreen)
 * and the unlock of a drawn item (UnlockDialog).
 */

@Suppress("UNCHECKED_CAST")
private fun Function1<*, *>?.call(value: Any?) { (this as Function1<Any?, Any?>?)?.invoke(value) }

@Suppress("UNCHECKED_CAST")
private fun Function2<*, *, *>?.call(a: Any?, b: Any?) { (this as Function2<Any?, Any?, Any?>?)?.invoke(a, b) }

@Suppress("UNCHECKED_CAST")
private fun Function3<*, *, *, *>?.call(a: Any?, b: Any?, c: Any?) { (this as Function3<Any?, Any?, Any?, Any?>?)?.invoke(a, b, c) }

@Composable
private fun Line(text: String, size: Int = 14, color: Color = AppTheme.textColor, modifier: Modifier = Modifier) =
    Text(text, modifier, color = color, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(size).sp)

@Composable
private fun Button(text: String, onClick: () -> Unit, color: Color, enabled: Boolean = true, modifier: Modifier = Modifier.fillMaxWidth()) =
    PixelButton(onClick = onClick, modifier = modifier, color = color, enabled = enabled) { Line(text) }

/** The places the home's buttons name, as destinations of the main screen. */
private fun destinationOf(name: String): Destination = when (name) {
    "gacha" -> Destination.GACHA
    "bag" -> Destination.INVENTORY
    "streak" -> Destination.DIARY
    "events" -> Destination.SETTINGS
    "buddy" -> Destination.BUDDY
    else -> Destination.COLLECTION
}

/**
 * The home (HomeScreen): the profile, the day's stats, the worn outfit, the unread count, the drawn
 * item ids, the buddy's line, and the focus choices. The focus settings sheet shows the categories and
 * the timer (ScreensKt.categoryTimerPanel: choose, add or remove a category, the timer kind and the
 * countdown, each to its callback); strict mode is the Super Focus camera setting, which a start with
 * the camera granted runs in, and the sound is the focus music's mode (or none). The home's places
 * become destinations, offline focus opens through [onSettingsClick]. The reduced form (tabs other
 * than home) passes no choices.
 */
@Suppress("UNCHECKED_CAST")
fun ProfileHeader(
    session: ProfilePayload?, progress: DailyStats, equippedSkin: Outfit?, unreadInboxCount: Int, skinEffects: List<*>, nickname: String?,
    hasCharacter: Boolean, busy: Boolean, focusCategories: List<FocusCategory>?, selectedFocusCategoryKey: String?, selectedFocusTimerMode: FocusTimerMode?, focusCountdownMinutes: Int,
    focusCategoryWorking: Boolean, focusCategoryError: String?, onAvatarClick: Function1<*, *>?, onPresetSelect: Function1<*, *>?, onPresetChange: Function1<*, *>?,
    onToggleTimer: Function0<*>?, onDurationChange: Function1<*, *>?, onNoteChange: Function1<*, *>?, onTaskToggle: Function1<*, *>?,
    onSettingsClick: Function0<*>?, onTabSelect: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.run(composer) {
    val profile = session ?: return@run
    val application = androidx.compose.ui.platform.LocalContext.current.applicationContext as com.melreno.dazepixel.DazepixelApplication
    val preferences = application.appPreferences
    var strictMode by remember { mutableStateOf(preferences.superFocusCameraEnabled) }
    val audio by application.music().modeState.collectAsState()
    val categoryPanel: (@Composable (() -> Unit) -> Unit)? = focusCategories?.let { categories ->
        { onClose ->
            ScreensKt.categoryTimerPanel(
                categories, selectedFocusCategoryKey ?: "focus", selectedFocusTimerMode ?: FocusTimerMode.ELAPSED, focusCountdownMinutes, focusCategoryWorking, focusCategoryError,
                { onAvatarClick.call(it) }, { onPresetSelect.call(it) }, { onPresetChange.call(it) }, {}, { onDurationChange.call(it) },
                { onNoteChange.call(it) }, onClose, androidx.compose.runtime.currentComposer, 0, 0,
            )
        }
    }
    androidx.compose.runtime.CompositionLocalProvider(LocalFocusCategoryPanel provides categoryPanel) {
        HomeScreen(
            profile, progress, equippedSkin ?: Outfit("", profile.user.id, 0, "", true), unreadInboxCount, skinEffects.map { it.toString() },
            nickname ?: "", hasCharacter, busy, FocusModeCatalog.modes, if (strictMode) FocusMode.SUPER.id else FocusMode.NORMAL.id,
            selectedFocusTimerMode ?: FocusTimerMode.ELAPSED, if (focusCategories != null) focusCountdownMinutes else 25, strictMode,
            audio.mode.name.lowercase().takeIf { audio.musicEnabled },
            onModeChange = { onAvatarClick.call(it) },
            onSessionTypeChange = { onDurationChange.call(it) },
            onDurationChange = { onNoteChange.call(it) },
            onUpgradeClick = { onToggleTimer?.invoke() },
            onStrictModeChange = {
                strictMode = it
                preferences.prefs.edit().putBoolean("super_focus_camera_enabled", it).apply()
            },
            onSoundChange = { id ->
                val mode = app.audio.MusicMode.entries.firstOrNull { it.name.lowercase() == id }
                if (mode != null) application.music().setMode(mode)
                application.music().setMusicEnabled(mode != null)
            },
            onStartFocus = { granted -> onTaskToggle.call(if (granted && strictMode) FocusMode.SUPER else FocusMode.NORMAL) },
            onOpenOfflineFocus = { onSettingsClick?.invoke() },
            onNavigate = { onTabSelect.call(destinationOf(it)) },
        )
    }
}

/** The solo focus (FocusScreenKt.FocusPage), its arguments and callbacks in FocusPage's order. */
fun RoomScreen(
    room: ActiveFocus, chat: FocusCoinEvent?, chatMessages: List<FocusExpEvent>, session: ProfilePayload, equippedSkin: Outfit?,
    skinEffects: List<*>, isSubscribed: Boolean, hasInvitation: Boolean, onLeave: Function0<*>, onStart: Function0<*>,
    onFirstAction: Function3<*, *, *, *>, onSecondAction: Function3<*, *, *, *>, onSend: Function1<*, *>, onShowPaywall: Function0<*>,
    composer: Composer, changed: Int,
) = FocusScreenKt.FocusPage(
    room, chat, chatMessages, session, equippedSkin, skinEffects, isSubscribed, hasInvitation, onLeave, onStart, onFirstAction,
    onSecondAction, onSend, onShowPaywall, composer, changed,
)

/** The inbox (InboxScreen), its arguments and callbacks in InboxScreen's order. */
@Suppress("UNCHECKED_CAST")
fun SettingsTab(
    inbox: List<InboxMessage>, isSubscribed: Boolean, shareRewards: List<ShareRewardRecord>, shareRewardsLoading: Boolean,
    shareRewardSubmitting: Boolean, shareRewardError: String?, shareRewardSubmissionVersion: Int, isSubmittingFeedback: Boolean, feedbackError: String?, feedbackSubmitCount: Int,
    onRefreshInbox: Function0<*>, onMarkInboxRead: Function0<*>, onOpenStarterGift: Function1<*, *>, onSubmitFeedback: Function2<*, *, *>,
    onDismissFeedbackError: Function0<*>, onRefreshShareRewards: Function0<*>, onSubmitShareReward: Function2<*, *, *>, onDismissShareRewardError: Function0<*>,
    onNotice: Function1<*, *>, onOpenAccount: Function0<*>, onShowPaywall: Function0<*>, onClose: Function0<*>, userId: String?,
    composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    InboxScreen(
        inbox, isSubscribed, shareRewards, shareRewardsLoading, shareRewardSubmitting, shareRewardError, shareRewardSubmissionVersion, isSubmittingFeedback, feedbackError, feedbackSubmitCount,
        { onRefreshInbox.invoke() }, { onMarkInboxRead.invoke() }, { onOpenStarterGift.call(it) }, { text: String, uri: Uri? -> onSubmitFeedback.call(text, uri) },
        { onDismissFeedbackError.invoke() }, { onRefreshShareRewards.invoke() }, { text: String, uri: Uri -> onSubmitShareReward.call(text, uri) },
        { onDismissShareRewardError.invoke() }, { onNotice.call(it) }, { onOpenAccount.invoke() }, { onShowPaywall.invoke() }, { onClose.invoke() },
        userId,
    )
}

/**
 * The diary: the day's focus minutes, the total focus and the number of records (StatsContent), the
 * time per focus category, and the focus records by day (FocusRecordsContentLambda); non-members see
 * the way to the paywall for the full history.
 */
fun ShopTab(
    diary: List<FocusDiaryEntry>, focusCategoryStats: List<FocusCategoryStat>, catalogItems: List<SceneDefinition>, todayFocusSeconds: Int,
    isSubscribed: Boolean, onShowPaywall: Function0<*>, onClose: Function0<*>, composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    Column(Modifier.fillMaxSize().background(AppTheme.background).padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Line(LocaleText.localize("日记"), 20, modifier = Modifier.weight(1f))
            Line(LocaleText.localize("关闭"), modifier = Modifier.clickable { onClose.invoke() }.padding(8.dp))
        }
        LazyColumn(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Line(LocaleText.localize("今日专注") + " ${todayFocusSeconds / 60} " + LocaleText.localize("分钟"), 14, AppTheme.highlightColor) }
            item { StatsContent(CharacterSelection(diary.sumOf { it.durationSeconds }, diary.size)) }
            item { Column { CategoryStatsList(focusCategoryStats, focusCategoryStats.sumOf { it.totalSeconds } / 60) } }
        }
        val days = diary.groupByTo(LinkedHashMap()) { it.startedAt.take(10) }
        Box(Modifier.weight(1f)) {
            FocusRecordsContentLambda(0, days, diary, diary, days.keys.toList(), {}, FocusRecordHandler {}, false)
                .invoke(androidx.compose.runtime.currentComposer, 0)
        }
        if (!isSubscribed) {
            Button(LocaleText.localize("开通会员查看全部"), { onShowPaywall.invoke() }, AppTheme.accentColor, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        }
    }
}

/** The wardrobe (OutfitScreenKt.outfitScreen), its arguments and callbacks in outfitScreen's order. */
fun WardrobeTab(
    session: ProfilePayload?, assets: Map<String, EquipmentStyle>, skins: List<Outfit>, equippedSkin: Outfit?, skinEffects: List<*>,
    busy: Boolean, recycleReward: Int?, onEquip: Function1<*, *>, onUnequip: Function1<*, *>, onPreview: Function1<*, *>,
    onSlotSelect: Function1<*, *>, onSave: Function0<*>, onReset: Function0<*>, onShowPaywall: Function0<*>, onClose: Function0<*>,
    composer: Composer, changed: Int,
) = OutfitScreenKt.outfitScreen(
    session, assets, skins, equippedSkin, skinEffects, busy, recycleReward, onEquip, onUnequip, onPreview, onSlotSelect, onSave, onReset,
    onShowPaywall, onClose, composer, changed,
)

/** The account sheet (ScreensKt.authScreen), its arguments and callbacks in authScreen's order. */
fun PostEditor(
    accountPresentation: AccountPresentation, accountStatus: AccountStatus?, buddySwitchStatus: app.core.BuddySwitchStatus?, syncing: Boolean, notice: String?,
    error: String?, onDismiss: Function0<*>, onFirstEdit: Function2<*, *, *>, onSecondEdit: Function2<*, *, *>, onFirstChange: Function1<*, *>,
    onFirstAction: Function0<*>, onSecondChange: Function1<*, *>, onSecondAction: Function0<*>, onThirdAction: Function0<*>,
    onFourthAction: Function0<*>, onFifthAction: Function0<*>, onSubmit: Function0<*>, composer: Composer, changed: Int,
) = ScreensKt.authScreen(
    accountPresentation, accountStatus, buddySwitchStatus, syncing, notice, error, onDismiss, onFirstEdit, onSecondEdit, onFirstChange,
    onFirstAction, onSecondChange, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSubmit, composer, changed,
)

/** The item just drawn and worn (EquipmentSlotRow), as MainScreen calls it. */
fun UnlockDialog(unlock: GachaRolledItem, asset: EquipmentStyle?, onDismiss: Function0<*>, composer: Composer, changed: Int) =
    EquipmentSlotRow(unlock, asset, { onDismiss.invoke() }, composer, changed)

/** The item just drawn and worn: its name and slot, with its style's flavour text; a tap closes it. */
fun EquipmentSlotRow(unlock: GachaRolledItem, asset: EquipmentStyle?, onDismiss: () -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    PixelDismissOverlay(onDismiss) {
        Column(
            Modifier.align(Alignment.Center).padding(24.dp).background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.highlightColor, PixelComponentsKt.PixelShape).padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Line(LocaleText.localize("已穿上"), 16, AppTheme.highlightColor)
            Line(asset?.displayName ?: unlock.name, 18)
            Line("${app.util2.ItemLabels.slotLabel(unlock.slot)} · ${app.util2.ItemLabels.rarityLabel(unlock.level, false)}" + if (unlock.shiny) " ✦" else "", 12, AppTheme.textSecondary)
            asset?.displayFlavor?.let { Line(it, 12, AppTheme.textSecondary) }
            Button(LocaleText.localize("好的"), onDismiss, AppTheme.primaryColor)
        }
    }
}

/**
 * The offline focus (OfflineScreen), its arguments and callbacks in OfflineScreen's order: the
 * running offline focus, the long form, hiding while dragged; start (minutes), finish, the paywall
 * and back.
 */
fun CharacterDetail(
    character: app.buddy.ActiveOfflineFocus?, isSubscribed: Boolean, busy: Boolean, onSelect: Function1<*, *>, onClose: Function0<*>,
    onShowPaywall: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    OfflineScreen(character, isSubscribed, busy, { onSelect.call(it) }, { onClose.invoke() }, { onShowPaywall.invoke() }, { onConfirm.invoke() })
}

/** The gacha (GachaUiKt.gachaScreen), its arguments and callbacks in gachaScreen's order. */
fun ExchangeTab(
    session: ProfilePayload?, assets: Map<String, EquipmentStyle>, equippedSkin: Outfit?, skinEffects: List<*>,
    gachaResult: app.model.RollSingleResult?, gachaExtractQuota: app.model.GachaExtractQuota?, gachaPhase: app.buddy.FocusPhase,
    onExchange: Function1<*, *>, onOfferSelect: Function1<*, *>, onAmountChange: Function1<*, *>, onShowPaywall: Function0<*>,
    onClose: Function0<*>, composer: Composer, changed: Int,
) = GachaUiKt.gachaScreen(
    session, assets, equippedSkin, skinEffects, gachaPhase, gachaResult, gachaExtractQuota, onExchange, onOfferSelect, onAmountChange,
    onShowPaywall, onClose, composer, changed,
)

/** The summary of a focus that ended (FocusSummaryKt.FocusSummary): close, or go on to the diary. */
@Suppress("UNCHECKED_CAST")
fun AchievementDialog(
    focusSummary: app.model.FocusSummaryData, assets: Map<String, EquipmentStyle>, onDismiss: Function0<*>, onConfirm: Function0<*>,
    composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    FocusSummary(focusSummary, assets as Map<String, String>, { onDismiss.invoke() }, { onConfirm.invoke() })
}

/** The collection (the codex, ProfileSection): the owned styles counted against the catalogue; close goes back to the wardrobe. */
fun CollectionTab(session: ProfilePayload?, assets: Map<String, EquipmentStyle>, onClose: Function0<*>, composer: Composer, changed: Int) =
    ProfileSection(session, assets, { onClose.invoke() }, composer, changed)
