/*
 * Draws an alert dialog as a column inside a platform Dialog window. The optional title and text
 * are stacked above a right-aligned button row, all in the pixel kit's dark fill, square shape and
 * border.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** An alert dialog in a pixel frame: [title], [text], then the buttons on the right. */
@Composable
fun PixelAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
) {
    Dialog(onDismissRequest = onDismissRequest) {
        // The caller's modifier is extended, not replaced. Width is capped at 340dp first, and
        // background and border come before padding, so the 16dp padding lies inside the border.
        Column(
            modifier.widthIn(max = 340.dp).background(ColorRole.Dark.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Null slots emit nothing, so the 12dp gaps only separate the children that are
            // actually drawn.
            title?.invoke()
            text?.invoke()
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)) {
                dismissButton?.invoke()
                // The confirm button comes last, so it sits at the right edge. When a dismiss
                // button is given, it sits 8dp to its left.
                confirmButton()
            }
        }
    }
}
