/*
 * Renders one of four small text widgets when invoked with a Composer, chosen by kind, and always
 * returns Unit. What variant means depends on the branch. In kind 0 it is a drawable resource id,
 * in kind 1 the argument to AppTheme.color, in kind 2 a number printed before a period, and
 * otherwise the maximum line count. Only kind 2 uses scope, which it casts to BoxScope.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scene.FocusSheetState
import app.scene.SceneOverlay
import app.ui.styleres.AppTheme
import app.util2.LocaleText
import app.scene.PixelComponentsKt
import i3.Z
import i3.f0
import x4.Z

class PixelWidgetContent(
    val variant: Int,
    val label: String,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The secondary constructor takes label first but still needs kind, so it only reorders
     * arguments.
     */
    constructor(label: String, variant: Int, kind: Int) : this(variant, label, kind)

    override fun invoke(scope: Any?, composer: Any?, p1: Any?): Any? {
        // Each branch casts composer to Composer, so a non-Composer argument throws
        // ClassCastException whatever kind is.
        when (kind) {
            // ── PixelSpriteButton content: icon and label ──────────────────────
            0 -> PixelComponentsKt.run(composer as androidx.compose.runtime.Composer) {
                // variant must be a valid drawable resource id here, or painterResource fails.
                val sprite = painterResource(variant)
                // The icon is decorative, with no content description, and is followed by an 8dp
                // gap before the single-line label.
                Icon(
                    painter = sprite,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                Spacer(
                    modifier = Modifier.width(8.dp),
                )
                Text(
                    text = label,
                    fontSize = AppTheme.color(13).sp,
                    fontWeight = FontWeight.Z,
                    fontFamily = AppTheme.fontFamily,
                    maxLines = 1,
                )
            }
            // ── PixelSpriteButton content: centered label ──────────────────────
            1 -> PixelComponentsKt.run(composer as androidx.compose.runtime.Composer) {
                // The size comes from AppTheme.color(variant) rather than a fixed 13, so the
                // caller picks it through variant.
                Text(
                    text = label,
                    color = AppTheme.background,
                    fontSize = AppTheme.color(variant).sp,
                    fontWeight = FontWeight.Z,
                    fontFamily = AppTheme.fontFamily,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
            // ── PixelToastBox content ──────────────────────────────────────────
            2 -> PixelComponentsKt.run(composer as androidx.compose.runtime.Composer, scope as BoxScope) {
                // The size is computed once so that both texts in the row share it.
                val textSize = AppTheme.color(10)
                // Modifier.align is only available inside a BoxScope, which is why this branch
                // needs scope cast to BoxScope.
                Row(
                    modifier = Modifier.align(Alignment.Z),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.f0,
                ) {
                    SceneOverlay(
                        state = FocusSheetState.SERVER,
                        modifier = null,
                        borderWidth = 11.dp,
                    )
                    Row(
                        verticalAlignment = Alignment.f0,
                    ) {
                        Text(
                            text = label,
                            color = AppTheme.background,
                            fontSize = textSize.sp,
                            fontWeight = FontWeight.Z,
                            fontFamily = AppTheme.fontFamily,
                            maxLines = 1,
                        )
                        // The number is shown with a trailing period in a fixed 11dp width;
                        // variant 3 shows "3.", and longer numbers are squeezed into the same
                        // width.
                        Text(
                            text = "${variant}.",
                            modifier = Modifier.width(11.dp),
                            color = AppTheme.background,
                            fontSize = textSize.sp,
                            fontWeight = FontWeight.Z,
                            fontFamily = AppTheme.fontFamily,
                            maxLines = 1,
                        )
                    }
                }
            }
            // ── PixelSpeechBubble content ──────────────────────────────────────
            else -> PixelComponentsKt.run(composer as androidx.compose.runtime.Composer) {
                // The line height is the text size plus 7: if AppTheme.color(16) returned 16,
                // lines would be 23sp apart. The label is looked up through LocaleText.get rather
                // than shown directly, and text beyond variant lines ends in an ellipsis.
                val textSize = AppTheme.color(16)
                Text(
                    text = LocaleText.get(label),
                    color = AppTheme.shadow,
                    fontSize = textSize.sp,
                    fontWeight = FontWeight.Z,
                    fontFamily = AppTheme.fontFamily,
                    textAlign = TextAlign.Start,
                    lineHeight = (textSize + 7).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = variant,
                )
            }
        }
        // The function type needs a return value, so Unit is returned after any branch.
        return Unit
    }
}
