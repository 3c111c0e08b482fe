/*
 * Runs a text field's context-menu action: the chosen item's name picks cut, copy, paste or select
 * all, which is applied to the DialogRenderer's field value through the system clipboard in a
 * coroutine of the given scope. Every kind takes this one path, and the menu state is set to false
 * right after the launch.
 */
package app.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText
import androidx.compose.ui.text.input.getTextAfterSelection
import androidx.compose.ui.text.input.getTextBeforeSelection
import app.textfield.DialogRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Item actions of the merged context menus; [kind] picks the menu. Kind 12 is a text field's
 * menu: cut, copy, paste or select all (the item by its name) on the field's value through the
 * system clipboard, run in [scope]; the menu closes after each.
 */
class ItemRowRenderer(
    private val manager: DialogRenderer,
    private val scope: CoroutineScope,
    private val context: Context,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            else -> {
                // Enum items match by constant name and others by toString(); any other name
                // leaves the field unchanged.
                val name = (item as? Enum<*>)?.name ?: item.toString()
                scope.launch { textFieldAction(name) }
                // The menu closes before the launched action has run.
                manager.menuState.value = false
            }
        }
    }

    private fun textFieldAction(name: String) {
        // Without a clipboard service nothing happens.
        val clipboard = context.getSystemService(ClipboardManager::class.java) ?: return
        val value = manager.value.value
        val selected = value.getSelectedText()
        // Passing the full text length takes all text before and after the selection.
        val before = value.getTextBeforeSelection(value.text.length)
        val after = value.getTextAfterSelection(value.text.length)
        when (name) {
            "Cut" -> {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, selected.text))
                // The caret lands where the selection began: "abcde" with "bc" selected becomes
                // "ade", caret at 1.
                manager.value.value = TextFieldValue(before + after, TextRange(before.length))
            }
            "Copy" -> {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, selected.text))
                manager.g(null)
            }
            "Paste" -> {
                // A missing or empty clip returns and leaves the field as it was.
                val pasted = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(context) ?: return
                // The pasted text replaces the selection, and the caret sits just after it.
                manager.value.value = TextFieldValue(before + AnnotatedString(pasted.toString()) + after, TextRange(before.length + pasted.length))
            }
            "SelectAll" -> manager.value.value = value.copy(selection = TextRange(0, value.text.length))
        }
    }
}
