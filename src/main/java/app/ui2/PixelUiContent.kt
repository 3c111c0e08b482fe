/*
 * Draws the inner content of several small UI pieces, chosen by kind: a label that becomes a
 * spinner, a heading with a coin line, a chip's glyph and text, an icon-and-text label that
 * becomes a spinner, and a toggle row. The single isMember flag switches each branch between its
 * two looks. Sizes come from AppTheme.textSize, and labels go through LocaleText.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melreno.dazepixel.R

/** Content of pixel buttons, header chips and panels; [kind] selects which one is drawn. */
class PixelUiContent(
    val kind: Int, val isMember: Boolean,
) : @Composable (Any) -> Unit {
    @Composable
    override operator fun invoke(scope: Any) {
        // Any kind other than 0 to 3 falls through to the toggle row, so an out-of-range value
        // still draws something.
        when (kind) {
            0 -> {
                // When isMember is true the text is replaced by a 20dp spinner in the same color,
                // so no label shows while it spins.
                if (isMember) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = AppTheme.textColor,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(
                        text = LocaleText.get("添加自定义类型"),
                        color = AppTheme.textColor,
                        fontSize = AppTheme.textSize(14).sp,
                        fontFamily = AppTheme.fontFamily,
                    )
                }
            }

            1 -> {
                // A centered column holds the heading line, then the coin line only when isMember
                // is true.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = if (isMember) {
                            LocaleText.get("开一个")
                        } else {
                            // Only this label passes both a Chinese and an English string to
                            // LocaleText.pick; the other labels hand a single key to
                            // LocaleText.get.
                            LocaleText.pick("金币不足", "Not Enough Coins")
                        },
                        color = AppTheme.textColor,
                        fontSize = AppTheme.textSize(18).sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppTheme.fontFamily,
                    )
                    if (isMember) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // With a null contentDescription, accessibility services treat the
                            // coin icon as decorative and read only the number beside it.
                            Image(
                                painter = painterResource(R.drawable.icon_coin),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                            )
                            Text(
                                text = "100",
                                color = AppTheme.textColor.copy(alpha = 0.92f),
                                fontSize = AppTheme.textSize(11).sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppTheme.fontFamily,
                            )
                        }
                    }
                }
            }

            2 -> {
                // The glyph and text are emitted straight into the caller's layout scope with no
                // Row of their own, so the caller decides whether they sit side by side.
                PixelGlyph(9, headerChipGlyph)
                // softWrap false and maxLines 1 keep the chip to one line; no color or fontFamily
                // is set here, so both come from the surrounding text defaults rather than
                // AppTheme.
                Text(
                    text = if (isMember) {
                        LocaleText.get("加速中")
                    } else {
                        LocaleText.get("会员加速中")
                    },
                    color = AppTheme.textColor,
                    fontSize = AppTheme.textSize(12).sp,
                    fontWeight = FontWeight.Medium,
                    softWrap = false,
                    maxLines = 1,
                )
            }

            3 -> {
                // One value sizes both the icon in dp and the text in sp, so the icon tracks the
                // label; if textSize(18) gives 18, the icon is 18dp and the text 18sp.
                val iconSize = AppTheme.textSize(18)
                if (isMember) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(22.dp),
                        color = AppTheme.textColor,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.icon_paperplane_fill),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.dp),
                    )
                    // The icon, spacer and text are also emitted without a wrapping Row, so the
                    // 8dp width gap separates them only when the caller lays children out
                    // horizontally.
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = LocaleText.get("提交"),
                        fontSize = iconSize.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            else -> {
                // A full-width row, padded 12dp on each side, with 8dp between the emoji, the text
                // column, the spacer and the toggle.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = "🎲",
                        fontSize = 22.sp,
                    )
                    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                        Text(
                            text = LocaleText.get("随机出发"),
                            color = AppTheme.textColor,
                            fontSize = AppTheme.textSize(14).sp,
                        )
                        // The second line is drawn at half opacity and size 10, so it sits below
                        // the title as a dimmer, smaller line.
                        Text(
                            text = LocaleText.get("从已解锁目的地里随机一个"),
                            color = AppTheme.textColor.copy(alpha = 0.5f),
                            fontSize = AppTheme.textSize(10).sp,
                        )
                    }
                    // The weighted spacer takes all leftover width, which pushes the toggle image
                    // to the row's end edge.
                    Spacer(Modifier.weight(1f))
                    // isMember picks the on or off drawable, and ContentScale.Inside only shrinks
                    // it to fit the 48 by 24dp box, never enlarging it.
                    Image(
                        painter = painterResource(
                            if (isMember) R.drawable.pixel_toggle_on else R.drawable.pixel_toggle_off
                        ),
                        contentDescription = null,
                        modifier = Modifier.width(48.dp).height(24.dp),
                        contentScale = ContentScale.Inside,
                    )
                }
            }
        }
    }
}
