/*
 * Renders a scene card in one of two forms, chosen by which constructor built it: a caption form
 * that frames a picture and puts a one-line title under it, and a picture form that fills the
 * image area itself. The caption form nests a picture-form ProfileCard inside a PixelPanel and
 * passes the same four values down, so both parts agree on hiding and on the badge. When hideName
 * is true, the title is replaced and the picture is tinted, dimmed and labelled with the unlock
 * level.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.SceneDefinition
import app.theme.AppTheme
import app.widget.PixelPanel
import app.widget.PixelPanelStyle
import app.widget.SceneHeader

/**
 * The constructor fixes kind for the instance's lifetime, and invoke only reads the stored values,
 * so showing different data means building a new card.
 */
class ProfileCard {
    val kind: Int
    val info: SceneDefinition
    val hideName: Boolean
    val accent: ColorFilter
    val showBadge: Boolean

    /**
     * Passing info first selects kind 1, the picture form.
     */
    constructor(info: SceneDefinition, hideName: Boolean, accent: ColorFilter, showBadge: Boolean) {
        kind = 1
        this.info = info
        this.hideName = hideName
        this.accent = accent
        this.showBadge = showBadge
    }

    /**
     * Passing hideName first selects kind 0, the caption form. The two constructors differ only in
     * parameter order, so swapping the first two arguments changes what is drawn.
     */
    constructor(hideName: Boolean, info: SceneDefinition, accent: ColorFilter, showBadge: Boolean) {
        kind = 0
        this.hideName = hideName
        this.info = info
        this.accent = accent
        this.showBadge = showBadge
    }

    // kind 0 draws the card with its caption, any other kind draws the card's picture area
    @Composable
    operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                Column {
                    PixelPanel(
                        Modifier.fillMaxWidth(),
                        depth = 3,
                        style = PixelPanelStyle.Card
                    ) {
                        // Builds the picture form from the same values and invokes it with the
                        // panel's content scope as its argument.
                        ProfileCard(info, hideName, accent, showBadge)(this)
                    }
                    // One line with an ellipsis keeps long titles from changing the card's height,
                    // and a hidden scene never shows its title here.
                    Text(
                        text = if (hideName) "？？？" else info.displayTitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 8.dp),
                        color = AppTheme.textColor,
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            else -> {
                // Box stacks its children in order, so the header, overlay, lock label, badge and
                // toolbar icons are drawn from bottom to top within 88 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.dp)
                ) {
                    // Only hidden scenes get the accent filter; visible ones pass null and are
                    // drawn untinted.
                    SceneHeader(info.id, Modifier.fillMaxSize(), if (hideName) accent else null)
                    if (hideName) {
                        // Dimmed overlay with the required level while the scene is hidden
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Black.copy(alpha = 0.55f), RectangleShape)
                        )
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            verticalArrangement = Arrangement.spacedBy(2.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            LockIcon()
                            Text(
                                text = "Lv " + info.unlockLevel,
                                color = AppTheme.textColor.copy(alpha = 0.9f),
                                fontSize = AppTheme.fontSize(11).sp
                            )
                        }
                    }
                    // The badge does not depend on hideName, so a hidden scene can still show it
                    // in the top end corner.
                    if (showBadge) {
                        CheckmarkIcon(
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(4.dp)
                        )
                    }
                    // Placed last, so these icons draw above the header, the overlay and the
                    // badge.
                    ToolbarIcons()
                }
            }
        }
    }
}
