/*
 * Draws one picker option as a row: a 24 dp icon, then the option's name, then a check mark when
 * its id equals selectedId.
 */
package app.ui2

import app.model.PickerOption
import app.theme.PixelTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class SpriteButtonContent(
    private val slot: PickerOption,
    private val selectedId: String,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        Image(
            painter = painterResource(optionIconRes(slot)),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // A weight with fill set to true makes the name take all remaining width, which pushes the
        // check mark to the row's end.
        Text(
            text = slot.name,
            modifier = with(scope) { Modifier.weight(1f, true) },
            color = PixelTheme.textColor,
            fontSize = PixelTheme.scaledSize(15).sp,
            fontFamily = PixelTheme.font,
        )
        // The mark uses a fixed 18 sp instead of the theme's scaled size.
        if (selectedId == slot.id) Text("✓", color = PixelTheme.textColor, fontSize = 18.sp)
    }
}
