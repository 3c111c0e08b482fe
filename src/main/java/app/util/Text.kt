package app.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

/** A count inside a reward chip, in the chip's bold pixel type. */
@Composable
fun Text(value: Int) {
    Text(
        "$value",
        color = AppTheme.textPrimary,
        fontSize = AppTheme.scaled(12).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTheme.pixelFont,
    )
}
