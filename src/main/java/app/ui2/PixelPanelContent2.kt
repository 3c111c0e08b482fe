/*
 * Draws one panel row inside a Column: a tinted leading icon, a title, an optional subtitle badge
 * pushed to the right, and a trailing icon. Content is an extension on ColumnScope, so it can only
 * be called from a Column's content, and the constructor values fix everything it shows.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppTheme

class PixelPanelContent2(
    private val iconRes: Int,
    private val color: Color,
    private val text: String,
    private val subtitle: String?,
    private val highlighted: Boolean,
    private val trailingIconRes: Int,
) {
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is drawn in a 24 by 16 dp box and has no content description, so
            // accessibility services treat it as decorative.
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.width(24.dp).height(16.dp),
                tint = color,
            )
            Text(text, color = PanelColors.title, fontSize = AppTheme.scaled(15).sp)
            // The weighted spacer takes all leftover width, which pushes the badge and trailing
            // icon to the row's end; weight is available here because the Row's content scope
            // provides it.
            Spacer(Modifier.weight(1f))
            val badge = subtitle
            // A null or empty subtitle draws no badge, so the spacer then sits directly against
            // the trailing icon.
            if (!badge.isNullOrEmpty()) {
                // Highlighted badges get a rounded red background
                val badgeModifier = if (highlighted) {
                    Modifier
                        .background(Color(0xFFE95D61), RoundedCornerShape(10))
                        .padding(horizontal = 7.dp, vertical = 2.dp)
                } else {
                    Modifier
                }
                // A highlighted badge uses AppTheme.accent at scaled size 10; otherwise it uses
                // PanelColors.muted at scaled size 13, with no background or padding.
                Text(
                    badge,
                    modifier = badgeModifier,
                    color = if (highlighted) AppTheme.accent else PanelColors.muted,
                    fontSize = if (highlighted) AppTheme.scaled(10).sp else AppTheme.scaled(13).sp,
                )
            }
            Icon(
                painterResource(trailingIconRes),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = PanelColors.muted,
            )
        }
    }
}
