// Invented name for androidx.compose.foundation.layout.Arrangement.Horizontal as the lazy-grid column lambda (app.reward.ui.MultiLambda) reads it: joined to the real interface, with its spacing and arrange members in the callers' call form.
package app.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

typealias HorizontalSpacing = Arrangement.Horizontal

/** Arrangement.Horizontal.spacing. */
fun Arrangement.Horizontal.spacing(): Dp = spacing

/** Arrangement.Horizontal.arrange (a member extension on Density in the library). */
fun Arrangement.Horizontal.arrange(density: Density, totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) =
    with(density) { arrange(totalSize, sizes, layoutDirection, outPositions) }
