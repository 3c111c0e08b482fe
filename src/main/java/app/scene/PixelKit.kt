package app.scene

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

// The pixel kit as the screens call it by name, in both forms: lowered (explicit composer, changed and defaults,
// as in PixelComponentsKt) and plain composables with named, defaulted arguments. Both draw through PixelComponentsKt.

/** A size given as Dp or as a plain number of dp. */
internal fun dpOf(value: Any?): Float = when (value) {
    is Dp -> value.value
    is Number -> value.toFloat()
    else -> 0f
}

/** A padding given as PaddingValues, Dp or a number of dp, applied to [modifier]. */
internal fun Modifier.paddingOf(value: Any?): Modifier = if (value is PaddingValues) padding(value) else padding(dpOf(value).dp)

@JvmName("PixelButtonLowered")
fun PixelButton(
    onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Number, contentColor: Any?,
    shape: Any?, border: Any?, disabledAlpha: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.PixelButton(onClick, modifier, color, enabled, height, contentColor, shape, border, disabledAlpha, content, composer, changed, defaults)

/** A pixel button: [color] fill, [height] (Dp or dp) tall, [content] in a centred row. */
@Composable
fun PixelButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.buttonColor,
    enabled: Boolean = true,
    height: Any = 48.dp,
    borderColor: Color = AppTheme.borderColor,
    disabledAlpha: Float = 0.5f,
    contentColor: Color = AppTheme.textColor,
    contentPadding: PaddingValues? = null,
    content: @Composable RowScope.() -> Unit = {},
) = PixelComponentsKt.PixelButton(
    onClick, modifier, color, enabled, dpOf(height), null, null, borderColor, disabledAlpha,
    ButtonContent(contentColor, contentPadding, content), currentComposer, 0, 0,
)

