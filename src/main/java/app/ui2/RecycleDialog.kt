/*
 * Builds the recycle confirmation. RecycleDialog.show composes the private RecycleDialogContent by
 * casting a lambda to (Composer, Int) and calling it with the given composer. The content is a
 * Dialog with a title, a message naming the item, and cancel and recycle buttons.
 * RecycleConfirmAction is a separate click handler that hands the item to its callback and then
 * clears a selection state.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.model.InventoryItem
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText

/** Recycles the item of the open dialog through [confirm], then closes the dialog. */
class RecycleConfirmAction(
    private val confirm: Function1<InventoryItem, *>,
    private val item: InventoryItem,
    private val selected: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        confirm.invoke(item)
        // Runs after confirm; if confirm throws, the selection is left set.
        selected.value = null
    }
}

/** The confirmation before an item of the bag is recycled into coins. */
object RecycleDialog {
    @Suppress("UNCHECKED_CAST")
    fun show(item: InventoryItem, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        // The changed argument is not read; the untyped Function0 callbacks are wrapped in typed
        // lambdas for the content.
        val body: @Composable () -> Unit = { RecycleDialogContent(item, { onConfirm.invoke() }, { onDismiss.invoke() }) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

@Composable
private fun RecycleDialogContent(item: InventoryItem, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Tapping outside or pressing back calls onDismiss, the same callback as the cancel button.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.fillMaxWidth().background(AppTheme.background, PixelComponentsKt.PixelShape)
                .border(2.dp, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                LocaleText.translate("回收装备"), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(15).sp,
            )
            // The item is named by its customName, or else by its styleSlug passed through
            // translate.
            Text(
                LocaleText.translate("确定回收「%s」吗？回收后无法找回。", item.customName ?: LocaleText.translate(item.styleSlug)),
                color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp,
            )
            // Both buttons get weight 1f, so they split the row into equal halves.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                DialogButton(LocaleText.translate("取消"), AppTheme.secondaryColor, onDismiss, Modifier.weight(1f))
                DialogButton(LocaleText.translate("回收"), AppTheme.danger, onConfirm, Modifier.weight(1f))
            }
        }
    }
}

