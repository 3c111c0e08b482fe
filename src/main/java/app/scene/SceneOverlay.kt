package app.scene

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import app.audio.FocusAudioPlayer
import app.model.WhatsNewInfo
import app.theme.AppTheme
import kotlin.math.roundToInt

/** Alpha of each spinner square by its distance behind the lead square. */
internal val spinnerAlphas = floatArrayOf(1f, 0.8f, 0.62f, 0.48f, 0.36f, 0.26f, 0.18f, 0.12f)

/**
 * The pieces drawn over a scene: the loading spinner, a frame over a tile, a labelled toggle, a
 * transformed bitmap sprite, and the arithmetic of the travel scene's walk (spring speed, ground
 * curve, bounded scroll). Composables are in the lowered form their callers use.
 */
object SceneOverlay {

    /** Design units per second the walk scrolls at full speed. */
    private const val WALK_SPEED = 40f

    /** Width of the design canvas a scene is laid out on. */
    private const val DESIGN_WIDTH = 512f

    // ── Travel walk arithmetic ─────────────────────────────────────────────

    /** Seconds from frame time [last] to [now] (both ns), 0 for the first frame, at most 0.1. */
    @JvmStatic
    fun secondsBetween(last: Long, now: Long): Float {
        if (last == 0L || now <= last) return 0f
        return ((now - last) / 1_000_000_000f).coerceAtMost(0.1f)
    }

    /**
     * The walk speed (0..1 of full speed) after [dt] seconds: it rises over 0.6 s while [moving]
     * and falls over 0.4 s otherwise. The result is not clamped; the caller clamps what it stores.
     */
    @JvmStatic
    fun springStep(velocity: Float, dt: Float, moving: Boolean): Float =
        if (moving) velocity + dt / 0.6f else velocity - dt / 0.4f

    /**
     * The height of the ground curve at [position] + [anchor] design units, added to [base]. The
     * curve's points spread evenly over one [tileWidth] and repeat; without two points or a tile
     * width it is flat.
     */
    @JvmStatic
    fun curveSample(curve: List<Double>, base: Float, tileWidth: Float, position: Float, anchor: Float): Float {
        if (curve.size < 2 || tileWidth <= 0f) return base
        val at = (position + anchor).mod(tileWidth) / tileWidth * (curve.size - 1)
        val index = at.toInt().coerceAtMost(curve.size - 2)
        val fraction = at - index
        return base + (curve[index] + (curve[index + 1] - curve[index]) * fraction).toFloat()
    }

    /**
     * Design units walked in [dt] seconds at [velocity] of full speed; a ground curve
     * ([useCurve]) slows it by [speedFactor] on slopes.
     */
    @JvmStatic
    fun dampedScale(velocity: Float, useCurve: Boolean, speedFactor: Float, dt: Float): Float =
        velocity * WALK_SPEED * (if (useCurve) speedFactor else 1f) * dt

    /**
     * Keeps [scrollX] inside a background [backgroundWidth] wide (less the design canvas) and
     * turns the walk around at either end.
     */
    @JvmStatic
    fun springFrame(scrollX: Float, direction: Float, backgroundWidth: Float): TravelBoundedScroll {
        val max = (backgroundWidth - DESIGN_WIDTH).coerceAtLeast(0f)
        return when {
            scrollX >= max && direction > 0f -> TravelBoundedScroll(max, -1f)
            scrollX <= 0f && direction < 0f -> TravelBoundedScroll(0f, 1f)
            else -> TravelBoundedScroll(scrollX.coerceIn(0f, max), direction)
        }
    }

    /**
     * How far the scene is raised at [travelOffset]: the foot line ([footOffset] plus the ground
     * curve) under the middle of a [span] wide view.
     */
    @JvmStatic
    fun scrollOffset(footCurve: List<Double>, footOffset: Int, groundTileWidth: Float, travelOffset: Float, span: Float): Float =
        curveSample(footCurve, footOffset.toFloat(), groundTileWidth, travelOffset, span / 2f)

    /** Black at [alpha]: the dim laid over a scene. */
    @JvmStatic
    fun scaled(alpha: Float): Color = Color.Black.copy(alpha = alpha)

    // ── Composables (lowered form) ─────────────────────────────────────────

    /**
     * The loading spinner: eight squares round a circle, [size] dp across, in the tone of
     * [state] (the accent while the server answers).
     */
    @JvmStatic
    fun SheetOverlay(state: FocusSheetState, modifier: Modifier?, size: Float, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            val step = remember { mutableIntStateOf(0) }
            LaunchedEffect(step) { spinnerLoop(step) }
            val color = if (state == FocusSheetState.SERVER) AppTheme.primaryColor else AppTheme.textColor
            val dot = with(LocalDensity.current) { (size / 6f).coerceAtLeast(2f).dp.toPx() }
            Canvas((modifier ?: Modifier).size(size.dp), onDraw = SpinnerDrawer(color, dot, step))
        }

