package app.scene

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.WindowCompat
import app.theme.AppTheme

/**
 * The pixel UI kit in its lowered form: each composable takes the caller's composer, changed bits and (where
 * the callers pass one) a defaults mask, and draws with plain foundation pieces: square corners, 2dp borders,
 * the pixel font. Colours come as raw Longs (Java, lowered Kotlin) or Colors; 0L means the default.
 */
object PixelComponentsKt {
    /** The kit's square shape. */
    @JvmField val PixelShape: RoundedCornerShape = RoundedCornerShape(0.dp)
    /** The shape sheets and dismissable panels use. */
    @JvmField val defaultSpec: RoundedCornerShape = PixelShape
    /** Text colour on buttons and panels. */
    val primaryTextColor: Color get() = AppTheme.textColor

    /** Width of every pixel border. */
    val BORDER: Dp = 2.dp

    @Suppress("UNCHECKED_CAST")
    internal fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** As [run], with [scope] as the receiver of [body] (content lambdas of a BoxScope, RowScope, ...). */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> run(composer: Composer, scope: T, body: @Composable T.() -> Unit) = (body as (T, Composer, Int) -> Unit)(scope, composer, 0)

    internal fun isDefault(defaults: Int, index: Int) = defaults and (1 shl index) != 0

    /** A colour handed over as a packed Long or a Color; 0L, null and Unspecified give [fallback]. */
    internal fun colorOf(value: Any?, fallback: Color): Color = when (value) {
        is Color -> if (value == Color.Unspecified) fallback else value
        is Long -> if (value == 0L) fallback else Color(value.toULong())
        else -> fallback
    }

    /**
     * Runs a content slot: a composable lambda without parameters, with a scope receiver, or with a scope and a
     * modifier (sheet bodies take the drag modifier; the kit hands them Modifier). A ComposableLambda implements
     * every arity, so its wrapped block tells which one it was made with.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    internal fun Slot(content: Any?, scope: Any?) {
        if (content == null) return
        if (content is ComposableLambda) {
            // Called through the ComposableLambda interface itself: under a sandboxing class loader the
            // interface's Function3/Function4 parents need not be the ones this class sees.
            val composer = currentComposer
            when (blockField.get(content)) {
                is Function4<*, *, *, *, *> -> content.invoke(scope, Modifier, composer, 0)
                is Function2<*, *, *> -> content.invoke(composer, 0)
                else -> content.invoke(scope, composer, 0)
            }
            return
        }
        when (content) {
            is Function4<*, *, *, *, *> -> (content as @Composable (Any?, Any?) -> Unit)(scope, Modifier)
            is Function3<*, *, *, *> -> (content as @Composable (Any?) -> Unit)(scope)
            is Function2<*, *, *> -> (content as @Composable () -> Unit)()
        }
    }

    private val blockField = Class.forName("androidx.compose.runtime.internal.ComposableLambdaImpl")
        .getDeclaredField("_block").apply { isAccessible = true }

    /** A panel fill and its border for a role (ColorRole, PanelTone) or a colour. */
    internal fun fillOf(color: Any?, role: Any?): Color = colorOf(color, (role as? ColorRole)?.fill ?: (role as? Color) ?: Color(0xFF515057))

    @Composable
    internal fun Frame(modifier: Modifier, fill: Color, padding: Dp, content: @Composable BoxScope.() -> Unit) {
        Box(
            modifier.background(fill, PixelShape).border(BORDER, AppTheme.borderColor, PixelShape).padding(padding),
            content = content,
        )
    }

    /** The status bar over the pixel screens: dark bar, light icons; [alpha] dims the bar colour. */
    @JvmStatic
    fun PixelStatusBarEffect(alpha: Float, composer: Composer, changed: Int) = run(composer) {
        val view = LocalView.current
        SideEffect {
            val activity = view.context as? Activity ?: return@SideEffect
            @Suppress("DEPRECATION")
            activity.window.statusBarColor = AppTheme.background.copy(alpha = alpha).let { it.value.shr(32).toInt() }
            WindowCompat.getInsetsController(activity.window, view).isAppearanceLightStatusBars = false
        }
    }

