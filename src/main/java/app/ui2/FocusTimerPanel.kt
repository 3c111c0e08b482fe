/*
 * Renders a focus-timer panel in one of two states, chosen by whether `timer` is null. With no
 * timer, it shows duration options bound to the caller-owned `minuteSelection` and a start button.
 * That button either passes the chosen minutes to `onStart` or calls `onRequestStart`, depending
 * on `startDirectly`. With a timer, it derives a countdown and a progress fraction from
 * `elapsedSeconds` and `stored.targetSeconds`, and offers an end button wired to `onEnd`. Keeping
 * the selection in caller-owned state lets the choice survive recomposition and be read only at
 * click time.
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.ActiveOfflineFocus
import app.ui.pixel.PixelButton
import app.ui.pixel.PixelProgressBar
import app.ui.styleres.AppTheme
import app.util2.LocaleText

@Composable
fun ColumnScope.FocusTimerPanel(
    timer: ActiveOfflineFocus?,
    startDirectly: Boolean,
    onStart: (Int) -> Unit,
    onRequestStart: () -> Unit,
    isBusy: Boolean,
    minuteSelection: MutableIntState,
    onEnd: () -> Unit,
) {
    // Idle state: the `return` at the end of this block stops the active-timer layout from also
    // being emitted.
    if (timer == null) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            FocusStatusBadge(active = false)
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = LocaleText.localized("放下手机"), color = AppTheme.textColor, fontSize = AppTheme.scaledFontSize(22).sp)
                Text(text = LocaleText.localized("把手机扣在桌上，去做你想做的事。\n时间到了再回来抽卡。"), color = AppTheme.textColor.copy(alpha = 0.65f), fontSize = AppTheme.scaledFontSize(13).sp, textAlign = TextAlign.Center)
            }
            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
                Text(text = LocaleText.localized("目标时长"), color = AppTheme.textColor.copy(alpha = 0.7f), fontSize = AppTheme.scaledFontSize(13).sp)
                // Options are laid out three per row, so seven options give rows of 3, 3 and 1;
                // `weight(1f)` stretches the boxes in a shorter last row to fill its width.
                val rows = focusDurationOptions.chunked(3)
                for (row in rows) {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (minutes in row) {
                            val selected = minuteSelection.intValue == minutes
                            // Keyed by `minutes`, so each option keeps a stable click lambda.
                            // Writing the shared state recomposes every option, and each
                            // recomputes `selected` from the new value.
                            val onPick = remember(minutes) { { minuteSelection.intValue = minutes } }
                            Box(
                                modifier = Modifier.weight(1f).height(40.dp)
                                    .background(if (selected) AppTheme.highlight else Color.Black.copy(alpha = 0.4f), RectangleShape)
                                    .border(2.dp, AppTheme.highlight, RectangleShape)
                                    .clickable(onClick = onPick)
                                    .padding(4.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Values of 60 or more are shown in whole hours by integer
                                // division, so 90 would read "1 h" and 120 reads "2 h".
                                Text(text = if (minutes >= 60) "${minutes / 60} h" else "$minutes min", color = if (selected) AppTheme.background else AppTheme.textColor, fontSize = AppTheme.scaledFontSize(13).sp)
                            }
                        }
                    }
                }
            }
            // The selected minutes are read when the button is clicked, not captured when the
            // lambda is built. This means the latest pick is used without `minuteSelection` being
            // a remember key.
            val onStartClick = remember(startDirectly, onStart, onRequestStart) {
                { if (startDirectly) onStart(minuteSelection.intValue) else onRequestStart() }
            }
            // Starting is disabled while `isBusy` is true, which blocks repeat taps during an
            // in-flight start.
            PixelButton(onStartClick, Modifier.fillMaxWidth(), AppTheme.primary, !isBusy, 56, AppTheme.textColor) {
                Text(text = LocaleText.localized("开始专注"))
            }
            Text(text = LocaleText.localized("最长 8 小时，超时自动结束。\n离线期间不需要打开 app，时间一样累计。"), color = AppTheme.textColor.copy(alpha = 0.45f), fontSize = AppTheme.scaledFontSize(11).sp, textAlign = TextAlign.Center)
        }
        return
    }

    val elapsed = timer.elapsedSeconds
    val stored = timer.stored
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        FocusStatusBadge(active = true)
        Text(text = LocaleText.localized("离线中"), color = AppTheme.textColor, fontSize = AppTheme.scaledFontSize(22).sp)
        Column(verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val capColor = AppTheme.textColor
            // Clamped at zero, so an overrun shows zero instead of a negative value: target 1500
            // with elapsed 1600 gives 0.
            val remaining = (stored.targetSeconds - elapsed).coerceAtLeast(0L)
            val hh = remaining / 3600
            val mm = (remaining % 3600) / 60
            val ss = remaining % 60
            // The hours field appears only when at least 3600 seconds remain: 3725 gives "1:02:05"
            // and 125 gives "02:05".
            val timeText = if (hh > 0) String.format("%d:%02d:%02d", hh, mm, ss) else String.format("%02d:%02d", mm, ss)
            Text(text = timeText, color = capColor, fontSize = AppTheme.scaledFontSize(48).sp)
            Text(text = LocaleText.localized("剩余时间"), color = capColor.copy(alpha = 0.5f), fontSize = AppTheme.scaledFontSize(11).sp)
        }
        // Guard against a zero target so the fraction stays finite
        val progressFraction = (elapsed.toFloat() / (stored.targetSeconds.coerceAtLeast(1))).coerceIn(0f, 1f)
        // The fraction is also clamped to 0..1, so an elapsed time past the target draws a full
        // bar.
        PixelProgressBar(progressFraction, Modifier.fillMaxWidth(), 0f)
        // Ending is disabled while `timer.isSettling` is true, which blocks a second end request
        // during settlement.
        PixelButton(onEnd, Modifier.fillMaxWidth(), AppTheme.secondary, !timer.isSettling, 56, AppTheme.textColor) {
            Text(text = LocaleText.localized("提前结束 · 结算收益"))
        }
        Text(text = LocaleText.localized("可以关掉 app。时间到自动结算。"), color = AppTheme.textColor.copy(alpha = 0.45f), fontSize = AppTheme.scaledFontSize(11).sp)
    }
}
