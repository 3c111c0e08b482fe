/*
 * Renders small localized labels, picking one of four layouts by `kind` and showing `count` in
 * them. The class implements the three-argument function type that a composable lambda slot takes
 * (scope, composer, changed), so an instance can be passed where such a slot is expected. Its
 * `invoke` wraps `Content` in a composable lambda and calls it with the given composer and flags.
 * Kind 0 is plain text, kind 1 is a centered row with a stat bar, kind 2 is a coin icon beside a
 * gain label, and any other kind emits a coin icon and the bare count.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util2.LocaleText
import app.theme.AppTheme
import com.melreno.dazepixel.R
import x4.Z

class PixelWidgetContent2(
    val count: Int,
    val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    /** The composable lambda's body as a slot calls it (scope, composer, changed): the option buttons' minutes label. */
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) =
        (@Composable { Content(scope!!) } as (Composer, Int) -> Unit)(composer, changed)

    /**
     * `scope` is force-unwrapped before it arrives here, so a null scope fails in `invoke` with a
     * NullPointerException.
     */
    @Composable
    fun Content(scope: Any) {
        when (kind) {
            0 -> Text(
                LocaleText.localize("%@ 分钟", count.toString()),
                color = AppTheme.lightTextColor,
                fontSize = AppTheme.scaledSize(13).sp,
                fontFamily = AppTheme.fontFamily,
            )

            // The cast throws ClassCastException unless the slot passes a BoxScope, which `align`
            // needs to center the row.
            1 -> with(scope as BoxScope) {
                Row(
                    Modifier.align(Alignment.Center),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RightStatBar()
                    // The label shows `count + 1`, so a count of 0 is shown as 1.
                    Text(
                        LocaleText.localize("套装 %@", (count + 1).toString()),
                        color = AppTheme.lightTextColor.copy(alpha = 0.42f),
                        fontSize = AppTheme.scaledSize(12).sp,
                        fontWeight = x4.r_2.Z,
                        fontFamily = AppTheme.fontFamily,
                    )
                }
            }

            2 -> Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon has no content description and is 16dp, with 8dp between it and the
                // text.
                Image(painterResource(R.drawable.icon_coin), null, Modifier.size(16.dp))
                Text(
                    LocaleText.localize("+%@ 金币", count),
                    color = AppTheme.lightTextColor,
                    fontSize = AppTheme.scaledSize(14).sp,
                    fontWeight = x4.r_2.Z,
                    fontFamily = AppTheme.fontFamily,
                )
            }

            else -> {
                // This branch emits the icon and text with no container of their own, so the
                // caller's layout decides how they are arranged.
                Image(painterResource(R.drawable.icon_coin), null, Modifier.size(16.dp))
                Text(
                    count.toString(),
                    color = AppTheme.textColor,
                    fontSize = AppTheme.scaledSize(12).sp,
                    fontWeight = x4.r_2.Z,
                )
            }
        }
    }
}
