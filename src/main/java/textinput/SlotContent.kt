package textinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * Contents of the screens' tags, run as the tag's slot with the caller's composer; [kind] picks
 * one. Kind 5 is the membership tag of a choice row (the row's second tag tells the member's boost):
 * "会员" for a member ([flag]), otherwise the offer to become one.
 */
class SlotContent(val state: Any?, val flag: Boolean, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        when (kind) {
            else -> Text(
                LocaleText.get(if (flag) "会员" else "开通会员"), color = AppTheme.textColor,
                fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Medium, fontSize = AppTheme.scaled(12).sp,
                softWrap = false, maxLines = 1,
            )
        }
    }
}
