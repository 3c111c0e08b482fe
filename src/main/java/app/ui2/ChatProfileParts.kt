package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.ActiveFocus
import app.core.StoredFocusSession
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload
import app.ui.styleres.AppTheme
import app.util2.LocaleText

/** The shared focus as the chat screen reads it: the stored session is the focus. */
val ActiveFocus.focus: StoredFocusSession get() = stored

/** The focus is being settled: the screen is on its way out. */
val ActiveFocus.isEnding: Boolean get() = isSettling

/** When the player entered the shared focus (epoch ms): its start. */
val ActiveFocus.enteredAt: Long get() = stored.startedAtMillis

val StoredFocusSession.id: String get() = sessionId
val StoredFocusSession.sceneId: String get() = sceneSlug
val StoredFocusSession.startedAt: Long get() = startedAtMillis

/**
 * The player's card over the travel scene: name and level with the progress to the next one, a
 * member mark for premium players and the outfit's name ([spriteIds] are its worn items' sprite ids).
 */
@Composable
fun ProfileOverlay(
    isPremium: Boolean, isLandscape: Boolean, profile: ProfilePayload, outfit: Outfit?,
    spriteIds: List<String>, levelInfo: LevelInfo,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = if (isLandscape) 0.dp else 24.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                profile.user.displayName, color = Color.White, fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp, style = TextStyle(shadow = TextShadow),
            )
            Text(
                "Lv.${levelInfo.level}", color = AppTheme.accentColor, fontFamily = AppTheme.pixelFont,
                fontSize = AppTheme.scaled(13).sp, style = TextStyle(shadow = TextShadow),
            )
            if (isPremium) {
                Text(
                    LocaleText.b("会员", "Member"), color = AppTheme.accentColor, fontFamily = AppTheme.pixelFont,
                    fontSize = AppTheme.scaled(12).sp, style = TextStyle(shadow = TextShadow),
                )
            }
        }
        Text(
            "${levelInfo.currentXp}/${levelInfo.maxXp} XP" + (outfit?.name?.let { " \u00b7 $it" } ?: ""),
            color = Color.White.copy(alpha = 0.8f), fontFamily = AppTheme.pixelFont,
            fontSize = AppTheme.scaled(11).sp, style = TextStyle(shadow = TextShadow),
        )
    }
}
