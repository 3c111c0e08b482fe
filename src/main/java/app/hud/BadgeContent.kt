/*
 * Shows the player's total coins as the theme's bold pixel text at scaled size 13. invoke builds
 * that Text as a composable lambda and runs it straight away with the composer the caller passes
 * in.
 */
package app.hud

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.model.ProfilePayload
import app.theme.AppTheme

/** A HUD badge's content (tag 16: the coin badge, the coins [profile] holds). */
class BadgeContent(private val tag: Int, private val profile: ProfilePayload) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(
                profile.stats.totalCoin.toString(), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(13).sp,
            )
        }
        // The composable lambda is cast to its compiled form, which takes a Composer and a changed
        // mask. It is called with the caller's composer and 0, so the Text composes inside the
        // caller's group.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