    /** A dimmed full-screen backdrop. */
    @JvmStatic
    fun PixelScrim(alpha: Float, composer: Composer, changed: Int) = run(composer) {
        Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = alpha)))
    }

    /** Empty space at the top of a dialog, [height] dp (0: the default 12dp). */
    @JvmStatic
    fun TopSpacer(height: Float, composer: Composer, changed: Int) = run(composer) {
        Spacer(Modifier.height(if (height > 0f) height.dp else 12.dp))
    }

    /** A pixel button: coloured fill, border, content in a centred row. */
    @JvmStatic
    fun PixelButton(
        onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Number, contentColor: Any?,
        shape: Any?, border: Any?, disabledAlpha: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        val h = if (isDefault(defaults, 4) || height.toFloat() <= 0f) 48f else height.toFloat()
        val dim = if (isDefault(defaults, 8) || disabledAlpha <= 0f) 0.5f else disabledAlpha
        // A defaulted enabled flag is the default, enabled.
        val enabled = enabled || isDefault(defaults, 3)
        Row(
            (modifier ?: Modifier).heightIn(min = h.dp).alpha(if (enabled) 1f else dim)
                .background(colorOf(color, AppTheme.buttonColor), PixelShape)
                .border(BORDER, colorOf(border, AppTheme.borderColor), PixelShape)
                .clickable(enabled = enabled) { onClick?.invoke() }
                .padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val ink = if (isDefault(defaults, 5)) LocalContentColor.current else colorOf(contentColor, LocalContentColor.current)
            CompositionLocalProvider(LocalContentColor provides ink) { Slot(content, this) }
        }
    }

    @JvmStatic
    fun pixelButton(
        onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Number, contentColor: Any?,
        shape: Any?, border: Any?, disabledAlpha: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelButton(onClick, modifier, color, enabled, height, contentColor, shape, border, disabledAlpha, content, composer, changed, defaults)

    @JvmStatic
    fun primaryButton(
        onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Number, contentColor: Any?,
        shape: Any?, border: Any?, disabledAlpha: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelButton(onClick, modifier, color, enabled, height, contentColor, shape, border, disabledAlpha, content, composer, changed, defaults)

    /** A pixel button with a text label. */
    @JvmStatic
    fun PixelTextButton(
        text: String, onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Float,
        fontSize: Long, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        val h = if (isDefault(defaults, 5) || height <= 0f) 48f else height
        val on = isDefault(defaults, 4) || enabled
        val fill = colorOf(color, AppTheme.buttonColor)
        Box(
            (modifier ?: Modifier).heightIn(min = h.dp).alpha(if (on) 1f else 0.5f)
                .background(fill, PixelShape)
                .border(BORDER, AppTheme.borderColor, PixelShape)
                .clickable(enabled = on) { onClick?.invoke() }
                .padding(horizontal = 12.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                // Light fills (ink, muted ink, gold) take the dark background's colour, so the label reads.
                text, color = if (fill.luminance() > 0.4f) AppTheme.background else AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold,
                fontSize = if (isDefault(defaults, 6) || fontSize == 0L) AppTheme.scaled(14).sp else t4.textUnit(fontSize),
                textAlign = TextAlign.Center,
            )
        }
    }

    @JvmStatic
    fun pixelButton(
        text: String, onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Float,
        fontSize: Long, composer: Composer, changed: Int, defaults: Int,
    ) = PixelTextButton(text, onClick, modifier, color, enabled, height, fontSize, composer, changed, defaults)

    /** A bordered card: [color] fill (else the [role]'s), [padding] dp inside, content in a column. */
    @JvmStatic
    fun PixelCard(
        modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        Frame(modifier ?: Modifier, fillOf(color, role), padding.toFloat().dp) { Column { Slot(content, this) } }
    }

    @JvmStatic
    fun card(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

    /** A framed button face in a colour role (the card's shape; the modifier carries the click). */
    @JvmStatic
    fun PixelButton(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

    @JvmStatic
    fun PixelPanel(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

    /** A bordered panel like [PixelCard] whose content is laid out in its box (the account sheet's body takes a BoxScope). */
    @JvmStatic
    fun PixelPanelItem(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        run(composer) { Frame(modifier ?: Modifier, fillOf(color, role), padding.toFloat().dp) { Slot(content, this) } }

    /** A dialog frame: a panel [width] dp wide (0: 312dp), centred, content in a column. */
    @JvmStatic
    fun PixelDialogFrame(modifier: Modifier?, width: Number, content: Any?, composer: Composer, changed: Int, defaults: Int) = run(composer) {
        val w = if (isDefault(defaults, 1) || width.toFloat() <= 0f) 312f else width.toFloat()
        Frame((modifier ?: Modifier).widthIn(max = w.dp), AppTheme.background, 16.dp) { Column { Slot(content, this) } }
    }

    @JvmStatic
    fun PixelPanel(modifier: Modifier?, width: Number, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelDialogFrame(modifier, width, content, composer, changed, defaults)

    /** A dialog as MainScreen's calls fill it: title, text and the dismiss and confirm buttons in a frame over a scrim; tapping the scrim runs [onDismiss]. */
    @JvmStatic
    fun PixelAlertDialog(
        onDismiss: Function0<*>?, confirmButton: Any?, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        Box(
            Modifier.fillMaxSize().background(AppTheme.backdrop).clickable { onDismiss?.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            Frame((modifier ?: Modifier).widthIn(max = 312.dp).clickable(enabled = false) {}, AppTheme.background, 16.dp) {
                CompositionLocalProvider(LocalContentColor provides AppTheme.textColor) { Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Slot(title, this)
                    Slot(text, this)
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                        Slot(dismissButton, this)
                        Slot(confirmButton, this)
                    }
                } }
            }
        }
    }

    /** A full-screen layer that dismisses on a tap outside its content. */
    @JvmStatic
    fun PixelDismissOverlay(onDismiss: Function0<*>?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        run(composer) {
            Box(
                (modifier ?: Modifier).fillMaxSize().background(AppTheme.backdrop).clickable { onDismiss?.invoke() },
                contentAlignment = Alignment.BottomCenter,
            ) { Slot(content, this) }
        }

    /** A small bordered toast box. */
    @JvmStatic
    fun PixelToast(modifier: Modifier?, style: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) = run(composer) {
        Frame(modifier ?: Modifier, AppTheme.background, 8.dp) { Slot(content, this) }
    }

    /**
     * A speech bubble [width] dp wide (0: as wide as its content) with a tail below it ([showTail]), on the right when
     * [flipped]; [padX]/[padY] inner padding (0: 12/8).
     */
    @JvmStatic
    fun PixelSpeechBubble(
        modifier: Modifier?, width: Int, flipped: Boolean, padX: Float, padY: Float, content: Any?,
        composer: Composer, changed: Int, defaults: Int, showTail: Boolean = true,
    ) = run(composer) {
        val px = if (isDefault(defaults, 3) || padX <= 0f) 12f else padX
        val py = if (isDefault(defaults, 4) || padY <= 0f) 8f else padY
        Column(modifier ?: Modifier, horizontalAlignment = if (flipped) Alignment.End else Alignment.Start) {
            Box(
                (if (width > 0) Modifier.width(width.dp) else Modifier).background(ColorRole.Dark.fill, PixelShape)
                    .border(BORDER, AppTheme.borderColor, PixelShape).padding(horizontal = px.dp, vertical = py.dp),
            ) { Slot(content, this) }
            if (showTail) Box(Modifier.padding(horizontal = 16.dp).size(8.dp).background(ColorRole.Dark.fill).border(BORDER, AppTheme.borderColor))
        }
    }

    /** A title bar: title on the left, a text action (close, done) on the right, an optional subtitle below. */
    @JvmStatic
    fun PixelTitleBar(
        title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = run(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    title, Modifier.weight(1f), color = AppTheme.textColor, fontFamily = AppTheme.pixelFont,
                    fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp,
                )
                if (action != null) {
                    Text(
                        action, Modifier.clickable(enabled = onAction != null) { onAction?.invoke() }.padding(8.dp),
                        color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(13).sp,
                    )
                }
            }
            if (subtitle != null) {
                Text(subtitle, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
            }
        }
    }

    @JvmStatic
    fun sheetHeader(
        title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelTitleBar(title, action, onAction, modifier, subtitle, composer, changed, defaults)

    /** The grip bar at the top of a sheet. */
    @JvmStatic
    fun dragHandle(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = run(composer) {
        Box((modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp), contentAlignment = Alignment.Center) {
            Box(Modifier.width(40.dp).height(4.dp).background(AppTheme.textSecondary))
        }
    }

    /** A horizontal 2dp rule. */
    @JvmStatic
    fun PixelDivider(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = run(composer) {
        Box((modifier ?: Modifier).fillMaxWidth().height(BORDER).background(AppTheme.borderColor))
    }

    @JvmStatic
    fun divider(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = PixelDivider(changed, defaults, modifier, composer)

    /** A thin info strip (the grip of an info sheet). */
    @JvmStatic
    fun PixelInfoBar(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = dragHandle(changed, defaults, modifier, composer)

    /** A progress bar: [progress] in 0..1 filled in the accent colour, [height] dp tall (0: 12dp). */
    @JvmStatic
    fun PixelProgressBar(progress: Float, modifier: Modifier?, height: Float, composer: Composer, changed: Int) = run(composer) {
        Box(
            (modifier ?: Modifier).height(if (height > 0f) height.dp else 12.dp).background(AppTheme.background, PixelShape)
                .border(BORDER, AppTheme.borderColor, PixelShape).padding(BORDER),
        ) {
            Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxSize().background(AppTheme.accentColor))
        }
    }

    @JvmStatic
    fun progressBar(progress: Float, modifier: Modifier?, height: Float, composer: Composer, changed: Int) =
        PixelProgressBar(progress, modifier, height, composer, changed)

    /** A "current / max" bar: the ratio filled, the numbers on it. */
    @JvmStatic
    fun PixelRatioBar(current: Int, max: Int, modifier: Modifier?, composer: Composer, changed: Int) = run(composer) {
        Box(
            (modifier ?: Modifier).height(16.dp).background(AppTheme.background, PixelShape).border(BORDER, AppTheme.borderColor, PixelShape),
            contentAlignment = Alignment.Center,
        ) {
            Box(
                Modifier.align(Alignment.CenterStart).fillMaxWidth(if (max <= 0) 0f else (current.toFloat() / max).coerceIn(0f, 1f))
                    .fillMaxSize().background(AppTheme.successColor),
            )
            Text("$current/$max", color = AppTheme.textColor, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(10).sp)
        }
    }

    /** Content rotated by [degrees]. */
    @JvmStatic
    fun PixelRotatedIcon(degrees: Float, modifier: Modifier?, size: Float, content: Any?, composer: Composer, changed: Int) = run(composer) {
        Box((modifier ?: Modifier).size(if (size > 0f) size.dp else 24.dp).rotate(degrees), contentAlignment = Alignment.Center) {
            Slot(content, this)
        }
    }

    /** The round-trip button of the chat bar: highlighted while [active]. */
    @JvmStatic
    fun PixelChatButton(active: Boolean, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) = run(composer) {
        Box(
            (modifier ?: Modifier).background(if (active) AppTheme.accentColor else AppTheme.buttonColor, PixelShape)
                .border(BORDER, AppTheme.borderColor, PixelShape).padding(6.dp),
            contentAlignment = Alignment.Center,
        ) { Slot(content, this) }
    }

    /** An icon in a bordered square of the bar, [size] dp (0: 36dp). */
    @JvmStatic
    fun PixelBarIcon(kind: Any?, modifier: Modifier?, size: Float, content: Any?, composer: Composer, changed: Int) = run(composer) {
        Box(
            (modifier ?: Modifier).size(if (size > 0f) size.dp else 36.dp).background(AppTheme.buttonColor, PixelShape)
                .border(BORDER, AppTheme.borderColor, PixelShape),
            contentAlignment = Alignment.Center,
        ) { Slot(content, this) }
    }

    /**
     * A channel tile of the buddy channel picker: a bordered pixel tile, [padding] dp inside its edge,
     * whose artwork ([content]) sits [offsetX] dp to the side and is clipped by the tile.
     */
    @JvmStatic
    fun channelTile(offsetX: Float, modifier: Modifier?, padding: Int, content: Any?, composer: Composer, changed: Int) = run(composer) {
        Box(
            (modifier ?: Modifier).clip(PixelShape).background(AppTheme.secondaryColor, PixelShape)
                .border(BORDER, AppTheme.borderColor, PixelShape).padding(padding.dp),
            contentAlignment = Alignment.Center,
        ) {
            Box(Modifier.offset(x = offsetX.dp), contentAlignment = Alignment.Center) { Slot(content, this) }
        }
    }

    /** One tab of a tab row. */
    @JvmStatic
    fun PixelTabItem(spec: Any?, modifier: Modifier?, content: Any?, composer: Composer, changed: Int) = run(composer) {
        Box(
            (modifier ?: Modifier).background(AppTheme.secondaryColor, PixelShape).border(BORDER, AppTheme.borderColor, PixelShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center,
        ) { Slot(content, spec) }
    }

    /** A switch drawn as a painter (or composable knob) slid by [offsetX]/[offsetY] inside a [width] dp track. */
    @JvmStatic
    fun PixelSwitch(
        modifier: Modifier?, width: Float, enabled: Boolean, offsetX: Float, offsetY: Float, painter: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ) = run(composer) {
        Box(
            (modifier ?: Modifier).width(if (width > 0f) width.dp else 48.dp).height(24.dp)
                .background(if (enabled) AppTheme.successColor else AppTheme.inactive, PixelShape)
                .border(BORDER, AppTheme.borderColor, PixelShape),
        ) {
            Box(Modifier.padding(start = offsetX.dp, top = offsetY.dp).size(20.dp)) {
                if (painter is Painter) Image(painter, null, Modifier.size(20.dp)) else Slot(painter, this)
            }
        }
    }

    /** Height a sheet may take in [maxWidth]-wide constraints: [preferred] dp, at most 85% of the screen. */
    @JvmStatic
    fun computeMaxHeight(maxWidth: Float, preferred: Int, composer: Composer): Float {
        var result = preferred.toFloat()
        run(composer) { result = minOf(preferred.toFloat(), LocalConfiguration.current.screenHeightDp * 0.85f) }
        return result
    }

    /** Height a full sheet takes: 85% of the screen. */
    @JvmStatic
    fun availableHeight(maxWidth: Float, composer: Composer): Float {
        var result = 0f
        run(composer) { result = LocalConfiguration.current.screenHeightDp * 0.85f }
        return result
    }

    /** Height an expanded sheet takes out of [maxHeight]. */
    @JvmStatic
    fun expandedSheetHeight(maxHeight: Float, composer: Composer): Float = maxHeight * 0.92f

    // The same pieces under the names other screens call them by (PixelComponents, PixelButtons, PixelCards,
    // PixelComposables are typealiases of this object).

    /** The kit's square shape. */
    val pixelShape: RoundedCornerShape get() = PixelShape

    @JvmStatic
    fun button(
        onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Number, contentColor: Any?,
        shape: Any?, border: Any?, disabledAlpha: Float, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelButton(onClick, modifier, color, enabled, height, contentColor, shape, border, disabledAlpha, content, composer, changed, defaults)

    @JvmStatic
    fun button(
        text: String, onClick: Function0<*>?, modifier: Modifier?, color: Any?, enabled: Boolean, height: Float,
        fontSize: Long, composer: Composer, changed: Int, defaults: Int,
    ) = PixelTextButton(text, onClick, modifier, color, enabled, height, fontSize, composer, changed, defaults)

    @JvmStatic
    fun panel(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

    @JvmStatic
    fun surface(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

    @JvmStatic
    fun pixelFrame(modifier: Modifier?, color: Any?, padding: Number, role: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int) =
        PixelCard(modifier, color, padding, role, content, composer, changed, defaults)

    @JvmStatic
    fun DragHandle(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = dragHandle(changed, defaults, modifier, composer)

    @JvmStatic
    fun handle(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = dragHandle(changed, defaults, modifier, composer)

    @JvmStatic
    fun panelDecoration(changed: Int, defaults: Int, modifier: Modifier?, composer: Composer) = dragHandle(changed, defaults, modifier, composer)

    @JvmStatic
    fun titleBar(
        title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelTitleBar(title, action, onAction, modifier, subtitle, composer, changed, defaults)

    @JvmStatic
    fun SheetHeader(
        title: String, action: String?, onAction: Function0<*>?, modifier: Modifier?, subtitle: String?,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelTitleBar(title, action, onAction, modifier, subtitle, composer, changed, defaults)

    /** A sheet's detent height: [fraction] of [maxHeight]. */
    @JvmStatic
    fun detentHeight(maxHeight: Float, fraction: Float, composer: Composer): Float = maxHeight * fraction

    /** A sheet's full height: all of [maxHeight]. */
    @JvmStatic
    fun fullHeight(maxHeight: Float, composer: Composer): Float = maxHeight
}
