/*
 * Draws parts of the home screen's cards: the daily focus bar, the icon of a shortcut tile, and
 * the character card row. None of them holds state; the swing Animatable is driven by
 * playStreakTapAnimation, and here only its current value is read and used as a rotation in
 * degrees.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.LocaleText
import app.model.DailyStats
import app.scene.BuddyRenderer
import app.theme.AppTheme
import com.melreno.dazepixel.R

/** The daily focus bar: filled to [progress] (0 to 1), with today's focus minutes over the fill. */
@Composable
fun ProgressFill(daily: DailyStats, progress: Float) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The fraction is clamped before fillMaxWidth, so a progress of 1.4 draws a full bar and
        // -0.2 draws none; it is aligned to the start, so the fill grows from left to right.
        Box(
            Modifier.align(Alignment.CenterStart).fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f))
                .background(AppTheme.positive),
        )
        // Minutes come from integer division, so 150 seconds shows 2; the total in the pattern is
        // fixed text and does not depend on progress.
        Text(
            LocaleText.translate("%d/25 分钟", daily.todayFocusSeconds / 60), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
            fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(12).sp,
        )
    }
}

/** The icon of a home shortcut tile. */
@Composable
fun ShortcutIcon(icon: Painter) {
    Image(icon, null, Modifier.size(24.dp))
}

/**
 * The character card's content: the character wearing [items] (the worn outfit's sprite ids) swinging
 * with [swing], and its name [title]; on compact screens it is smaller.
 */
@Composable
fun StreakContent(
    swing: Animatable<Float, AnimationVector1D>,
    items: List<String>,
    title: String,
    isCompact: Boolean,
) {
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Sprite ids that do not parse as integers are dropped rather than failing: ["3", "hat",
        // "7"] passes [3, 7]. Reading swing.value here makes the character redraw as the animation
        // runs.
        BuddyRenderer.BuddyCharacter(items.mapNotNull { it.toIntOrNull() }, Modifier.size(if (isCompact) 64.dp else 80.dp).rotate(swing.value))
        Text(
            title, Modifier.weight(1f), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
            fontSize = AppTheme.scaled(if (isCompact) 14 else 16).sp,
        )
    }
}
