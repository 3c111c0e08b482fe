package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload
import app.scene.PixelComponentsKt
import app.scene.SceneState

/**
 * The focus overlay's composables as lowered code calls them, by the overlay file's name: the Java lambdas
 * with their composer, changed and default ints, and the focus header's icons (the deep focus bolt, the
 * timer hourglass and the five focus pips).
 */
object FocusOverlayKt {
    /** The tint of the deep focus bolt. */
    val deepFocusIconStyle: Color = colorGold

    @JvmStatic
    fun drawFocusStars(focused: Boolean, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        app.ui2.drawFocusStars(focused)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawFocusCard(
        payload: ProfilePayload, outfit: Outfit?, list: List<*>, level: LevelInfo, modifier: Modifier?, action: Int,
        focusState: FocusHeaderState?, progress: Float, onAction: Function0<*>?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        app.ui2.drawFocusCard(
            payload, outfit, list as List<Any?>, level,
            if (defaults and 0x10 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 0x20 != 0) 0 else action,
            if (defaults and 0x40 != 0) null else focusState,
            if (defaults and 0x80 != 0) 1.0f else progress,
            if (defaults and 0x100 != 0) null else onAction as (() -> Unit)?,
        )
    }

    @JvmStatic
    fun drawFocusPanel(state: SceneState, modifier: Modifier?, action: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            app.ui2.drawFocusPanel(state, if (defaults and 2 != 0) Modifier else modifier ?: Modifier) { PixelComponentsKt.Slot(action, null) }
        }

    @JvmStatic
    fun drawFocusBar(count: Int, bonus: Double, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) { app.ui2.drawFocusBar(count, bonus) }

    /** The bolt icon, [iconSize] dp, tinted with the packed colour [tint]. */
    @JvmStatic
    fun drawBoltIcon(iconSize: Float, tint: Long, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.drawBoltIcon(iconSize, Color(tint.toULong())) }

    /** The deep focus bolt, [size] dp, in [style] (a colour). */
    @JvmStatic
    fun deepFocusIcon(size: Int, style: Any?, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.drawBoltIcon(size.toFloat(), style as? Color ?: deepFocusIconStyle) }

    /** The timer focus hourglass. */
    @JvmStatic
    fun timerIcon(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) { app.ui2.drawHourglassIcon() }

    /** One of the five focus pips, lit when [filled]. */
    @JvmStatic
    fun levelPip(filled: Boolean, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) { app.ui2.drawFocusStars(filled) }
}
