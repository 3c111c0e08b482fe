package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.GachaRolledItem
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope

/**
 * The starter gift dialog's content: the panel grows and fades in with [scale] and [fade]; the gifts of
 * [list] turn over as [revealIndex] counts up (each as its chip, with [styles] by id); once all are shown,
 * "wear all" wears them through StarterGiftComponents.onGiftDismissed (which closes the sheet once they are
 * worn), "into the bag" only dismisses it; each once, and only while [enabled].
 */
class StarterGiftDialogContent(
    private val scale: State<Float>,
    private val fade: State<Float>,
    private val list: List<GachaRolledItem>?,
    private val styles: Map<String, EquipmentStyle>,
    private val revealIndex: MutableIntState,
    private val closing: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
    private val onDismiss: Function0<*>,
    private val enabled: Boolean,
    private val onEquipAll: Function0<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val items = list.orEmpty()
        val dismissed = remember(list) { mutableStateOf(false) }
        val allShown = revealIndex.intValue >= items.size
        val canAct = enabled && allShown && !closing.value && !dismissed.value
        Column(
            Modifier.fillMaxWidth().padding(16.dp)
                .graphicsLayer {
                    scaleX = scale.value
                    scaleY = scale.value
                    alpha = fade.value
                }
                .background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                LocaleText.localize("\u542f\u822a\u793c\u5305"),
                color = AppTheme.accentColor, fontSize = AppTheme.scaled(11).sp, fontWeight = FontWeight.Bold, fontFamily = AppTheme.pixelFont,
            )
            Text(
                LocaleText.localize("\u4f60\u7684\u7b2c\u4e00\u6279\u884c\u5934\uff01"),
                color = AppTheme.textColor, fontSize = AppTheme.scaled(20).sp, fontWeight = FontWeight.Bold, fontFamily = AppTheme.pixelFont,
            )
            // Rows of three; a gift shows once its index is below the reveal count.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items.chunked(3).forEachIndexed { rowIndex, rowItems ->
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        rowItems.forEachIndexed { columnIndex, item ->
                            val revealed = rowIndex * 3 + columnIndex < revealIndex.intValue
                            Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                                if (!revealed) {
                                    Box(
                                        Modifier.size(62.dp).background(AppTheme.inactive, PixelComponentsKt.PixelShape)
                                            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape),
                                        contentAlignment = Alignment.Center,
                                    ) { Text("?", color = AppTheme.textColor, fontSize = AppTheme.scaled(24).sp) }
                                }
                                StarterGiftComponents.StarterGiftChip(revealed, item, styles[item.id], currentComposer, 0)
                            }
                        }
                        repeat(3 - rowItems.size) { Spacer(Modifier.weight(1f)) }
                    }
                }
            }
            Text(
                LocaleText.localize("\u53ef\u4ee5\u4e00\u952e\u5168\u90e8\u7a7f\u4e0a\uff0c\u6216\u5148\u653e\u8fdb\u80cc\u5305\u6162\u6162\u642d \u2728"),
                Modifier.fillMaxWidth(),
                color = AppTheme.textColor.copy(alpha = 0.66f), fontSize = AppTheme.scaled(10).sp, fontWeight = FontWeight.Bold,
                fontFamily = AppTheme.pixelFont, textAlign = TextAlign.Center,
            )
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton(
                    {
                        if (canAct) {
                            visible.value = false
                            // Wearing them all closes the gift itself once they are worn.
                            StarterGiftComponents.onGiftDismissed(dismissed, closing, onEquipAll, null, scope)
                        }
                    },
                    Modifier.weight(1f), AppTheme.primaryColor, canAct, 56.dp,
                ) { Text(LocaleText.localize("\u5168\u90e8\u7a7f\u4e0a"), color = AppTheme.textColor, fontWeight = FontWeight.Bold, fontFamily = AppTheme.pixelFont) }
                PixelButton(
                    {
                        if (canAct) {
                            visible.value = false
                            dismissed.value = true
                            onDismiss.invoke()
                        }
                    },
                    Modifier.weight(1f), AppTheme.secondaryColor, canAct, 56.dp,
                ) { Text(LocaleText.localize("\u653e\u8fdb\u80cc\u5305"), color = AppTheme.textColor, fontWeight = FontWeight.Bold, fontFamily = AppTheme.pixelFont) }
            }
        }
    }
}
