// Renamed androidx.compose.foundation.layout.Arrangement: hands on to the real object.
package s1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /** Used for a label/value row: best guess SpaceBetween. */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** spacedBy(space). */
    @JvmStatic fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))

    /** spacedBy(space) as used by columns. */
    @JvmStatic fun h(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))
}
