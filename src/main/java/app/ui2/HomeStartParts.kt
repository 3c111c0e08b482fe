/*
 * Builds the home screen's top bar, the card that starts a focus, and the bottom sheet of focus
 * settings. The sheet keeps no choices of its own: each row of options is drawn by the private
 * Choices from the current value the caller passes, and a tap is reported straight to the matching
 * callback. So the shown selection changes only when the caller recomposes with the new value. A
 * host can provide LocalFocusCategoryPanel to replace the mode, timer and length rows with its own
 * panel, which receives the sheet's onDismiss.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.MusicMode
import app.model.FocusMode
import app.model.FocusTimerMode
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload
import app.model.SessionType
import app.pixel.PixelButton
import app.pixel.PixelFrame
import app.scene.PixelComponentsKt
import app.scene.PixelDismissOverlay
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * The top bar of the home screen: the traveller's name and level with its exp, the coins and the
 * unread badge; a tap opens the profile.
 */
@Composable
fun HomeTopBar(
    auth: ProfilePayload,
    outfit: Outfit,
    level: LevelInfo,
    badgeCount: Int,
    onProfileClick: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onProfileClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box {
            Box(
                Modifier.size(44.dp).background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape),
                contentAlignment = Alignment.Center,
            ) {
                // take(1) yields the first character, or an empty string when the name is empty,
                // so an empty name does not throw.
                Text(auth.user.displayName.take(1), color = AppTheme.textColor, fontSize = AppTheme.scaled(18).sp)
            }
            // The badge shows only for a count above zero, and large counts are capped: 150 shows
            // as "99+".
            if (badgeCount > 0) {
                Text(
                    if (badgeCount > 99) "99+" else badgeCount.toString(),
                    Modifier.align(Alignment.TopEnd).background(AppTheme.danger, PixelComponentsKt.PixelShape).padding(horizontal = 3.dp),
                    color = AppTheme.lightTextColor,
                    fontSize = AppTheme.scaled(9).sp,
                )
            }
        }
        Column(Modifier.weight(1f)) {
            Text(auth.user.displayName, color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            // The outfit's name is appended only when it is not empty, so a blank outfit adds no
            // separator.
            Text(
                "Lv ${level.level}  ${level.currentXp}/${level.maxXp}" + if (outfit.name.isNotEmpty()) "  · ${outfit.name}" else "",
                color = AppTheme.textSecondary,
                fontSize = AppTheme.scaled(11).sp,
            )
        }
        Text("${auth.stats.totalCoin}", color = AppTheme.coinColor, fontSize = AppTheme.scaled(14).sp)
    }
}

/**
 * The card that starts a focus session: [onStart] starts it, [onSettings] opens the settings sheet; both
 * only while [enabled]. [content] shows the chosen mode.
 */
@Composable
fun FocusStartCard(
    onStart: () -> Unit,
    onSettings: () -> Unit,
    enabled: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The enabled flag only dims the frame here; both buttons receive enabled themselves, and
    // content is drawn either way.
    PixelFrame(Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.6f)) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            content()
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Weights of 1 and 2 give the settings button a third of the row and the start
                // button two thirds.
                PixelButton(onSettings, Modifier.weight(1f), AppTheme.secondary, enabled) {
                    Text(LocaleText.localized("设置"), color = AppTheme.textColor)
                }
                PixelButton(onStart, Modifier.weight(2f), AppTheme.primary, enabled) {
                    Text(LocaleText.localized("开始专注"), color = AppTheme.textColor)
                }
            }
        }
    }
}

/**
 * The focus settings sheet: mode, timer kind, countdown length, strict mode and the background sound
 * (none or one of the music modes, by lower-case name), and the way to offline focus. Each choice goes
 * to its callback at once; [onDismiss] closes the sheet. Where the host gives the focus categories
 * ([LocalFocusCategoryPanel]), their panel takes the place of the mode and timer rows.
 */
