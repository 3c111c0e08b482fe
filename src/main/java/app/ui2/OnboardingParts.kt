package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.BuddyRenderer
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.delay

/**
 * What an onboarding beat asks of the player, in the order the continue rule reads by ordinal:
 * talk, choose a look (1), receive the first outfit, give a name (3), set out.
 */
enum class BeatAction {
    TALK,
    LOOK,
    EQUIP,
    NAME,
    START,
}

/** The same kinds under the name the onboarding screen uses. */
typealias BeatKind = BeatAction

/** How the buddy moves during a beat. */
enum class BeatState {
    WALK,
}

/** The label of the onboarding continue button: the beat's reply, or running dots while it submits. */
@Composable
fun RowScope.BeatButtonLabel(loading: Boolean, beat: OnboardingBeat) {
    val dots = remember { mutableIntStateOf(1) }
    LaunchedEffect(loading) {
        while (loading) {
            delay(300L)
            dots.intValue = dots.intValue % 3 + 1
        }
    }
    Text(
        if (loading) ".".repeat(dots.intValue) else LocaleText.localize(beat.reply),
        color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
        fontSize = AppTheme.scaled(17).sp, textAlign = TextAlign.Center,
    )
}

/** The onboarding error banner's content. */
@Composable
fun ErrorNotice() {
    Box(
        Modifier.padding(horizontal = 24.dp).fillMaxWidth()
            .background(AppTheme.dangerColor, PixelComponentsKt.PixelShape)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            LocaleText.localize("\u51fa\u4e86\u70b9\u95ee\u9898\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"),
            color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp, textAlign = TextAlign.Center,
        )
    }
}

/** The buddy wearing [itemIds], standing in the space it is given. */
@Composable
fun AvatarPreview(itemIds: List<Int>, modifier: Modifier = Modifier) {
    BuddyRenderer.BuddyCharacter(itemIds, modifier.fillMaxSize())
}

/**
 * The screen shown before there is a session: the first commit's splash (drawSplashScreen, whose restart lambda
 * ListItemLambda2 takes these arguments) with the buddy in [parts]; with [showContinue] (the sign-in failed) its
 * retry runs [onContinue]. Lowered form: explicit composer, changed and defaults bits (bit 2: showContinue left out,
 * bit 3: onContinue left out).
 */
@Suppress("UNCHECKED_CAST")
fun AvatarPreview(
    parts: List<*>, gender: String, showContinue: Boolean, onContinue: Function0<*>?,
    composer: Composer, changed: Int, defaults: Int,
) {
    val show = showContinue && defaults and 4 == 0
    val action = if (defaults and 8 == 0) onContinue else null
    val body: @Composable () -> Unit = { drawSplashScreen(parts as List<Outfit>, gender, show) { action?.invoke() } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
