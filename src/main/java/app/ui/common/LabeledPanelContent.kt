/*
 * Wraps a titled message as a function of scope, composer and changed bits, so it can be passed
 * where a content lambda of that shape is expected. It draws a pixel title bar with a close
 * action, then the message in the pixel font.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** A panel's content (tag 2): [title] with a close action running [onClose], and [message] below it. */
class LabeledPanelContent(
    private val title: String,
    private val message: String,
    private val onClose: () -> Unit,
    private val tag: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * Builds the column as a composable lambda, then calls it directly with the caller's composer.
     * It passes 0 as the changed bits, not the caller's value.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The close label comes from LocaleText.tr, and onClose runs when the title bar's
                // close action fires.
                PixelComponentsKt.PixelTitleBar(title, LocaleText.tr("关闭"), onClose, null, null, composer, 0, 0)
                Text(message, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
            }
        }
        // The cast treats the body as a function of composer and changed bits, which is the form
        // the Compose runtime uses to call composable lambdas.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
