package ah

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import app.ui2.PixelUiContent

/**
 * R8 lambda group of the passport list's items: tag 7 is the passport's [title] over the random-destination
 * row (PixelUiContent's toggle, on while no scene is pinned: [pinnedSceneId] empty); a tap unpins through [onPick].
 */
class d_2(
    private val pinnedSceneId: String,
    private val onPick: Function1<*, *>,
    private val title: String,
    private val tag: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            Column(
                Modifier.fillMaxWidth().background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                    .clickable { (onPick as Function1<Any?, Any?>).invoke(null) }.padding(vertical = 10.dp),
            ) {
                PixelUiContent(4, pinnedSceneId.isEmpty())(this)
            }
        }
    }
}
