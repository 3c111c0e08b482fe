/*
 * Draws one scene choice as a pixel-shaped column tinted with the scene's sky colour, showing its
 * name and, only while locked, the level that unlocks it.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * A scene to pick: its sky colour, its name and the level it opens at. [selected] marks it; a [locked] scene shows its
 * level and takes no tap.
 */
@Composable
fun SceneThumbnail(scene: SceneDefinition, selected: Boolean, locked: Boolean, modifier: Modifier, onClick: () -> Unit) {
    // parseColor throws on a string it cannot read, so runCatching falls back to gray instead of
    // failing the whole tile.
    val sky = runCatching { Color(android.graphics.Color.parseColor(scene.skyColor)) }.getOrDefault(Color.Gray)
    // Locked dims the sky to 40% alpha and disables the tap, while selected thickens the border
    // from 2 to 3 dp in the highlight colour; fill and border share PixelShape so they line up.
    Column(
        modifier.background(if (locked) sky.copy(alpha = 0.4f) else sky, PixelComponentsKt.PixelShape)
            .border(if (selected) 3.dp else 2.dp, if (selected) AppTheme.highlight else AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(enabled = !locked, onClick = onClick)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // One line with an ellipsis keeps a long name from making the tile taller.
        Text(
            scene.localizedName, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
            fontSize = AppTheme.scaled(12).sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
        if (locked) {
            // The scene's unlockLevel fills the %d in the translated pattern.
            Text(
                LocaleText.translate("Lv.%d 解锁", scene.unlockLevel), color = AppTheme.textSecondary,
                fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(10).sp,
            )
        }
    }
}
