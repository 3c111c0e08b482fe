package ah

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/**
 * R8 lambda group of the passport list's items: tag 7 is the random-trip section header, [title]
 * over [subtitle]; [header] (the region rows' entry title) is captured with them and draws no entry here.
 */
class d_2(
    private val title: String,
    private val header: Function1<*, *>,
    private val subtitle: String,
    private val tag: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth().background(AppTheme.secondary, PixelComponentsKt.PixelShape).padding(12.dp)) {
            Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(15).sp)
            Text(subtitle, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
        }
    }
}
