package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.LevelInfo
import app.model.Outfit
import app.model.ProfilePayload

/**
 * The profile level card (drawFocusCard) in its lowered form. The options stand in the card's
 * header-state place: the header shows no stars, its camera-off flag is [CardOptions.selected] and
 * its boost flag [CardOptions.enabled].
 */
object PixelCardKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun levelPanel(
        payload: ProfilePayload, outfit: Outfit?, items: List<*>, level: LevelInfo, modifier: Modifier?, action: Int,
        options: CardOptions?, progress: Float, onAction: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            drawFocusCard(
                payload, outfit, items as List<Any?>, level, modifier ?: Modifier,
                if (defaults and 0x20 != 0) 0 else action,
                options?.let { FocusHeaderState(null, it.selected, it.enabled) },
                if (defaults and 0x80 != 0) 1.0f else progress,
                if (defaults and 0x100 != 0) null else onAction,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
