/*
 * Draws a sheet's grab bar: a centred 36 by 4 dp rounded bar, black at quarter alpha, inside a
 * full-width strip that carries the caller's modifier.
 */
package app.ui.pixel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The grab bar at the top of a sheet; the modifier carries the sheet's drag. */
@Composable
fun SheetDragHandle(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so a drag it carries catches touches across the whole
    // padded strip, not just the small bar.
    Box(
        modifier = modifier.fillMaxWidth().padding(top = 8.dp, bottom = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // A fresh Modifier keeps the caller's drag and sizing off the visible bar.
        Box(
            modifier = Modifier
                .size(width = 36.dp, height = 4.dp)
                .background(Color.Black.copy(alpha = 0.25f), RoundedCornerShape(2.dp)),
        )
    }
}