    /**
     * The music sheet over the focus screen: [player]'s music and sound switches, volume and pad (SceneContent
     * kinds 0 and 1, through CharacterSceneContent) over a dim; the pad moves while [enabled] (members), else a
     * tap on it runs [onLocked]; a tap on the sheet's handle or title runs [onDismiss].
     */
    @JvmStatic
    fun renderOverlay(player: FocusAudioPlayer, enabled: Boolean, onLocked: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            // collectAsState's states are mutable states, as CharacterSceneContent takes them.
            val audio = player.state.collectAsState() as MutableState<*>
            val levels = player.levels.collectAsState() as MutableState<*>
            val interaction = remember { MutableInteractionSource() }
            val content = CharacterSceneContent(
                interaction, LocalDensity.current, Modifier.clickable { onDismiss.invoke() }, player, audio, enabled, onLocked, levels,
            )
            content.invoke(currentComposer, 0)
        }

    /**
     * The what's-new dialog: CharacterDrawAction's centred 312 dp pixel frame with [info]'s notes
     * (leaderboard.PixelScreenContent tag 1) in a window; [onDone] closes it, from its button or a tap on back.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun drawOverlay(info: WhatsNewInfo, done: Boolean, onDone: Function0<*>, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Dialog({ onDone() }, DialogProperties(usePlatformDefaultWidth = false)) {
                (CharacterDrawAction(info, done, onDone) as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
    /**
     * The stand-in for a scene that has not been picked yet: [label] centred over the theme background,
     * with the loading spinner unless [spinner] is false (defaults bit 2: shown).
     */
    @JvmStatic
    fun drawScaffold(label: String, modifier: Modifier?, spinner: Boolean?, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) {
            Box((modifier ?: Modifier).background(AppTheme.background), contentAlignment = Alignment.Center) {
                androidx.compose.foundation.layout.Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    if (defaults and 4 != 0 || spinner != false) SheetOverlay(FocusSheetState.LOCAL, Modifier, 24f, currentComposer, 0)
                    Text(label, color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
                }
            }
        }

    /**
     * The travel scene of [definition] under [state] (SceneLayer): it walks while [walking] and not [paused];
     * a tap runs [onTap] when [interactive] (defaults bit 6: interactive). [onLeave] runs when the scene leaves
     * the screen; [frameProcessor] belongs to the characters drawn over it, not to the landscape.
     */
    @JvmStatic
    fun render(
        definition: app.core.SceneDefinition, walking: Boolean, paused: Boolean, state: TravelSceneState, modifier: Modifier?,
        frameProcessor: FrameProcessor?, interactive: Boolean, onTap: () -> Unit, onLeave: () -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        androidx.compose.runtime.DisposableEffect(Unit) { onDispose { onLeave() } }
        SceneLayer(definition, defaults and 64 != 0 || interactive, paused, state, modifier ?: Modifier, onTap, walking)
    }

    /** The spinner of [state] in its composable form, [borderWidth] across (the toast row calls it so). */
    @Composable
    operator fun invoke(state: FocusSheetState, modifier: Modifier?, borderWidth: Dp) =
        SheetOverlay(state, modifier, borderWidth.value, currentComposer, 0)

    /** The pixel frame laid over a square tile, after its picture. */
    @JvmStatic
    fun draw(changed: Int, composer: Composer) = PixelComponentsKt.run(composer) {
        Box(Modifier.fillMaxSize().border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape))
    }

    /** A settings row: [text] and a switch showing [checked]; a tap reports the flipped value. */
    @JvmStatic
    fun LabeledToggle(text: String, checked: Boolean, onChange: Function1<Boolean, Unit>, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Row(
                Modifier.fillMaxWidth().height(40.dp).clickable { onChange(!checked) }.padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text,
                    color = AppTheme.textColor,
                    fontSize = AppTheme.scaled(14).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.pixelFont,
                    maxLines = 1,
                )
                // The knob sits at the right end when on, the left end when off.
                PixelComponentsKt.PixelSwitch(
                    null, 48f, checked, if (checked) 26f else 2f, 2f, null, currentComposer, 0, 0,
                )
            }
        }

    /**
     * [bitmap] drawn pixel-sharp into the [width] x [height] box at ([x], [y]) (px), scaled by
     * [scaleX]/[scaleY] and turned by [rotation] degrees round its centre, mirrored when
     * [flipped]; [onDraw] runs after each draw.
     */
    @JvmStatic
    fun BitmapSprite(
        bitmap: Bitmap,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        scaleX: Float,
        scaleY: Float,
        rotation: Float,
        flipped: Boolean,
        onDraw: Function0<Unit>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) = PixelComponentsKt.run(composer) {
        val image = remember(bitmap) { bitmap.asImageBitmap() }
        Canvas(Modifier.fillMaxSize()) {
            if (bitmap.isRecycled || width <= 0f || height <= 0f) return@Canvas
            val pivot = Offset(x + width / 2f, y + height / 2f)
            withTransform({
                rotate(rotation, pivot)
                scale(if (flipped) -scaleX else scaleX, scaleY, pivot)
            }) {
                drawImage(
                    image,
                    IntOffset.Zero,
                    IntSize(image.width, image.height),
                    IntOffset(x.roundToInt(), y.roundToInt()),
                    IntSize(width.roundToInt(), height.roundToInt()),
                    filterQuality = FilterQuality.None,
                )
            }
            onDraw?.invoke()
        }
    }
}

/** The loading spinner, [borderWidth] across (the call form of SceneOverlay.SheetOverlay). */
@Composable
fun SceneOverlay(state: FocusSheetState, modifier: Modifier?, borderWidth: Dp) =
    SceneOverlay.SheetOverlay(state, modifier, borderWidth.value, currentComposer, 0)
