/*
 * Builds composable content lambdas for pixel-styled text: a plain button label, an
 * accent-coloured button label, speech-bubble text and a decoration for the name field. Each one
 * sizes its text through PixelTheme.scaledSize and uses the theme font family. Callers pass the
 * returned lambda into a slot instead of building the Text themselves. The name-field decoration
 * wraps the supplied inner field in a Box and shows a faded, localized placeholder behind it while
 * the name is empty.
 */
package app.scene

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.util2.LocaleText
import app.ui.theme.PixelTheme
import s1.a
import x4.Z

/**
 * 像素按钮文字
 */
internal fun spriteButtonLabel(label: String): @Composable s1.u1_2.() -> Unit = {
    Text(
        text = label,
        fontSize = PixelTheme.scaledSize(14).sp,
        fontWeight = x4.r_2.Z,
        fontFamily = PixelTheme.fontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * 像素按钮文字（强调色）
 */
internal fun accentSpriteButtonLabel(label: String): @Composable s1.u1_2.() -> Unit = {
    Text(
        text = label,
        color = PixelTheme.accentColor,
        fontSize = PixelTheme.scaledSize(14).sp,
        fontWeight = x4.r_2.Z,
        fontFamily = PixelTheme.fontFamily,
        textAlign = TextAlign.Center
    )
}

/**
 * 像素气泡文字
 */
internal fun speechBubbleText(text: String?): @Composable s1.u_2.() -> Unit = {
    Text(
        text = text ?: "",
        color = PixelTheme.textColor,
        fontSize = PixelTheme.scaledSize(12).sp,
        fontWeight = x4.r_2.Z,
        fontFamily = PixelTheme.fontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp
    )
}

/**
 * 名字输入框装饰（为空时显示占位文字）
 */
internal fun nameFieldDecoration(name: String): @Composable (@Composable () -> Unit) -> Unit = { inner ->
    Box(modifier = s1.y1_2.c, contentAlignment = i3.b_2.Z) {
        // The placeholder is drawn before inner so the field sits on top of it. It disappears once
        // name has any character, including a space.
        if (name.isEmpty()) {
            Text(
                text = LocaleText.localize("给小伙伴起个名字"),
                color = PixelTheme.accentColor.copy(alpha = 0.55f),
                fontSize = PixelTheme.scaledSize(16).sp,
                fontWeight = x4.r_2.Z,
                fontFamily = PixelTheme.fontFamily
            )
        }
        // inner is called whether or not the placeholder shows; without this call the text field
        // itself would not appear.
        inner()
    }
}
