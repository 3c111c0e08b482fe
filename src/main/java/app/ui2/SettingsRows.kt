/*
 * Builds the settings sheet's rows from one shared private frame. SettingsRow and ToggleRow each
 * hand their own trailing content to RowFrame, which draws the card, border, tinted icon square
 * and weighted title. The tint colours are getters over AppTheme, so each read reflects the
 * current theme. SectionHeader and languageLabel stand apart from the frame.
 */
package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.localization.Localizer
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme

/** The rows of the settings sheet: section headers, tappable rows and switch rows, each with a tinted icon. */
object SettingsRows {
    /** Title and label colour. */
    val textColor: Color get() = AppTheme.textColor
    /**
     * Tints for the row groups, read fresh from AppTheme on every access rather than stored.
     */
    val accountTint: Color get() = AppTheme.primaryColor
    val socialTint: Color get() = AppTheme.successColor
    val feedbackTint: Color get() = AppTheme.accentColor
    val highlightTint: Color get() = AppTheme.highlightColor
    val legalTint: Color get() = AppTheme.textSecondary

    /** The label of the chosen language ("zh…", "en…", else the system's). */
    @JvmStatic
    fun languageLabel(code: String): String = when {
        // The code is lowercased and only its prefix is matched, so "zh-CN", "ZH_tw" and "zh" all
        // give the Chinese label; an empty code falls to the system-following label.
        code.lowercase().startsWith("zh") -> "简体中文"
        code.lowercase().startsWith("en") -> "English"
        else -> Localizer.localize("跟随系统")
    }

    /** A section title above a group of rows. */
    @JvmStatic
    fun SectionHeader(title: String, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Text(
            title, Modifier.padding(start = 4.dp, top = 16.dp, bottom = 6.dp), color = AppTheme.textSecondary,
            fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp,
        )
    }

    /**
     * Shared frame of both row kinds. The caller's modifier comes first, so a clickable passed in
     * covers the whole card, padding included.
     */
    @Composable
    private fun RowFrame(icon: Int, title: String, tint: Any?, modifier: Modifier, trailing: @Composable () -> Unit) {
        Row(
            modifier.fillMaxWidth().heightIn(min = 52.dp).padding(vertical = 3.dp)
                .background(ColorRole.Card.fill, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // tint is typed Any?, so it goes through colorOf together with primaryColor instead of
            // being used as a Color directly.
            Box(Modifier.size(28.dp).background(PixelComponentsKt.colorOf(tint, AppTheme.primaryColor)), contentAlignment = Alignment.Center) {
                // An icon id of 0 leaves the square empty but keeps its 28dp size, so titles stay
                // aligned.
                if (icon != 0) Image(painterResource(icon), null, Modifier.size(20.dp))
            }
            Spacer(Modifier.width(12.dp))
            // Weight 1f lets the title take all the width the icon and trailing content leave,
            // which pushes trailing to the end.
            Text(
                title, Modifier.weight(1f), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                fontSize = AppTheme.scaled(14).sp,
            )
            trailing()
        }
    }

    /**
     * A tappable row: icon on a [tint] square, [title], then [trailing] text (shown as a badge when [badge]) and
     * the [trailingIcon] drawable (0: none).
     */
    @JvmStatic
    fun SettingsRow(
        icon: Int, title: String, tint: Any?, trailing: String?, badge: Boolean, trailingIcon: Int, onClick: Function0<*>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        // With onClick null the click is disabled, so the row does nothing when tapped.
        RowFrame(icon, title, tint, Modifier.clickable(enabled = onClick != null) { onClick?.invoke() }) {
            // Null and empty trailing text both draw nothing, so a row can carry only a trailing
            // icon.
            if (!trailing.isNullOrEmpty()) {
                // In badge mode the text gets a danger-coloured background, light bold lettering
                // and its own padding; otherwise it is plain secondary text.
                Text(
                    trailing,
                    if (badge) Modifier.background(AppTheme.dangerColor).padding(horizontal = 6.dp, vertical = 1.dp) else Modifier,
                    color = if (badge) AppTheme.lightTextColor else AppTheme.textSecondary, fontFamily = AppTheme.pixelFont,
                    fontWeight = if (badge) FontWeight.Bold else FontWeight.Normal, fontSize = AppTheme.scaled(12).sp,
                )
            }
            // The 6dp spacer comes only with the icon, so a row without one has no gap after its
            // text.
            if (trailingIcon != 0) {
                Spacer(Modifier.width(6.dp))
                // The icon is tinted with the text colour, so one drawable fits any theme.
                Image(painterResource(trailingIcon), null, Modifier.size(16.dp), colorFilter = ColorFilter.tint(AppTheme.textColor))
            }
        }
    }

    /** A row with a pixel switch: tapping it hands the flipped [checked] to [onToggle]; [hint] shows below. */
    @JvmStatic
    fun ToggleRow(
        icon: Int, title: String, tint: Any?, checked: Boolean, hint: String?, onToggle: Function1<Boolean, *>?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        Column {
            // The row hands over the flipped value and never changes checked itself; the switch
            // moves only when the caller recomposes it with the new value.
            RowFrame(icon, title, tint, Modifier.clickable(enabled = onToggle != null) { onToggle?.invoke(!checked) }) {
                // The 44x22 track turns green when on, and contentAlignment puts the 14dp knob at
                // the end when checked and at the start when not.
                Box(
                    Modifier.width(44.dp).height(22.dp)
                        .background(if (checked) AppTheme.successColor else AppTheme.inactive, PixelComponentsKt.PixelShape)
                        .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(3.dp),
                    contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart,
                ) { Box(Modifier.size(14.dp).background(AppTheme.lightTextColor)) }
            }
            if (!hint.isNullOrEmpty()) {
                Text(
                    hint, Modifier.padding(start = 4.dp, bottom = 4.dp), color = AppTheme.textSecondary,
                    fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(11).sp,
                )
            }
        }
    }
}
