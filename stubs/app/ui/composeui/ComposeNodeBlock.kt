// Renamed androidx.compose.ui.text.platform.AndroidParagraphIntrinsics (app.ui.composeui.ComposeNodeBlock; internal to compose-ui-text, the target of its typeface-resolving lambda that R8 copied into app.pixel.PixelScreenLambda branch 1): joined to the real class; fontResolver is its fontFamilyResolver.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.ui.composeui

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics

typealias ComposeNodeBlock = AndroidParagraphIntrinsics

/** fontFamilyResolver: the FontFamily.Resolver the paragraph resolves its typefaces with. */
val AndroidParagraphIntrinsics.fontResolver: FontFamily.Resolver get() = fontFamilyResolver
