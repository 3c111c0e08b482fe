/*
 * Draws a square framed panel whose size comes from a scale factor. It has a translucent dark fill
 * and a border in the given color, and when a bitmap is supplied an animated image fills the
 * padded interior.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scene.PixelPanelShape

@Composable
fun AnimatedVisibilityScope.BitmapPanel(scale: Float, borderColor: Color, bitmap: Bitmap?) {
    Box(
        Modifier
            .size((scale * 0.72f).dp)
            .background(Color(0xE52B2932), PixelPanelShape)
            .border(2.dp, borderColor, PixelPanelShape)
            .padding(5.dp)
    ) {
        // A null bitmap leaves only the empty frame and its fill.
        if (bitmap != null) {
            AnimatedBitmapImage(bitmap, Modifier.fillMaxSize())
        }
    }
}
