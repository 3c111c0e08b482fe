package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.scene.PixelComponentsKt

// The inbox panel's pieces of the pixel kit (lowered form).

/** A panel's frame: the drag [modifier] that its handle and header carry. */
class PanelFrame(@JvmField val modifier: Modifier)

/** The panel looks; the panel's own colour fills it. */
enum class PanelVariant {
    CHAT_HISTORY,
}

/** The grip bar at the top of a panel. */
fun PanelHandle(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    PixelComponentsKt.dragHandle(changed, defaults, modifier, composer)

/** A panel's title bar with a text action on the right. */
fun PanelHeader(
    title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
    composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.PixelTitleBar(title, action, onAction, modifier, subtitle, composer, changed, defaults)

/** The height an open panel takes in [maxHeight]. */
fun fullPanelHeight(maxHeight: Float, composer: Composer): Float = PixelComponentsKt.availableHeight(maxHeight, composer)

/** A panel's height: [preferred] dp, within the screen. */
fun limitedPanelHeight(maxHeight: Float, preferred: Float, composer: Composer): Float =
    PixelComponentsKt.computeMaxHeight(maxHeight, preferred.toInt(), composer)

/** An info topic: a title and its paragraphs. */
typealias InfoContent = app.scene.PixelInfoTopic
