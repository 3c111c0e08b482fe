package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The focus header's icons in their lowered form (explicit composer and changed bits), for the
 * lowered header body that names them on FocusOverlayKt: the bolt of deep focus, the hourglass of
 * the timer and one star pip of the focus level.
 */
object FocusOverlayCalls {
    /** Tint of the deep-focus bolt. */
    val deepFocusIconStyle: Color = colorGold

    @JvmStatic
    fun deepFocusIcon(size: Int, tint: Color, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { drawBoltIcon(size.toFloat(), tint) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun timerIcon(changed: Int, composer: Composer) {
        val body: @Composable () -> Unit = { drawHourglassIcon() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun levelPip(filled: Boolean, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { drawFocusStars(filled) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
