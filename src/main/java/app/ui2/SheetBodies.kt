package app.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.ActiveOfflineFocus
import app.scene.ColorRole
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

@Composable
private fun SheetButton(text: String, onClick: () -> Unit, modifier: Modifier, color: Color, enabled: Boolean = true) {
    PixelButton(onClick = onClick, modifier = modifier, color = color, enabled = enabled) {
        Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(14).sp, textAlign = TextAlign.Center)
    }
}

/** The tabs of the focus log sheet: records (0), statistics (1) and types (2); a tap selects one. */
fun FocusLogTabRow(selected: Int, onSelect: (Int) -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    val titles = listOf("\u8bb0\u5f55", "\u7edf\u8ba1", "\u7c7b\u578b")
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        titles.forEachIndexed { index, title ->
            val isSelected = index == selected
            Box(
                Modifier.weight(1f)
                    .background((if (isSelected) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, if (isSelected) AppTheme.highlightColor else AppTheme.borderColor, PixelComponentsKt.PixelShape)
                    .clickable { onSelect(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(LocaleText.localize(title), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
            }
        }
    }
}

/** One page of the focus log sheet; only the selected page is drawn, filling the sheet. */
fun FocusLogPage(visible: Boolean, content: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    if (visible) {
        Box(Modifier.fillMaxSize()) { PixelComponentsKt.Slot(content, this) }
    }
}

/**
 * The offline focus panel: the running focus's time against its target (or that none runs), the
 * hide-while-dragged switch, and the start or end button; while the focus is being settled, the
 * button confirms the settlement.
 */
class DualDetentSheetBody(
    @JvmField val sheetState: ActiveOfflineFocus?,
    @JvmField val hideWhenDragged: Boolean,
    @JvmField val onStateChange: Function1<Any?, Any?>,
    @JvmField val onTap: Function0<*>,
    @JvmField val expanded: Boolean,
    @JvmField val scope: MutableIntState,
    @JvmField val onSettled: Function0<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(panelScope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val focus = sheetState
            val line = if (focus == null) {
                LocaleText.localize("\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u79bb\u7ebf\u4e13\u6ce8")
            } else {
                val elapsed = focus.elapsedSeconds
                String.format("%d:%02d", elapsed / 60L, elapsed % 60L) + " / " +
                    LocaleText.localize("%d \u5206\u949f", focus.stored.targetSeconds / 60)
            }
            Text(line, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
            if (expanded) {
                Row(
                    Modifier.fillMaxWidth().clickable { onStateChange(!hideWhenDragged) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(LocaleText.localize("\u62d6\u52a8\u65f6\u9690\u85cf"), Modifier.weight(1f), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
                    Text(if (hideWhenDragged) "ON" else "OFF", color = if (hideWhenDragged) AppTheme.positive else AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
                }
            }
            when {
                focus != null && focus.isSettling ->
                    SheetButton(LocaleText.localize("\u5b8c\u6210\u7ed3\u7b97"), onSettled as () -> Unit, Modifier.fillMaxWidth(), AppTheme.primaryColor)
                focus != null ->
                    SheetButton(LocaleText.localize("\u7ed3\u675f\u4e13\u6ce8"), onTap as () -> Unit, Modifier.fillMaxWidth(), AppTheme.dangerColor)
                else ->
                    SheetButton(LocaleText.localize("\u5f00\u59cb\u79bb\u7ebf\u4e13\u6ce8"), onTap as () -> Unit, Modifier.fillMaxWidth(), AppTheme.primaryColor)
            }
        }
    }
}

/**
 * The feedback sheet's body: its heading (when shown), the attached picture's link (a tap opens
 * it), the rendered content in a scrolling list, and cancel and send; sending waits for [isEnabled].
 */
@Suppress("UNCHECKED_CAST")
class FeedbackSheetBody(
    @JvmField val state: Any?,
    @JvmField val isEnabled: Boolean,
    @JvmField val onSubmit: Function0<*>,
    @JvmField val onCancel: Function0<*>,
    @JvmField val uri: Uri,
    @JvmField val onOpenLink: Function0<*>,
    @JvmField val showHeader: Boolean,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val contentRenderer: Function1<*, *>,
    @JvmField val onDismiss: Function0<*>,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (showHeader) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(title, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
                        Text(subtitle, color = AppTheme.lightTextColor.copy(alpha = 0.7f), fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
                    }
                    Text(
                        LocaleText.localize("\u5173\u95ed"), Modifier.clickable { (onDismiss as () -> Unit)() }.padding(8.dp),
                        color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp,
                    )
                }
            }
            Text(
                uri.toString(), Modifier.fillMaxWidth().clickable { (onOpenLink as () -> Unit)() },
                color = AppTheme.linkColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp,
                maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp), content = contentRenderer as LazyListScope.() -> Unit)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                SheetButton(LocaleText.localize("\u53d6\u6d88"), onCancel as () -> Unit, Modifier.weight(1f), AppTheme.secondaryColor)
                SheetButton(LocaleText.localize("\u53d1\u9001"), onSubmit as () -> Unit, Modifier.weight(1f), AppTheme.primaryColor, isEnabled)
            }
        }
    }
}
