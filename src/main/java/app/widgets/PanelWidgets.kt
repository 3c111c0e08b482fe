package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.scene.PixelComponentsKt
import app.theme.AppTheme

// The feedback panel's pieces of the pixel kit (app.scene), under the names that panel calls.

/** A panel's layout: the sheet's detent controller, whose drag gesture its header carries. */
typealias PanelLayout = app.scene.PixelSheetDetentController

/** The header's modifier: the sheet's drag gesture. */
val PanelLayout.headerModifier: Modifier get() = dragModifier

/** The accent colour of a panel's text actions. */
val panelAccent: Color get() = AppTheme.accentColor

/** The grip bar at the top of a panel, carrying the panel's drag [modifier]. */
@Composable
fun PanelDecoration(modifier: Modifier = Modifier) = app.scene.SheetDragHandle(modifier)

/** A pixel button [height] tall around [content] (a row slot). */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    height: Dp = 48.dp,
    content: Any? = null,
) = PixelComponentsKt.PixelButton(onClick, modifier, color, enabled, height.value, null, null, null, 0f, content, currentComposer, 0, 0)

/** A bordered frame in [color] with [padding] inside, around [content] (a box slot). */
@Composable
fun PixelFrame(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    padding: Dp = 0.dp,
    content: Any? = null,
) = PixelComponentsKt.Frame(modifier, PixelComponentsKt.fillOf(color, null), padding) { PixelComponentsKt.Slot(content, this) }

/** Lambda group over a state holder: tag 25 keeps the tapped item in [state] (the detail to show). */
class StateUpdate(@JvmField val state: MutableState<*>, @JvmField val tag: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?) {
        (state as MutableState<Any?>).value = item
    }
}
