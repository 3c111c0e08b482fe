package app.labels

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.sp
import app.model.FocusTimerMode
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.ui2.timerModeLabel

/**
 * Button labels of the merged lambdas, each run as a button's row content with the caller's
 * composer; [kind] picks the label. Kind 14 is a timer mode tab's name.
 */
class LabelLambda(private val kind: Int, private val value: Any?) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        when (kind) {
            else -> Label(timerModeLabel(value as FocusTimerMode))
        }
    }
}

@Composable
private fun Label(text: String) {
    Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
}
