// Renamed androidx.compose.ui.Alignment.Companion: each field hands on the real alignment (R8 order TopStart..End).
package i3

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val V: Alignment = Alignment.TopStart
    @JvmField val W: Alignment = Alignment.TopCenter
    @JvmField val X: Alignment = Alignment.TopEnd
    @JvmField val Y: Alignment = Alignment.CenterStart
    @JvmField val Z: Alignment = Alignment.Center
    @JvmField val a0: Alignment = Alignment.CenterEnd
    @JvmField val b0: Alignment = Alignment.BottomStart
    @JvmField val c0: Alignment = Alignment.BottomCenter
    @JvmField val d0: Alignment = Alignment.BottomEnd
    @JvmField val e0: Alignment.Vertical = Alignment.Top
    @JvmField val f0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val g0: Alignment.Vertical = Alignment.Bottom
    @JvmField val h0: Alignment.Horizontal = Alignment.Start
    @JvmField val i0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val j0: Alignment.Horizontal = Alignment.End
}

/** Alignment.Center under its R8 name, read on the real companion. */
val Alignment.Companion.Z: Alignment get() = b_2.Z

/** Alignment.CenterVertically under its R8 name, read on the real companion. */
val Alignment.Companion.f0: Alignment.Vertical get() = b_2.f0
