/*
 * Builds pieces of the bottom sheets: the focus log's tabs and pages, the offline focus panel, and
 * a wrapper that turns a FeedbackPanel into a sheet body. FocusLogTabRow feeds fixed titles into
 * PixelTabRow. The selected index the caller holds decides both which tab is lit and which
 * FocusLogPage draws its content. DualDetentSheetBody keeps no state of its own: everything it
 * shows arrives through its constructor, and its taps only report through the given callbacks.
 */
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
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.ActiveOfflineFocus
import app.scene.ColorRole
import app.scene.PixelButton
import app.scene.PixelComponentsKt
import app.scene.PixelSheetDetentController
import app.theme.AppTheme
import app.util2.LocaleText

/**
 * Shared bold, centred button of the focus panel; enabled defaults to true and the calls in this
 * file leave it so.
 */
@Composable
private fun SheetButton(text: String, onClick: () -> Unit, modifier: Modifier, color: Color, enabled: Boolean = true) {
    PixelButton(onClick = onClick, modifier = modifier, color = color, enabled = enabled) {
        Text(text, color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(14).sp, textAlign = TextAlign.Center)
    }
}

/** The tabs of the focus log sheet: records (0), statistics (1) and types (2); a tap selects one. */
fun FocusLogTabRow(selected: Int, onSelect: (Int) -> Unit, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    // List order sets the index each tab reports to onSelect, so reordering the titles changes
    // which index each tab gives.
    PixelTabRow(listOf("\u8bb0\u5f55", "\u7edf\u8ba1", "\u7c7b\u578b"), selected, onSelect)
}

/** A row of pixel tabs, one for each of [titles], the [selected] one lit; a tap selects one. */
@Composable
fun PixelTabRow(titles: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // Each tab takes weight 1f, so all share the width equally whatever their text length.
    Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        titles.forEachIndexed { index, title ->
            val isSelected = index == selected
            // A selected index outside the titles' range lights no tab, because no index matches
            // it.
            Box(
                Modifier.weight(1f)
                    .background((if (isSelected) ColorRole.Blue else ColorRole.Card).fill, PixelComponentsKt.PixelShape)
                    .border(PixelComponentsKt.BORDER, if (isSelected) AppTheme.highlightColor else AppTheme.borderColor, PixelComponentsKt.PixelShape)
                    .clickable { onSelect(index) }
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Titles are localized at draw time, so callers pass in the source strings.
                Text(LocaleText.localize(title), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
            }
        }
    }
}

/** One page of the focus log sheet; only the selected page is drawn, filling the sheet. */
fun FocusLogPage(visible: Boolean, content: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
    // A hidden page is left out of composition entirely rather than made invisible, so any state
    // remembered inside it is dropped when another tab is chosen.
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
    /**
     * Everything is rebuilt from the constructor values on each invoke; nothing here is
     * remembered.
     */
    override fun invoke(panelScope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            val focus = sheetState
            val line = if (focus == null) {
                LocaleText.localize("\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u79bb\u7ebf\u4e13\u6ce8")
            } else {
                // Elapsed seconds split into minutes and zero-padded seconds, so 125 shows 2:05.
                // The target shows whole minutes by integer division, so 1500 seconds reads 25 and
                // 90 reads 1.
                val elapsed = focus.elapsedSeconds
                String.format("%d:%02d", elapsed / 60L, elapsed % 60L) + " / " +
                    LocaleText.localize("%d \u5206\u949f", focus.stored.targetSeconds / 60)
            }
            Text(line, color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
            // The hide-while-dragged switch shows only while the panel is expanded.
            if (expanded) {
                // A tap reports the flipped flag through onStateChange; the ON/OFF label changes
                // only when a new hideWhenDragged is passed in.
                Row(
                    Modifier.fillMaxWidth().clickable { onStateChange(!hideWhenDragged) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(LocaleText.localize("\u62d6\u52a8\u65f6\u9690\u85cf"), Modifier.weight(1f), color = AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
                    Text(if (hideWhenDragged) "ON" else "OFF", color = if (hideWhenDragged) AppTheme.positive else AppTheme.lightTextColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp)
                }
            }
            when {
                // Settling is checked first, so a settling focus shows the settle button and runs
                // onSettled instead of onTap.
                focus != null && focus.isSettling ->
                    SheetButton(LocaleText.localize("\u5b8c\u6210\u7ed3\u7b97"), onSettled as () -> Unit, Modifier.fillMaxWidth(), AppTheme.primaryColor)
                // Ending a running focus and starting a new one both call the same onTap; only the
                // label and the button colour differ between the two cases.
                focus != null ->
                    SheetButton(LocaleText.localize("\u7ed3\u675f\u4e13\u6ce8"), onTap as () -> Unit, Modifier.fillMaxWidth(), AppTheme.dangerColor)
                else ->
                    SheetButton(LocaleText.localize("\u5f00\u59cb\u79bb\u7ebf\u4e13\u6ce8"), onTap as () -> Unit, Modifier.fillMaxWidth(), AppTheme.primaryColor)
            }
        }
    }
}

/**
 * The feedback sheet's body as [FeedbackSheetContent] builds it: the first commit's [FeedbackPanel]
 * (its arguments in the sheet's order: the sheet, submitting, close, pick a screenshot, the screenshot,
 * send, can send, the error, the text, its change, remove the screenshot).
 */
@Suppress("UNCHECKED_CAST")
fun FeedbackSheetBody(
    state: PixelSheetDetentController, isSubmitting: Boolean, onClose: Function0<*>, onPickScreenshot: Function0<*>,
    screenshot: Uri?, onSend: Function0<*>, canSend: Boolean, error: String?, text: String, onTextChange: Function1<*, *>,
    onRemoveScreenshot: Function0<*>,
): (Any?, Composer, Int) -> Unit {
    // The panel is built once per call to FeedbackSheetBody and captures the values of that
    // moment; the returned lambda draws this same panel every time it runs.
    val panel = FeedbackPanel(
        state, isSubmitting, onClose as () -> Unit, onPickScreenshot as () -> Unit, screenshot, onSend as () -> Unit, canSend,
        error, text, onTextChange as (String) -> Unit, onRemoveScreenshot as () -> Unit,
    )
    // The returned lambda fits the sheet body's shape and passes its scope on to the panel.
    return { scope, composer, _ -> PixelComponentsKt.run(composer) { panel(scope) } }
}
