/*
 * Stacks up to three texts in a 12dp-padded column, all sharing one shadowed pixel-font style.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** A card's title block: [title] (when given), [subtitle] and [caption], drawn with [shadow] over art. */
@Composable
fun PixelTitleBar(title: String?, subtitle: String, shadow: Shadow, caption: String) {
    Column(Modifier.padding(12.dp)) {
        // The style carries the shadow, font and light colour; an explicit color argument on a
        // Text overrides the style's colour.
        val style = TextStyle(shadow = shadow, fontFamily = AppTheme.pixelFont, color = AppTheme.lightTextColor)
        // A null title skips the line, so the subtitle becomes the top row.
        if (title != null) Text(title, style = style, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(18).sp)
        Text(subtitle, style = style, fontSize = AppTheme.scaled(13).sp)
        // The caption alone uses the secondary colour.
        Text(caption, style = style, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
    }
}
