// The plainest renderer its one user needs: a branch of app.ui.pixel.DispatchFunction (a restart lambda that no
// caller builds) draws a panel through it.
package app.reward.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.panel.PanelSpec
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

object ContentRenderer {
    /** [spec]'s title bar (its close action runs [onDismiss]) above its body text. */
    @JvmStatic
    fun render(spec: PanelSpec, context: Any?, onDismiss: Function0<*>?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelComponentsKt.PixelTitleBar(spec.title, LocaleText.tr("关闭"), onDismiss, null, null, composer, 0, 0)
                Text(spec.body, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
