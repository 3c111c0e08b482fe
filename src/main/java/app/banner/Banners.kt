package app.banner

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** Banners of the settings panel (lowered form). */
object Banners {
    /** A full-width notice with [notice]'s text on a toast. */
    @JvmStatic
    fun noticeBanner(notice: String, modifier: Modifier?, composer: Composer, changed: Int) =
        PixelComponentsKt.PixelToast((modifier ?: Modifier).fillMaxWidth(), null, NoticeText(notice), composer, 0, 0)

    private fun NoticeText(notice: String): @Composable () -> Unit = {
        Text(notice, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
    }
}

/** Lambda group of the settings rows: tags 10 (inbox) and 11 (share) open their panel ([shown]) and run [action]. */
class StateAction(private val action: () -> Any?, private val shown: MutableState<*>, private val tag: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (shown as MutableState<Any?>).value = true
        action()
    }
}
