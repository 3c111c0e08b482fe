package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** The pixel panel behind a detail view: the panel fill inside the pixel border. */
fun Modifier.pixelRow(): Modifier =
    this.background(AppTheme.background, PixelComponentsKt.PixelShape)
        .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)

/** One "label  value" line of a detail view, the value in [color]. */
@Composable
fun labeledText(label: String, value: String, color: Color = AppTheme.textColor) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(13).sp, fontFamily = AppTheme.fontFamily)
        Text(value, color = color, fontSize = AppTheme.scaled(13).sp, fontFamily = AppTheme.fontFamily)
    }
}

/** The character wearing the styles of a paged item detail, drawn in the item's slot (EquipmentListContent's slot form). */
@Composable
fun EquipmentListContent(pages: List<EquipmentStyle>) = EquipmentListContent(0, pages.mapNotNull { it.msItemId }).invoke(Unit)
