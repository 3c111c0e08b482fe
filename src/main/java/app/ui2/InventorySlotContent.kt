/*
 * Shows one received inbox reward as a single row of three parts: a framed 48dp slot icon, a text
 * column that takes the remaining width, and a faded chevron at the end. The reward's kind decides
 * most of the content. COIN shows the coin drawable, a title built from the amount, and one status
 * text. Every other kind shows the equipment sprite when a style is given, an item title, and a
 * different status text. Only ITEM also adds the rarity and shiny tags.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EquipmentStyle
import app.model.InboxReward
import app.model.InboxRewardKind
import app.theme.PixelTheme
import app.ui.pixel.EquipmentSlotFrame
import app.ui.pixel.EquipmentSprite
import app.util2.LocaleText
import com.melreno.dazepixel.R
import java.util.Locale

/**
 * Panel row for a received inbox reward: slot icon, reward name, item tags and
 * where the reward went (wallet or backpack).
 */
@Composable
internal fun ColumnScope.InboxRewardPanelContent(reward: InboxReward, style: EquipmentStyle?) {
    // Computed once so the rarity tag, the shiny tag and the status text share one small font
    // size.
    val smallSize = PixelTheme.fontSize(10)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The frame is fixed at 48dp. The 34dp coin image and the 4dp padding around the sprite
        // keep a margin inside it.
        EquipmentSlotFrame(null, false, Modifier.size(48.dp), true) {
            // A non-coin reward with a null style matches neither branch, so the frame is drawn
            // empty.
            if (reward.kind == InboxRewardKind.COIN) {
                Image(
                    painterResource(R.drawable.icon_coin),
                    LocaleText.localized("金币"),
                    Modifier.size(34.dp),
                    contentScale = ContentScale.Fit,
                )
            } else if (style != null) {
                EquipmentSprite(style, "🎁", Modifier.fillMaxSize().padding(4.dp))
            }
        }

        // weight(1f) gives this column the width left over after the 48dp frame and the 11dp
        // chevron, so a long title does not push the chevron out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
        ) {
            val kind = reward.kind
            // For COIN the amount fills the key's placeholder, and a null coinAmount shows as 0;
            // for example, 250 is formatted into the key as 250. For any other kind the title
            // falls back in order from customName to itemName to a localized default.
            val title = if (kind == InboxRewardKind.COIN) {
                LocaleText.localized("%@ 金币", reward.coinAmount ?: 0)
            } else {
                reward.customName ?: reward.itemName ?: LocaleText.localized("装备")
            }
            val ink = PixelTheme.ink
            val fontFamily = PixelTheme.fontFamily
            Text(
                text = title,
                color = ink,
                fontSize = PixelTheme.fontSize(14).sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
            )
            // Tags and status text sit on one row with 4dp gaps; the status text is always last.
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Tags appear only for ITEM. A non-coin kind that is not ITEM gets just the status
                // text.
                if (kind == InboxRewardKind.ITEM) {
                    val rarity = reward.rarity
                    if (rarity != null) {
                        // Locale.ROOT keeps the uppercase result the same on every device locale;
                        // under a Turkish locale, for example, "i" would otherwise become a dotted
                        // capital.
                        Text(
                            text = rarity.uppercase(Locale.ROOT),
                            color = Color(0xFFA46B16),
                            fontSize = smallSize.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily,
                        )
                    }
                    // The shiny tag does not depend on rarity, so it can appear with no rarity tag
                    // before it.
                    if (reward.isShiny) {
                        Text(
                            text = "✦ SHINY",
                            color = Color(0xFFA46B16),
                            fontSize = smallSize.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = fontFamily,
                        )
                    }
                }
                // Any kind other than COIN gets the second status key.
                Text(
                    text = if (kind == InboxRewardKind.COIN) {
                        LocaleText.localized("已到账")
                    } else {
                        LocaleText.localized("已放入背包")
                    },
                    color = ink.copy(alpha = 0.5f),
                    fontSize = smallSize.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = fontFamily,
                )
            }
        }

        // A null content description marks the chevron as decorative, so accessibility services
        // skip it.
        Icon(
            painterResource(R.drawable.icon_chevron_right),
            null,
            Modifier.size(11.dp),
            tint = PixelTheme.ink.copy(alpha = 0.42f),
        )
    }
}