@JvmName("PixelCardLowered")
fun PixelCard(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

/** A bordered card in [role]'s fill with [contentPadding] (PaddingValues, Dp or dp) inside. */
@Composable
fun PixelCard(
    modifier: Modifier = Modifier,
    contentPadding: Any = 16.dp,
    borderWidth: Dp = 2.dp,
    role: ColorRole = ColorRole.Dark,
    content: @Composable ColumnScope.() -> Unit = {},
) = PixelComponentsKt.PixelCard(modifier, null, 0, role, PaddedColumn(contentPadding, content), currentComposer, 0, 0)

@JvmName("PixelPanelLowered")
fun PixelPanel(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

/** A panel in [tint]'s fill. */
@Composable
@JvmName("PixelPanelTinted")
fun PixelPanel(modifier: Modifier = Modifier, contentPadding: Any = 16.dp, tint: ColorRole, content: @Composable ColumnScope.() -> Unit = {}) =
    PixelComponentsKt.PixelCard(modifier, null, dpOf(contentPadding), tint, content, currentComposer, 0, 0)

/** A panel: [color] fill (else [tone]'s), [contentPadding] (Dp or dp) inside, content in a column. */
@Composable
fun PixelPanel(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    contentPadding: Any = 16.dp,
    tone: Any? = ColorRole.Dark,
    content: @Composable ColumnScope.() -> Unit = {},
) = PixelComponentsKt.PixelCard(modifier, color, dpOf(contentPadding), tone, content, currentComposer, 0, 0)

fun PixelSurface(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

@JvmName("PixelTitleBarLowered")
fun PixelTitleBar(
    title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
    composer: Composer, changed: Int, defaults: Int,
) = PixelComponentsKt.PixelTitleBar(title, action, onAction, modifier, subtitle, composer, changed, defaults)

/** A title bar with a text action on the right ([onActionDescription] names it for accessibility and tests). */
@Composable
fun PixelTitleBar(
    title: String,
    actionLabel: String,
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    onActionDescription: String? = null,
) = PixelComponentsKt.PixelTitleBar(title, actionLabel, onAction, modifier, null, currentComposer, 0, 0)

/** A title bar with a back action ([leading] its label). */
@Composable
@JvmName("PixelTitleBarBack")
fun PixelTitleBar(title: String, leading: String, onBack: () -> Unit, modifier: Modifier = Modifier, ) =
    PixelComponentsKt.PixelTitleBar(title, leading, onBack, modifier, null, currentComposer, 0, 0)

@JvmName("PixelProgressBarLowered")
fun PixelProgressBar(progress: Float, modifier: Modifier?, height: Float, composer: Composer, changed: Int) =
    PixelComponentsKt.PixelProgressBar(progress, modifier, height, composer, changed)

/** A progress bar, [progress] in 0..1. */
@Composable
fun PixelProgressBar(progress: Float, modifier: Modifier = Modifier, height: Float = 0f) =
    PixelComponentsKt.PixelProgressBar(progress, modifier, height, currentComposer, 0)

@JvmName("PixelScrimLowered")
fun PixelScrim(alpha: Float, composer: Composer, changed: Int) = PixelComponentsKt.PixelScrim(alpha, composer, changed)

/** A full-screen frame (the theme background, as the lowered PixelDialogFrame's frame) under a scrim; a tap on it runs [onBack]. */
@Composable
fun PixelDialogFrame(onBack: () -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) =
    PixelComponentsKt.PixelDismissOverlay(onBack, modifier.background(AppTheme.background), content, currentComposer, 0, 0)

/** A layer that dismisses on a tap outside its content. */
@Composable
fun PixelDismissOverlay(onDismiss: () -> Unit, modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) =
    PixelComponentsKt.PixelDismissOverlay(onDismiss, modifier, content, currentComposer, 0, 0)

/** A small bordered toast with [contentPadding] inside. */
@Composable
fun PixelToast(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(8.dp), content: @Composable BoxScope.() -> Unit = {}) =
    PixelComponentsKt.PixelToast(modifier, null, PaddedBox(contentPadding, content), currentComposer, 0, 0)

/** The default look of the scene's bottom panel. */
object PixelPanelDefaults {
    @JvmField val Decoration: ColorRole = ColorRole.Dark
}

/** Button content in the pixel font and [color], with [padding] around it. */
private fun ButtonContent(color: Color, padding: PaddingValues?, content: @Composable RowScope.() -> Unit): @Composable RowScope.() -> Unit = {
    androidx.compose.runtime.CompositionLocalProvider(
        androidx.compose.material3.LocalContentColor provides color,
        androidx.compose.material3.LocalTextStyle provides androidx.compose.ui.text.TextStyle(color = color, fontFamily = AppTheme.pixelFont),
    ) {
        androidx.compose.foundation.layout.Row(
            if (padding != null) Modifier.padding(padding) else Modifier,
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) { content() }
    }
}

private fun PaddedColumn(padding: Any, content: @Composable ColumnScope.() -> Unit): @Composable ColumnScope.() -> Unit = {
    androidx.compose.foundation.layout.Column(Modifier.paddingOf(padding)) { content() }
}

private fun PaddedBox(padding: PaddingValues, content: @Composable BoxScope.() -> Unit): @Composable BoxScope.() -> Unit = {
    androidx.compose.foundation.layout.Box(Modifier.padding(padding)) { content() }
}

/** The shape of bitmap-framed panels: square. */
val PixelPanelShape: androidx.compose.ui.graphics.Shape get() = PixelComponentsKt.PixelShape

/** Panel looks by the part they dress. */
object PixelShape {
    /** A bottom sheet. */
    @JvmField val Sheet: ColorRole = ColorRole.Surface
}

/** A sheet's height at [fraction] of [maxHeight]. */
fun computeMaxHeight(maxHeight: Float, fraction: Float, composer: Composer): Float = maxHeight * fraction

/** The height a sheet may fill: all of [maxHeight]. */
fun availableHeight(maxHeight: Float, composer: Composer): Float = maxHeight

/** The grip bar at the top of a sheet, carrying the sheet's drag [modifier]. */
@Composable
fun SheetDragHandle(modifier: Modifier = Modifier) = PixelComponentsKt.dragHandle(0, 0, modifier, currentComposer)

/** A bordered frame in the panel fill around [content]. */
@Composable
fun PixelFrame(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit = {}) =
    PixelComponentsKt.PixelToast(modifier, null, content, currentComposer, 0, 0)

/** A "current / max" bar. */
@Composable
fun PixelRatioBar(current: Int, max: Int, modifier: Modifier = Modifier) =
    PixelComponentsKt.PixelRatioBar(current, max, modifier, currentComposer, 0)

/** The grip strip of an info sheet. */
@Composable
fun PixelInfoBar(modifier: Modifier = Modifier) = PixelComponentsKt.PixelInfoBar(0, 0, modifier, currentComposer)

/** The level chip beside the experience bar. */
@Composable
fun PixelExpChip(level: Int, modifier: Modifier = Modifier) {
    androidx.compose.foundation.layout.Box(
        modifier.background(AppTheme.highlightColor, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        androidx.compose.material3.Text(
            level.toString(), color = AppTheme.borderColor, fontFamily = AppTheme.pixelFont,
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, fontSize = androidx.compose.ui.unit.TextUnit(AppTheme.scaled(12), androidx.compose.ui.unit.TextUnitType.Sp),
        )
    }
}

/** A bar-shaped bordered panel in the fill of [tone] (a ColorRole, or any value with a fill), [inset] dp padding inside. */
@Composable
fun PixelBarIcon(tone: Any?, modifier: Modifier = Modifier, inset: Any = 0f, content: @Composable BoxScope.() -> Unit = {}) {
    androidx.compose.foundation.layout.Box(
        modifier.background(PixelComponentsKt.fillOf(null, tone), PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .padding(dpOf(inset).dp),
        contentAlignment = androidx.compose.ui.Alignment.Center,
        content = content,
    )
}

/** A centred dialog frame; a tap outside it runs [onDismiss] (lowered form). */
fun PixelDialog(onDismiss: Function0<*>?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.run(composer) {
        androidx.compose.foundation.layout.Box(
            androidx.compose.ui.Modifier.fillMaxSize().clickable { onDismiss?.invoke() },
            contentAlignment = androidx.compose.ui.Alignment.Center,
        ) {
            PixelComponentsKt.Frame((modifier ?: Modifier).widthIn(max = 340.dp).clickable(enabled = false) {}, AppTheme.background, 16.dp) {
                androidx.compose.foundation.layout.Column { PixelComponentsKt.Slot(content, this) }
            }
        }
    }

/** A full-screen page on the background colour with [contentPadding] inside, content in a column (lowered form). */
fun PixelPage(modifier: Modifier?, contentPadding: PaddingValues?, content: Any?, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        androidx.compose.foundation.layout.Column(
            (modifier ?: Modifier).fillMaxSize().background(AppTheme.background).padding(contentPadding ?: PaddingValues(0.dp)),
        ) { PixelComponentsKt.Slot(content, this) }
    }

/** The icons of the pixel badges. */
enum class PixelIcon {
    Coin,
}
