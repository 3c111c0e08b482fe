/*
 * Composables for a travel page's clock and the focus timer settings. TimerLabel owns its clock
 * state and refreshes it once a second from a coroutine tied to the travel id. The settings
 * sections keep no state: they take the current mode and a click callback from their caller, so a
 * button press marks a new mode only once the caller passes that mode back. Every label is Chinese
 * text passed to LocaleText as its lookup key, and every font size goes through AppTheme.scaled.
 */
package app.ui2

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.FocusTimerMode
import app.model.TimerPhase
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** What a travel page shows: the scene itself, or the clock over it, small or large. */
enum class TimerMode {
    SCENE,
    SMALL_TIMER,
    LARGE_TIMER,
}

/** The clock of a travel page: the time of day, ticking each second, with the travel's [title] below. */
@Composable
fun TimerLabel(travelId: Long, title: String, large: Boolean) {
    // Keyed on travelId, so moving to another travel starts from the current time instead of
    // keeping the old value.
    var now by remember(travelId) { mutableLongStateOf(System.currentTimeMillis()) }
    // Also keyed on travelId, so the loop restarts for a new travel; it ends only when the
    // effect's coroutine is cancelled at the delay, as the label leaves composition.
    LaunchedEffect(travelId) {
        while (true) {
            now = System.currentTimeMillis()
            delay(1000L)
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The large form shows hours and minutes only, though the state still ticks each
            // second; Locale.US keeps the digits ASCII whatever the device language, and the
            // device's default time zone applies.
            Text(
                SimpleDateFormat(if (large) "HH:mm" else "HH:mm:ss", Locale.US).format(Date(now)),
                color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
                fontSize = AppTheme.scaled(if (large) 64 else 32).sp,
            )
            Text(title, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
        }
    }
}

/**
 * Each mode's Chinese name is the key, and translate returns it in the active language.
 */
internal fun timerModeLabel(mode: FocusTimerMode): String = LocaleText.translate(
    when (mode) {
        FocusTimerMode.ELAPSED -> "正计时"
        FocusTimerMode.COUNTDOWN -> "倒计时"
        FocusTimerMode.POMODORO -> "番茄钟"
    }
)

/** The timer mode of the focus settings: one button per mode, the current one marked. */
@Composable
fun TimerModeSelector(onModeClick: (FocusTimerMode) -> Unit, mode: FocusTimerMode) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocaleText.translate("计时方式"), color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Buttons follow the enum's declaration order, each with weight 1f so they share the
            // row equally.
            for (entry in FocusTimerMode.entries) {
                val selected = entry == mode
                // Clicking calls back even for the mode already selected; the caller decides
                // whether anything changes.
                Box(
                    Modifier.weight(1f)
                        .background(if (selected) AppTheme.selectedColor else ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                        .border(2.dp, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                        .clickable { onModeClick(entry) }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        timerModeLabel(entry), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, fontSize = AppTheme.scaled(13).sp,
                    )
                }
            }
        }
    }
}

/** The pomodoro rhythm: the length of the focus phase and of the short and long breaks. */
@Composable
fun PomodoroRhythmSection() {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(LocaleText.translate("番茄节奏"), color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
        // One row per phase, in the enum's order.
        for (phase in TimerPhase.entries) {
            val name = when (phase) {
                TimerPhase.FOCUS -> "专注"
                TimerPhase.SHORT_BREAK -> "短休息"
                TimerPhase.LONG_BREAK -> "长休息"
            }
            Row(Modifier.fillMaxWidth()) {
                Text(LocaleText.translate(name), Modifier.weight(1f), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
                // Seconds become whole minutes by integer division, so 1500 seconds shows 25 and
                // 90 shows 1; the number goes in as the format argument of the translated pattern.
                Text(
                    LocaleText.translate("%d 分钟", phase.durationSeconds / 60), color = AppTheme.textColor,
                    fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp,
                )
            }
        }
    }
}

/** The note under the timer settings. */
@Composable
fun TimerSettingsFooter() {
    // Fixed text with no arguments, so LocaleText looks it up as a plain key.
    Text(
        LocaleText.translate("计时设置会在下一次专注开始时生效。"),
        Modifier.fillMaxWidth().padding(16.dp),
        color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp, textAlign = TextAlign.Center,
    )
}
