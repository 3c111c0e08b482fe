package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import app.scene.ColorRole
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** A dialog's button: [label] on a [color] pixel button. */
@Composable
fun DialogButton(label: String, color: Color, onClick: () -> Unit, modifier: Modifier) {
    PixelButton(onClick = onClick, modifier = modifier, color = color) {
        Text(label, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp, textAlign = TextAlign.Center)
    }
}

/** A dialog's heading: the small [label] tag, then [title] and [body] where they are not blank. */
@Composable
fun DialogHeader(label: String, title: String, body: String) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Box(Modifier.background(AppTheme.accentColor, PixelComponentsKt.PixelShape).padding(horizontal = 8.dp, vertical = 2.dp)) {
            Text(label, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp)
        }
        if (title.isNotBlank()) {
            Text(title, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(20).sp, textAlign = TextAlign.Center)
        }
        if (body.isNotBlank()) {
            Text(body, color = AppTheme.textColor.copy(alpha = 0.78f), fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp, textAlign = TextAlign.Center)
        }
    }
}

/** The mark of a badge that can't be chosen: a small cross, 16 dp. */
fun DisabledMark(changed: Int, composer: Composer) {
    val body: @Composable () -> Unit = {
        Canvas(Modifier.size(16.dp).padding(3.dp)) {
            val stroke = 2.dp.toPx()
            val tint = AppTheme.textColor.copy(alpha = 0.5f)
            drawLine(tint, Offset.Zero, Offset(size.width, size.height), stroke, StrokeCap.Square)
            drawLine(tint, Offset(size.width, 0f), Offset(0f, size.height), stroke, StrokeCap.Square)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}

private fun entryLabel(entry: Any?): String = when (entry) {
    is SceneDefinition -> entry.localizedName
    is String -> LocaleText.localize(entry)
    else -> entry?.toString().orEmpty()
}

/**
 * The travel passport's list: its title and subtitle, the page tabs (the current one marked; a
 * tap selects the page), the stamps of the current page, and the entries under them.
 */
class DetentSheetListContent(
    @JvmField val pageCount: Int,
    @JvmField val currentPage: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val entries: List<*>,
    @JvmField val pages: List<*>,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val onSelect: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "passport-title") {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(title, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
                Text(subtitle, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
            }
        }
        if (pageCount > 1) {
            scope.item(key = "passport-pages") {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (page in 0 until pageCount) {
                        val selected = page == currentPage
                        Box(
                            Modifier.weight(1f)
                                .background((if (selected) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
                                .border(PixelComponentsKt.BORDER, if (selected) AppTheme.highlightColor else AppTheme.borderColor, PixelComponentsKt.PixelShape)
                                .clickable { onSelect(page) }
                                .padding(vertical = 6.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("${page + 1}", color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
                        }
                    }
                }
            }
        }
        val stamps = pages.getOrNull(currentPage)
        if (stamps is List<*>) {
            scope.itemsIndexed(stamps) { _, stamp -> PassportRow(entryLabel(stamp), ColorRole.Blue) }
        }
        scope.itemsIndexed(entries) { _, entry -> PassportRow(entryLabel(entry), ColorRole.Card) }
    }
}

@Composable
private fun PassportRow(text: String, role: ColorRole) {
    Box(
        Modifier.fillMaxWidth().background(role.fill, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .padding(horizontal = 12.dp, vertical = 10.dp),
    ) {
        Text(text, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(14).sp)
    }
}
