/*
 * Every function but fitSheetHeight hands its values on to app.scene's kit and adds no behaviour
 * of its own. The lowered functions take the composer, changed and defaults bits explicitly.
 * fitSheetHeight computes locally and returns the smaller height.
 */
package pixel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.scene.ColorRole
import app.scene.PixelComponentsKt
import app.theme.AppTheme

// The pixel kit (app.scene) under the names and argument names these screens use.

fun PixelTitleBar(
    title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
    composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.PixelTitleBar(title, action, onAction, modifier, subtitle, composer, changed, defaults)

/**
 * Takes changed and defaults before the modifier and the composer last, the order dragHandle uses,
 * unlike the other lowered functions here.
 */
fun SheetDragHandle(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) =
    PixelComponentsKt.dragHandle(changed, defaults, modifier, composer)

/**
 * Progress and height reach the kit's bar without any clamping here.
 */
fun PixelProgressBar(progress: Float, modifier: Modifier?, height: Float, composer: Composer, changed: Int) =
    PixelComponentsKt.PixelProgressBar(progress, modifier, height, composer, changed)

/**
 * Draws through PixelCard, not app.scene.PixelPanel as the composable overload below does, so the
 * two can look different.
 */
@JvmName("PixelPanelLowered")
fun PixelPanel(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

/** A panel in [tone]'s fill with [padding] dp inside. */
@Composable
fun PixelPanel(modifier: Modifier = Modifier, padding: Int = 16, tone: ColorRole = ColorRole.Dark, content: @Composable ColumnScope.() -> Unit = {}) =
    app.scene.PixelPanel(modifier, contentPadding = padding, tone = tone, content = content)

/**
 * Height is typed Any and passed as given, defaulting to 48.dp; the colour defaults to the theme's
 * button colour.
 */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    height: Any = 48.dp,
    content: @Composable RowScope.() -> Unit = {},
) = app.scene.PixelButton(onClick, modifier, color, enabled, height, content = content)

/**
 * Both height helpers only pass their values and the caller's composer to app.scene.
 */
fun computeMaxHeight(maxHeight: Float, fraction: Float, composer: Composer): Float = app.scene.computeMaxHeight(maxHeight, fraction, composer)

fun availableHeight(maxHeight: Float, composer: Composer): Float = app.scene.availableHeight(maxHeight, composer)

/** A sheet's height for [contentHeight] of content, at most [maxHeight]. */
fun fitSheetHeight(maxHeight: Float, contentHeight: Number, composer: Composer): Float = minOf(maxHeight, contentHeight.toFloat())

/**
 * A null slot is passed on as is.
 */
fun slotEmoji(slot: String?): String = app.scene.PixelComposablesKt.slotEmoji(slot)

/** A bordered frame around [content]. */
@Composable
fun PixelBox(modifier: Modifier = Modifier, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit = {}) =
    app.scene.PixelFrame(modifier, content)
