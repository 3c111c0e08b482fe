// Renamed androidx.compose.ui.text.font types (FontWeight, FontFamily, FontFamily.Resolver): typealiases and R8-renamed members as extensions.
package x4

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias r_2 = FontWeight

typealias l_2 = FontFamily

typealias h_2 = FontFamily.Resolver

/** FontWeight.Bold. */
val FontWeight.Companion.Z: FontWeight get() = FontWeight.Bold

/** FontWeight.weight. */
val FontWeight.V: Int get() = weight
