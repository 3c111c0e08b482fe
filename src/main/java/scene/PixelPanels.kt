package scene

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme

// More of the pixel kit (app.scene) under the names the paywall screens use.

/** The kit's square shape. */
val PixelShape: RoundedCornerShape get() = PixelComponentsKt.PixelShape

/** A text button in [color] that tries a failed load again. */
@Composable
fun PixelButtonRetry(text: String, onClick: () -> Unit, color: Color) =
    PixelComponentsKt.PixelTextButton(text, onClick, null, color, true, 0f, 0L, currentComposer, 0, 0)

/** The selected row of a list: a blue panel framed in the highlight colour, [padding] inside. */
@Composable
fun PixelRow(modifier: Modifier, padding: PaddingValues, content: @Composable () -> Unit) {
    Box(
        modifier.background(ColorRole.Blue.fill, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.highlightColor, PixelComponentsKt.PixelShape)
            .padding(padding),
    ) { content() }
}

/** A bordered card (lowered form). */
fun PixelCard(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, role, content, composer, changed, defaults)
