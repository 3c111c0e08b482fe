package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.common.localized
import app.theme.AppTheme

/** The feedback panel's body under its header: [modifier] on the panel fill. */
fun panelBody(modifier: Modifier): Modifier = modifier.background(AppTheme.background)

/** The label of the feedback panel's send button. */
val sendButtonContent: @Composable RowScope.() -> Unit = {
    Text(localized("发送"), color = AppTheme.onPrimary, fontSize = AppTheme.scaled(14).sp, fontWeight = FontWeight.Bold)
}
