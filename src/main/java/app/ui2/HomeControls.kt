/*
 * Draws the small controls of the home screen's focus area: the streak line, the start button's
 * two-line label, a scrim shown while a focus is being prepared, and pickers for the countdown
 * length and the focus category. The two pickers share the private Chip, which fills and outlines
 * itself by selection and fades and stops taking taps when disabled. None of these composables
 * keeps a choice of its own; a pick goes back through a callback (onDurationChange) or is written
 * into a MutableState the caller owns (categoryState), so what shows as selected is whatever the
 * caller passes back in.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.DailyStats
import app.model.FocusCategory
import app.model.FocusTimerMode
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** The streak bar of the home header: the days in a row. */
@Composable
fun DailyProgressBar(daily: DailyStats) {
    // The row fills whatever box the caller gives it and centres its contents, so the caller sets
    // the bar's size.
    Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Text("\ud83d\udd25", fontSize = 14.sp)
        // The day count is passed as a format argument, so it is substituted into the %d of the
        // localized pattern.
        Text(
            LocaleText.localize("%d \u5929", daily.streakDays), color = AppTheme.lightTextColor,
            fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(12).sp,
        )
    }
}

/** The start button's label: the focus mode and how its timer runs. */
@Composable
fun FocusModeSummary(mode: app.model.FocusMode, sessionType: FocusTimerMode, durationMinutes: Int) {
    // This is a when expression over an enum with no else branch, so adding a FocusMode entry will
    // not compile until it gets a name here.
    val modeName = when (mode) {
        app.model.FocusMode.SUPER -> LocaleText.localize("\u8d85\u7ea7\u4e13\u6ce8")
        app.model.FocusMode.NORMAL -> LocaleText.localize("\u4e13\u6ce8")
        app.model.FocusMode.POMODORO -> LocaleText.localize("\u756a\u8304\u949f")
    }
    // Only the countdown label uses durationMinutes; for the other timer kinds that argument is
    // ignored.
    val timer = when (sessionType) {
        FocusTimerMode.ELAPSED -> LocaleText.localize("\u6b63\u8ba1\u65f6")
        FocusTimerMode.COUNTDOWN -> LocaleText.localize("\u5012\u8ba1\u65f6 %d \u5206\u949f", durationMinutes)
        FocusTimerMode.POMODORO -> LocaleText.localize("\u756a\u8304\u949f")
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The mode name chosen above fills the %s of the heading's pattern, and the timer line
        // sits below it, dimmed to 75% alpha.
        Text(LocaleText.localize("\u5f00\u59cb%s", modeName), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
        Text(timer, color = AppTheme.textColor.copy(alpha = 0.75f), fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp)
    }
}

/** While a focus is being started: a scrim over the home screen that takes taps, with a line saying so. */
@Composable
fun FocusPreparingOverlay(isPreparing: Boolean) {
    // Returning early composes nothing at all, so while not preparing, taps reach the screen
    // underneath.
    if (!isPreparing) return
    // The empty clickable with a null indication swallows taps on the scrim without a ripple, so
    // controls underneath cannot be pressed mid-start; the interaction source is remembered so it
    // is not recreated on each recomposition.
    Box(
        Modifier.fillMaxSize().background(AppTheme.backdrop.copy(alpha = 0.6f))
            .clickable(remember { MutableInteractionSource() }, null) {},
        contentAlignment = Alignment.Center,
    ) {
        Text(LocaleText.localize("\u51c6\u5907\u4e2d\u2026"), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(16).sp)
    }
}

/**
 * The selected state picks the blue fill and the highlight border, otherwise the card fill and the
 * normal border; when disabled, alpha drops to 0.5 and clickable is off, so onClick is never
 * called. The caller's modifier comes first in the chain, so a weight passed in still applies.
 */
@Composable
private fun Chip(text: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier.alpha(if (enabled) 1f else 0.5f)
            .background((if (selected) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, if (selected) AppTheme.highlightColor else AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp, textAlign = TextAlign.Center)
    }
}

/** The countdown lengths to pick from, the chosen one marked. */
@Composable
fun CountdownDurationPicker(onDurationChange: (Int) -> Unit, durationMinutes: Int) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocaleText.localize("\u5012\u8ba1\u65f6\u957f"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
        // The options are split into rows of four, and each chip has weight 1, so a short last row
        // widens its chips: six options give rows of 4 and 2, and the last two chips are each half
        // the width.
        FocusTimerMode.countdownOptions.chunked(4).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip is marked by equality with durationMinutes, so a length that is not among
                // the options leaves every chip unmarked.
                row.forEach { minutes ->
                    Chip(
                        LocaleText.localize("%d \u5206\u949f", minutes), minutes == durationMinutes, true,
                        { onDurationChange(minutes) }, Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/** The note under the countdown settings. */
@Composable
fun CountdownFooter() {
    Text(
        LocaleText.localize("\u5012\u8ba1\u65f6\u7ed3\u675f\u540e\u4f1a\u81ea\u52a8\u7ed3\u675f\u4e13\u6ce8\u3002"),
        Modifier.fillMaxWidth().padding(vertical = 4.dp), color = AppTheme.textSecondary,
        fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp,
    )
}

/**
 * What the focus is for: the category offered, chosen or not; only while focus can be set. A tap
 * chooses it, a second tap clears the choice.
 */
@Composable
fun FocusCategoryPicker(isFocusEnabled: Boolean, categoryState: MutableState<FocusCategory?>, category: FocusCategory) {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocaleText.localize("\u4e13\u6ce8\u7c7b\u578b"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
        // This compares by id, not by instance, so another object with the same id still counts as
        // chosen; a null state never matches.
        val selected = categoryState.value?.id == category.id
        // The tap uses the selected value read in this composition: if it was chosen, it writes
        // null, otherwise it writes this category, replacing any other choice held in the same
        // state. While isFocusEnabled is false, the chip is faded and the tap does nothing.
        Chip(
            category.iconGlyph + " " + category.displayName, selected, isFocusEnabled,
            { categoryState.value = if (selected) null else category },
        )
    }
}
