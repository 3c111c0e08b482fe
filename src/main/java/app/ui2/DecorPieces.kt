package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** The backdrop behind the buddy: sky over three stacked ground bands, each a step darker. */
@Composable
fun StackedPixelBackdrop(modifier: Modifier) {
    val sky = AppTheme.background
    val bands = listOf(AppTheme.secondaryColor, AppTheme.secondaryColor.copy(alpha = 0.8f), AppTheme.borderColor)
    Canvas(modifier) {
        drawRect(sky)
        val bandHeight = size.height * 0.12f
        bands.forEachIndexed { index, color ->
            val top = size.height - bandHeight * (bands.size - index)
            drawRect(color, Offset(0f, top), Size(size.width, bandHeight))
        }
    }
}

/** The small bar mark in front of the outfit set label. */
@Composable
fun RightStatBar() {
    Canvas(Modifier.size(4.dp, 12.dp)) {
        drawRect(AppTheme.accent)
    }
}

/** A story's icon: a drawable id as a picture, anything else as its text mark; 56dp when [large], else 28dp. */
@Composable
fun StoryIcon(icon: Any?, large: Boolean, modifier: Modifier?) {
    val size = if (large) 56.dp else 28.dp
    Box((modifier ?: Modifier).size(size), contentAlignment = Alignment.Center) {
        when (icon) {
            is Int -> Image(painterResource(icon), null, Modifier.size(size))
            null -> {}
            else -> Text(icon.toString(), fontSize = (if (large) 36 else 18).sp, color = AppTheme.textColor)
        }
    }
}
