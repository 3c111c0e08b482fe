/*
 * Draws one of two frames of the feedback panel inside PixelComponentsKt.run. Tag 7 draws the text
 * field and any other tag draws the screenshot row. The three untyped fields are cast according to
 * the tag, so a caller must pass them in the order that tag expects; a mismatch fails with a
 * ClassCastException during composition.
 */
package app.components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.localized
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/**
 * Lambda group of the feedback panel's frames (a box slot each):
 * tag 7: the feedback text field ([a] the text, [b] its change callback, [c] submitting: read-only while true);
 * tag 8: the screenshot row ([a] the picked Uri or null, [b] submitting, [c] the remove action, blocked while submitting).
 */
class FieldContent(val a: Any?, val b: Any?, val c: Any?, val tag: Int) : (Any?, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        when (tag) {
            7 -> {
                val text = a as String
                val onChange = b as (String) -> Unit
                val submitting = c as Boolean
                Box(Modifier.fillMaxSize().padding(12.dp)) {
                    // The hint is drawn only while the text is empty. Box stacks it under the
                    // BasicTextField, so the first typed character hides it on the next
                    // recomposition.
                    if (text.isEmpty()) {
                        Text(localized("写下你的建议或遇到的问题"), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(13).sp)
                    }
                    // With enabled false while submitting, the text can't be edited, yet onChange
                    // stays wired for when the submission ends.
                    BasicTextField(
                        value = text,
                        onValueChange = onChange,
                        modifier = Modifier.fillMaxSize(),
                        enabled = !submitting,
                        textStyle = TextStyle(color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp, fontFamily = AppTheme.pixelFont),
                        cursorBrush = SolidColor(AppTheme.cursor),
                    )
                }
            }
            else -> {
                // Any tag other than 7 lands here; a null Uri means no screenshot has been picked
                // yet.
                val uri = a as Uri?
                val submitting = b as Boolean
                val onRemove = c as () -> Unit
                Row(
                    Modifier.fillMaxWidth().padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(
                        if (uri == null) localized("添加截图(可选)") else localized("已选择截图"),
                        color = AppTheme.textColor,
                        fontSize = AppTheme.scaled(13).sp,
                    )
                    // The remove control appears only once a screenshot is picked; while
                    // submitting it stays visible but its click is disabled.
                    if (uri != null) {
                        Text(
                            localized("移除"),
                            Modifier.clickable(enabled = !submitting, onClick = onRemove).padding(4.dp),
                            color = AppTheme.danger,
                            fontSize = AppTheme.scaled(12).sp,
                        )
                    }
                }
            }
        }
    }
}