@Composable
fun FocusSettingsSheet(
    focusModes: List<FocusMode>,
    selectedModeId: String,
    sessionType: SessionType,
    durationMinutes: Int,
    strictMode: Boolean,
    selectedSoundId: String?,
    onModeChange: (String) -> Unit,
    onSessionTypeChange: (SessionType) -> Unit,
    onDurationChange: (Int) -> Unit,
    onUpgradeClick: () -> Unit,
    onStrictModeChange: (Boolean) -> Unit,
    onSoundChange: (String?) -> Unit,
    onDismiss: () -> Unit,
    onOpenOfflineFocus: () -> Unit,
) {
    PixelDismissOverlay(onDismiss) {
        // The column is aligned to the bottom of the overlay and scrolls vertically; the padding
        // comes after verticalScroll, so it scrolls along with the options.
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable(enabled = false) {}.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(LocaleText.localized("专注设置"), color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            // This is read during composition; with no provider it is null, so the built-in mode,
            // timer and length rows are shown instead.
            val categoryPanel = LocalFocusCategoryPanel.current
            if (categoryPanel != null) {
                categoryPanel(onDismiss)
            } else {
                // A mode is marked by matching its id with selectedModeId and labelled by its
                // lower-case name; a tap reports only the id.
                Choices(LocaleText.localized("模式"), focusModes, { it.id == selectedModeId }, { it.name.lowercase() }) { onModeChange(it.id) }
                Choices(LocaleText.localized("计时"), FocusTimerMode.entries, { it == sessionType }, { it.key }) { onSessionTypeChange(it) }
                // The length row appears only while the timer kind is COUNTDOWN, so switching
                // kinds hides or shows it on the next composition.
                if (sessionType == FocusTimerMode.COUNTDOWN) {
                    Choices(LocaleText.localized("时长"), FocusTimerMode.countdownOptions, { it == durationMinutes }, { "$it" }) { onDurationChange(it) }
                }
            }
            // Strict mode is offered as the two options false and true, and the one equal to
            // strictMode is filled.
            Choices(LocaleText.localized("严格模式"), listOf(false, true), { it == strictMode }, { LocaleText.localized(if (it) "开" else "关") }) {
                onStrictModeChange(it)
            }
            // The options are null first, then each MusicMode name in lower case; selectedSoundId
            // must equal one of those strings exactly to be filled. A name that matches a mode is
            // labelled through ItemLabels.modeLabel, and null or a non-matching name falls back to
            // the off label.
            Choices(LocaleText.localized("声音"), listOf<String?>(null) + MusicMode.entries.map { it.name.lowercase() }, { it == selectedSoundId }, {
                id -> MusicMode.entries.firstOrNull { it.name.lowercase() == id }?.let { app.util2.ItemLabels.modeLabel(it) } ?: LocaleText.localized("关")
            }) { onSoundChange(it) }
            // This only calls onOpenOfflineFocus; the sheet itself does not call onDismiss here.
            PixelButton(onOpenOfflineFocus, Modifier.fillMaxWidth(), AppTheme.secondary) {
                Text(LocaleText.localized("离线专注"), color = AppTheme.textColor)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton(onUpgradeClick, Modifier.weight(1f), AppTheme.highlight) {
                    Text(LocaleText.localized("升级会员"), color = AppTheme.background)
                }
                PixelButton(onDismiss, Modifier.weight(1f), AppTheme.primary) {
                    Text(LocaleText.localized("完成"), color = AppTheme.textColor)
                }
            }
        }
    }
}

/** The host's focus category and timer panel (ScreensKt.categoryTimerPanel), drawn with the sheet's close. */
val LocalFocusCategoryPanel = androidx.compose.runtime.compositionLocalOf<(@Composable (onClose: () -> Unit) -> Unit)?> { null }

/** A titled row of options, the selected one filled. */
@Composable
private fun <T> Choices(title: String, options: List<T>, selected: (T) -> Boolean, label: (T) -> String, onPick: (T) -> Unit) {
    // Each option is checked separately against selected, so none or several can be filled; a tap
    // calls onPick even for an option that is already selected.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (option in options) {
                Text(
                    label(option),
                    Modifier.background(if (selected(option)) AppTheme.primary else AppTheme.secondary, PixelComponentsKt.PixelShape)
                        .border(1.dp, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                        .clickable { onPick(option) }.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = AppTheme.textColor,
                    fontSize = AppTheme.scaled(12).sp,
                )
            }
        }
    }
}
