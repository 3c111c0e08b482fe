package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.audio.FocusAudioPlayer
import app.buddy.ActiveFocus
import app.buddy.FocusCoinEvent
import app.buddy.FocusExpEvent
import app.core.CharacterAttachment
import app.focus.SuperFocusController
import app.focus.WzEffectSpec
import app.model.Outfit
import app.model.ProfilePayload
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.scene.PixelComponentsKt.isDefault
import app.scene.SceneOverlay
import app.theme.AppTheme
import app.util2.LocaleText
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.buddy.BuddyPhase
import app.buddy.BuddySession
import app.closures.MultiCaseLambda
import app.model.BuddyChannelEvent
import app.model.FocusCategory
import app.model.FocusMode
import app.ui.composables.spriteFrameDuration
import app.util.levelInfoFor
import com.melreno.dazepixel.DazepixelApplication
import kotlin.math.roundToInt

/**
 * The focus screen and its parts in their lowered form: each takes the caller's composer and changed bits
 * (and a defaults mask where the callers pass one) and draws with the pixel kit and the app theme.
 */
object FocusScreenKt {
    /** A sheet of [WzEffectSpec] cells read from the assets; null while it can't be read. */
    @Composable
    private fun effectSheet(spec: WzEffectSpec): Bitmap? {
        val context = LocalContext.current
        return remember(spec.assetName) {
            runCatching { context.assets.open(spec.assetName).use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
    }

    /**
     * Plays [spec] frame by frame, [repeat] times (0: looping while [loop]), at [scale]; hidden while not
     * [visible].
     */
    @Composable
    private fun EffectSprite(spec: WzEffectSpec, repeat: Int, visible: Boolean, loop: Boolean, scale: Float, modifier: Modifier) {
        if (!visible) return
        val sheet = effectSheet(spec) ?: return
        var frame by remember(spec) { mutableIntStateOf(0) }
        LaunchedEffect(spec, repeat, loop) {
            var played = 0
            while (loop || played < repeat.coerceAtLeast(1)) {
                for (i in 0 until spec.frameCount) {
                    frame = i
                    delay(spec.frameDelayMillis)
                }
                played++
            }
        }
        val image = remember(sheet) { sheet.asImageBitmap() }
        val columns = (sheet.width / spec.cellWidth).coerceAtLeast(1)
        val s = if (scale > 0f) scale else 1f
        Canvas(modifier.size((spec.cellWidth * s).dp, (spec.cellHeight * s).dp)) {
            val col = frame % columns
            val row = frame / columns
            drawImage(
                image,
                srcOffset = IntOffset(col * spec.cellWidth, row * spec.cellHeight),
                srcSize = IntSize(spec.cellWidth, spec.cellHeight),
                dstSize = IntSize(size.width.toInt(), size.height.toInt()),
            )
        }
    }

    /** An effect sprite in a column stage, centred. */
    @JvmStatic
    fun petSpriteImage(
        scope: ColumnScope, spec: WzEffectSpec, repeat: Int, visible: Boolean, loop: Boolean, scale: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = effectSprite(with(scope) { Modifier.align(Alignment.CenterHorizontally) }, spec, repeat, visible, loop, scale, composer, defaults)

    /** An effect sprite in a box stage, centred. */
    @JvmStatic
    fun PetSpriteImage(
        scope: BoxScope, spec: WzEffectSpec, repeat: Int, visible: Boolean, loop: Boolean, scale: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = effectSprite(with(scope) { Modifier.align(Alignment.Center) }, spec, repeat, visible, loop, scale, composer, defaults)

    /** [EffectSprite] at [modifier]; the [defaults] mask stands for one play, visible, no loop and scale 1. */
    private fun effectSprite(
        modifier: Modifier, spec: WzEffectSpec, repeat: Int, visible: Boolean, loop: Boolean, scale: Float, composer: Composer, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        EffectSprite(
            spec, if (isDefault(defaults, 1)) 1 else repeat, isDefault(defaults, 2) || visible, !isDefault(defaults, 3) && loop,
            if (isDefault(defaults, 4)) 1f else scale, modifier,
        )
    }

    /** One dot per step, the first [step] filled. */
    @JvmStatic
    fun stepIndicator(scope: ColumnScope, step: Int, composer: Composer, changed: Int) =
        stepDots(with(scope) { Modifier.align(Alignment.CenterHorizontally) }, step, composer)

    /** One dot per step at [modifier], the first [step] filled. */
    internal fun stepDots(modifier: Modifier, step: Int, composer: Composer) = PixelComponentsKt.run(composer) {
        Row(modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (i in 0 until maxOf(step, 3)) {
                Box(
                    Modifier.size(8.dp)
                        .background(if (i < step) AppTheme.highlight else AppTheme.inactive, PixelComponentsKt.PixelShape)
                        .border(1.dp, AppTheme.borderColor, PixelComponentsKt.PixelShape),
                )
            }
        }
    }

    /** The count over the stage, as "x N". */
    @JvmStatic
    fun counterOverlay(scope: ColumnScope, count: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        with(scope) {
            Text(
                "x$count",
                Modifier.align(Alignment.End).padding(4.dp),
                color = AppTheme.highlight,
                fontSize = AppTheme.scaled(14).sp,
            )
        }
    }

    /** The items found in this session, one chip each. */
    @JvmStatic
    fun itemStrip(scope: ColumnScope, items: List<*>, composer: Composer, changed: Int) = itemChips(Modifier.fillMaxWidth(), items, composer)

    /** The [items] at [modifier], one chip each; nothing while there are none. */
    internal fun itemChips(modifier: Modifier, items: List<*>, composer: Composer) = PixelComponentsKt.run(composer) {
        if (items.isEmpty()) return@run
        Row(modifier.padding(4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (item in items) {
                Text(
                    item.toString(),
                    Modifier.background(AppTheme.secondary, PixelComponentsKt.PixelShape).padding(horizontal = 6.dp, vertical = 2.dp),
                    color = AppTheme.textColor,
                    fontSize = AppTheme.scaled(11).sp,
                )
            }
        }
    }

    /** The coin bubble of the last coin event, at its x offset. */
    @JvmStatic
    fun coinEventBubble(scope: ColumnScope, event: FocusCoinEvent?, composer: Composer, changed: Int) = coinBubble(Modifier, event, composer)

    /** The coin bubble of [event] at [modifier], at its x offset; nothing while it brought no coins. */
    internal fun coinBubble(modifier: Modifier, event: FocusCoinEvent?, composer: Composer) = PixelComponentsKt.run(composer) {
        if (event != null && event.coinAwarded > 0) CoinLabel(event, modifier)
    }

    @Composable
    private fun CoinLabel(event: FocusCoinEvent, modifier: Modifier = Modifier) {
        Text(
            "+${event.coinAwarded}",
            modifier.offset(x = event.xOffsetDp.dp).background(AppTheme.coinColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppTheme.textColor,
            fontSize = AppTheme.scaled(12).sp,
        )
    }

    /** The stage's summary line under it. */
    @JvmStatic
    fun stageFooter(scope: ColumnScope, summary: Any?, composer: Composer, changed: Int) =
        caption(with(scope) { Modifier.align(Alignment.CenterHorizontally) }.padding(4.dp), summary, composer)

    /** [text] as a small caption at [modifier]; nothing while it is null. */
    internal fun caption(modifier: Modifier, text: Any?, composer: Composer) = PixelComponentsKt.run(composer) {
        if (text != null) Text(text.toString(), modifier, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
    }

    /** A coin event as a badge in a column. */
    @JvmStatic
    fun CoinBadge(scope: ColumnScope, event: FocusCoinEvent, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        with(scope) { CoinLabel(event, Modifier.align(Alignment.CenterHorizontally)) }
    }

    /** The exp events of the session, newest last: "+exp", the member extra and a level-up mark. */
    @JvmStatic
    fun ExpEventList(scope: ColumnScope, events: List<*>, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        for (event in events.filterIsInstance<FocusExpEvent>()) {
            val extra = if (event.membershipExtra > 0) " (+${event.membershipExtra})" else ""
            val level = if (event.levelUp) " " + LocaleText.localized("升级！") else ""
            Text(
                "+${event.expAwarded} EXP$extra$level",
                Modifier.offset(x = event.xOffsetDp.dp),
                color = if (event.levelUp) AppTheme.highlight else AppTheme.positive,
                fontSize = AppTheme.scaled(12).sp,
            )
        }
    }

    /** A band of the stage backdrop: [variant] 0 sits at the bottom, any other at the top. */
    @JvmStatic
    fun ScreenBlock(scope: BoxScope, variant: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        with(scope) {
            Box(
                Modifier.align(if (variant == 0) Alignment.BottomCenter else Alignment.TopCenter)
                    .fillMaxWidth().height(48.dp).background(AppTheme.backdrop.copy(alpha = 0.35f)),
            )
        }
    }

    /** The stage's middle section: a framed panel filling the box. */
    @JvmStatic
    fun ScreenSection(scope: BoxScope, variant: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        with(scope) {
            Box(
                Modifier.matchParentSize().padding(8.dp)
                    .border(PixelComponentsKt.BORDER, AppTheme.borderColor.copy(alpha = 0.5f), PixelComponentsKt.PixelShape),
            )
        }
    }

    /** A detail mark in the stage's centre. */
    @JvmStatic
    fun ScreenDetail(scope: BoxScope, variant: Int, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        with(scope) {
            Box(Modifier.align(Alignment.Center).size(12.dp).background(AppTheme.highlight, PixelComponentsKt.PixelShape))
        }
    }

    /** [text] split at its first line break: a title and, under it, a smaller caption. */
    @JvmStatic
    fun SplitLabel(text: String, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val parts = text.split('\n', limit = 2)
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(parts[0], color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
            if (parts.size > 1) Text(parts[1], color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
        }
    }

    /** A badge at the screen edge showing [value] as a percentage; dimmed while not [enabled]. */
    @JvmStatic
    fun EdgeBadge(enabled: Boolean, value: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = PixelComponentsKt.run(composer) {
        val m = if (isDefault(defaults, 2)) Modifier else modifier ?: Modifier
        Text(
            "${(value * 100).toInt()}%",
            m.alpha(if (enabled) 1f else 0.5f).background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            color = AppTheme.textColor,
            fontSize = AppTheme.scaled(11).sp,
        )
    }

    /**
     * A confirmation card: title, subtitle, hint and the time [timestamp]; tap confirms, long press
     * cancels. Shown while [enabled].
     */
    @JvmStatic
    fun ConfirmDialog(
        enabled: Boolean, title: String, subtitle: String?, hint: String?, color: Long, onConfirm: Function0<*>,
        onCancel: Function0<*>, tag: String?, timestamp: Long, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        if (!enabled) return@run
        Column(
            Modifier.fillMaxWidth().background(PixelComponentsKt.colorOf(color, AppTheme.background), PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            if (!subtitle.isNullOrEmpty()) Text(subtitle, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
            if (!hint.isNullOrEmpty()) Text(hint, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
            if (timestamp > 0L) Text(clockOf(timestamp / 1000), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                PixelButton({ onCancel.invoke() }, Modifier.weight(1f), AppTheme.secondary) {
                    Text(LocaleText.localized("取消"), color = AppTheme.textColor)
                }
                PixelButton({ onConfirm.invoke() }, Modifier.weight(1f), AppTheme.primary) {
                    Text(tag ?: LocaleText.localized("确定"), color = AppTheme.textColor)
                }
            }
        }
    }

    /** A button whose fill grows with [progress] (0..1). */
    @JvmStatic
    fun ProgressButton(progress: Float, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Box(
            modifier.height(12.dp).fillMaxWidth().background(AppTheme.inactive, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .clickable { onClick.invoke() },
        ) {
            Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).fillMaxHeight().background(AppTheme.positive))
        }
    }

    /** The screen header: title, subtitle and a value on the right; [showValue] hides it, [highlight] tints it. */
    @JvmStatic
    fun Header(
        title: String, subtitle: String?, value: String?, showValue: Boolean, highlight: Boolean, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        Row(modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(18).sp)
                if (!subtitle.isNullOrEmpty()) Text(subtitle, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
            }
            if (showValue && value != null) {
                Text(value, color = if (highlight) AppTheme.highlight else AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            }
        }
    }

    /** A text button in [color] (0: the primary colour). */
    @JvmStatic
    fun TextActionButton(label: String, color: Long, onClick: Function0<*>, modifier: Modifier, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            PixelButton({ onClick.invoke() }, modifier, PixelComponentsKt.colorOf(color, AppTheme.primary)) {
                Text(label, color = AppTheme.textColor, fontSize = AppTheme.scaled(14).sp)
            }
        }

    /** The elapsed time with its label; dimmed while not [active]. */
    @JvmStatic
    fun TimerLabel(millis: Long, label: String, active: Boolean, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(Modifier.alpha(if (active) 1f else 0.6f), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
            Text(clockOf(millis / 1000), color = AppTheme.textColor, fontSize = AppTheme.scaled(32).sp)
        }
    }

    /**
     * A labelled value card of the timer: [text] under [label], [error] in red under it; dimmed while not
     * [enabled]. [color] fills it (0: the theme background).
     */
    @JvmStatic
    fun TimerCardContent(
        text: String, label: String?, error: String?, enabled: Boolean, color: Long, modifier: Modifier?,
        keyboard: app.ui.pixel.KeyboardOptions?, composer: Composer, changed: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        val m = if (isDefault(defaults, 5)) Modifier else modifier ?: Modifier
        Column(
            m.alpha(if (enabled) 1f else 0.5f).background(PixelComponentsKt.colorOf(color, AppTheme.background), PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(12.dp),
        ) {
            if (!label.isNullOrEmpty()) Text(label, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
            Text(text, color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp)
            if (!error.isNullOrEmpty()) Text(error, color = AppTheme.danger, fontSize = AppTheme.scaled(11).sp)
        }
    }

    /**
     * The stop button of the camera stage: holding it is shown by [progress] (0..1); [onToggle] gets the
     * new enabled state, [onStop] ends the session and [onCancel] closes the stage.
     */
    @JvmStatic
    fun CameraStopButton(
        enabled: Boolean, progress: Animatable<Float, *>, onToggle: Function1<Boolean, *>, onStop: Function0<*>,
        onCancel: Function0<*>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            PixelButton({ onToggle.invoke(!enabled) }, Modifier, if (enabled) AppTheme.primary else AppTheme.inactive) {
                Text(if (enabled) "ON" else "OFF", color = AppTheme.textColor)
            }
            Box(Modifier.size(56.dp).clickable { onStop.invoke() }, contentAlignment = Alignment.Center) {
                Canvas(Modifier.fillMaxSize()) {
                    drawCircle(AppTheme.inactive)
                    drawArc(AppTheme.danger, -90f, 360f * progress.value.coerceIn(0f, 1f), true)
                    drawRect(AppTheme.background, Offset(size.width * 0.35f, size.height * 0.35f), Size(size.width * 0.3f, size.height * 0.3f))
                }
            }
            PixelButton({ onCancel.invoke() }, Modifier, AppTheme.secondary) {
                Text(LocaleText.localized("取消"), color = AppTheme.textColor)
            }
        }
    }

    /** A round button [size] dp wide running [content]. */
    @JvmStatic
    fun CircleIconButton(size: Float, onClick: Function0<*>, modifier: Modifier, content: ComposableLambda, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Box(
                modifier.size(size.dp).background(AppTheme.secondary, CircleShape).border(PixelComponentsKt.BORDER, AppTheme.borderColor, CircleShape)
                    .clickable { onClick.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                content.invoke(currentComposer, 0)
            }
        }

    /**
     * The front camera's preview for Super Focus: a PreviewView bound to [controller] for this lifecycle;
     * [onUnavailable] runs when it can't be bound. [alpha] dims it.
     */
    @JvmStatic
    fun CameraPreview(controller: SuperFocusController, onUnavailable: Function0<*>, alpha: Float, modifier: Modifier, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            val lifecycleOwner = LocalLifecycleOwner.current
            AndroidView(
                factory = { context ->
                    PreviewView(context).also { view ->
                        runCatching { controller.bind(lifecycleOwner, view) }.onFailure { onUnavailable.invoke() }
                    }
                },
                modifier = modifier.alpha(alpha),
            )
        }

    /**
     * The focus timer screen: [title], the time counted from [durationMillis] on, the music pad of
     * [audioPlayer], start/pause and stop, the sound switch and close. [pulse] scales the clock.
     */
    @JvmStatic
    fun FocusScreen(
        durationMillis: Long, title: String, audioPlayer: FocusAudioPlayer?, running: Boolean, soundEnabled: Boolean,
        pulse: Animatable<Float, *>, onStart: Function0<*>, onPause: Function0<*>, onStop: Function0<*>,
        onSoundChange: Function1<Boolean, *>, onClose: Function0<*>, modifier: Modifier, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        var shown by remember { mutableLongStateOf(durationMillis) }
        LaunchedEffect(running, durationMillis) {
            shown = durationMillis
            while (running) {
                delay(1000)
                shown += 1000
            }
        }
        Column(
            modifier.fillMaxSize().background(AppTheme.background).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f), color = AppTheme.textColor, fontSize = AppTheme.scaled(18).sp)
                PixelButton({ onClose.invoke() }, Modifier, AppTheme.secondary) { Text("X", color = AppTheme.textColor) }
            }
            Spacer(Modifier.weight(1f))
            Text(
                clockOf(shown / 1000),
                Modifier.alpha(if (running) 1f else 0.6f),
                color = AppTheme.textColor,
                fontSize = (AppTheme.scaled(40) * (pulse.value.takeIf { it > 0f } ?: 1f)).sp,
            )
            if (audioPlayer != null) MusicPad(audioPlayer)
            Spacer(Modifier.weight(1f))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                if (running) {
                    PixelButton({ onPause.invoke() }, Modifier.weight(1f), AppTheme.secondary) {
                        Text(LocaleText.localized("暂停"), color = AppTheme.textColor)
                    }
                } else {
                    PixelButton({ onStart.invoke() }, Modifier.weight(1f), AppTheme.primary) {
                        Text(LocaleText.localized("开始"), color = AppTheme.textColor)
                    }
                }
                PixelButton({ onStop.invoke() }, Modifier.weight(1f), AppTheme.danger) {
                    Text(LocaleText.localized("结束"), color = AppTheme.textColor)
                }
            }
            PixelButton({ onSoundChange.invoke(!soundEnabled) }, Modifier.fillMaxWidth(), if (soundEnabled) AppTheme.primary else AppTheme.inactive) {
                Text(LocaleText.localized(if (soundEnabled) "声音：开" else "声音：关"), color = AppTheme.textColor)
            }
        }
    }

    /** The music pad: a tap or drag sets the pad point (0..1 on each axis) the music mixes by. */
    @Composable
    private fun MusicPad(audioPlayer: FocusAudioPlayer) {
        Box(
            Modifier.size(160.dp).background(AppTheme.secondary, PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
                .pointerInput(audioPlayer) {
                    detectTapGestures { o -> audioPlayer.setPad(o.x / size.width, o.y / size.height) }
                }
                .pointerInput(audioPlayer) {
                    detectDragGestures { change, _ -> audioPlayer.setPad(change.position.x / size.width, change.position.y / size.height) }
                },
        )
    }

    /**
     * The Super Focus scene: the camera stage behind, the status, the time, the token/pack/chance lines and
     * the scene's environment label over it, with start/pause, the primary action and the footer area.
     */
    @JvmStatic
    fun FocusSceneContent(
        primaryText: String, secondaryText: String?, labels: List<*>, anchor: CharacterAttachment?, anchorVisible: Boolean,
        statusText: String?, timeValue: Long, enlarged: Boolean, tokenVisible: Boolean, packVisible: Boolean,
        chanceVisible: Boolean, tokenAmount: Int?, redeemedPack: String?, bigChance: Float, sceneState: Any?,
        envLabel: String?, envTextVisible: Boolean, infoTextVisible: Boolean, controller: SuperFocusController?,
        onInfo: Function0<*>, onStart: Function0<*>, onPause: Function0<*>, onPrimaryAction: Function0<*>,
        onInfoAnchor: Function0<*>, startEnabled: Boolean, pauseEnabled: Boolean, modifier: Modifier?,
        footer: Function4<*, *, *, *, *>?, content: ComposableLambda?, composer: Composer, changed: Int,
        changedMid: Int, changedHigh: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        Box((modifier ?: Modifier).fillMaxSize().background(AppTheme.backdrop)) {
            if (controller != null) {
                CameraPreview(controller, onInfo, if (enlarged) 1f else 0.85f, Modifier.fillMaxSize(), currentComposer, 0)
            }
            if (content != null) content.invoke(currentComposer, 0)
            Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(primaryText, color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(16).sp)
                        if (!secondaryText.isNullOrEmpty()) Text(secondaryText, color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(12).sp)
                    }
                    if (infoTextVisible) {
                        PixelButton({ onInfoAnchor.invoke() }, Modifier, AppTheme.secondary) { Text("?", color = AppTheme.textColor) }
                    }
                }
                for (label in labels) Text(label.toString(), color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(11).sp)
                if (anchorVisible && anchor != null) Text(anchor.getSlug(), color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(10).sp)
                if (!statusText.isNullOrEmpty()) Text(statusText, color = AppTheme.highlight, fontSize = AppTheme.scaled(14).sp)
                Spacer(Modifier.weight(1f))
                Text(
                    clockOf(timeValue / 1000),
                    Modifier.align(Alignment.CenterHorizontally),
                    color = AppTheme.lightTextColor,
                    fontSize = AppTheme.scaled(if (enlarged) 48 else 32).sp,
                )
                if (tokenVisible && tokenAmount != null) Text("+$tokenAmount", color = AppTheme.coinColor, fontSize = AppTheme.scaled(12).sp)
                if (packVisible && redeemedPack != null) Text(redeemedPack, color = AppTheme.highlight, fontSize = AppTheme.scaled(12).sp)
                if (chanceVisible) Text("${(bigChance * 100).toInt()}%", color = AppTheme.highlight, fontSize = AppTheme.scaled(12).sp)
                if (envTextVisible && !envLabel.isNullOrEmpty()) Text(envLabel, color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(11).sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    PixelButton({ onStart.invoke() }, Modifier.weight(1f), AppTheme.primary, startEnabled) {
                        Text(LocaleText.localized("开始"), color = AppTheme.textColor)
                    }
                    PixelButton({ onPause.invoke() }, Modifier.weight(1f), AppTheme.secondary, pauseEnabled) {
                        Text(LocaleText.localized("暂停"), color = AppTheme.textColor)
                    }
                    PixelButton({ onPrimaryAction.invoke() }, Modifier.weight(1f), AppTheme.danger) {
                        Text(LocaleText.localized("结束"), color = AppTheme.textColor)
                    }
                }
                if (footer != null) {
                    Row(Modifier.fillMaxWidth()) {
                        @Suppress("UNCHECKED_CAST")
                        (footer as Function4<Any?, Any?, Composer, Int, Any?>).invoke(this, Modifier, currentComposer, 0)
                    }
                }
            }
        }
    }

    /**
     * The running solo focus (MainScreen's RoomScreen): the travel scene of the session with the walker, the
     * player's card, the exp and coins as they come, and the timer card (FocusOverlayContent) whose end
     * button ends the focus ([onLeave]). While it shows, the screen stays on, the ongoing notification
     * (TrackerEffect) and the music (MultiCaseLambda 10) follow the session, and the travel meets
     * encounters ([onBattleVictory], [onFriendlyEncounter]) and gathers happiness ([onHappinessCollected]).
     * Super Focus shows the camera preview with the live focus level (showTipSheet). [onBackground] runs
     * when the app leaves the screen; [hasInvitation] (an away-focus decision waiting) halts the travel.
     */
    @JvmStatic
    fun FocusPage(
        focus: ActiveFocus, coinEvent: FocusCoinEvent?, expEvents: List<*>, profile: ProfilePayload, outfit: Outfit?,
        companions: List<*>, isPremium: Boolean, hasInvitation: Boolean, onLeave: Function0<*>, onBackground: Function0<*>,
        onBattleVictory: Function3<*, *, *, *>, onFriendlyEncounter: Function3<*, *, *, *>, onHappinessCollected: Function1<*, *>,
        onOpenPaywall: Function0<*>, composer: Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        @Suppress("UNCHECKED_CAST")
        FocusPageContent(
            focus, coinEvent, expEvents.filterIsInstance<FocusExpEvent>(), profile, outfit, companions.map { it.toString() }, isPremium,
            hasInvitation, { onLeave.invoke() }, { onBackground.invoke() },
            onBattleVictory as (String, Int, Int) -> Unit, onFriendlyEncounter as (String, Int, Int) -> Unit,
            onHappinessCollected as (String) -> Unit, { onOpenPaywall.invoke() },
        )
    }

    @Composable
    private fun FocusPageContent(
        focus: ActiveFocus, coinEvent: FocusCoinEvent?, expEvents: List<FocusExpEvent>, profile: ProfilePayload, outfit: Outfit?,
        companions: List<String>, isPremium: Boolean, hasInvitation: Boolean, onLeave: () -> Unit, onBackground: () -> Unit,
        onBattleVictory: (String, Int, Int) -> Unit, onFriendlyEncounter: (String, Int, Int) -> Unit,
        onHappinessCollected: (String) -> Unit, onOpenPaywall: () -> Unit,
    ) {
        val stored = focus.stored
        val application = LocalContext.current.applicationContext as DazepixelApplication
        val view = LocalView.current
        val lifecycleOwner = LocalLifecycleOwner.current
        val scene = remember(stored.sceneSlug) { application.getRepository().find(stored.sceneSlug) }
        val environment = app.ui.composables.rememberSceneEnvironment(stored.sceneSlug)
        val isStarted = remember(lifecycleOwner) { mutableStateOf(lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED) }
        HappinessTicker(stored.sessionId, stored.startedAtMillis, happinessMultiplier(profile, outfit), onHappinessCollected)
        val travel = rememberTravelSceneState(
            application.travelStore, stored.sessionId, stored.sceneSlug, companions, outfit?.slots?.containsKey("backpack") == true,
            isStarted.value, isStarted.value && !focus.isSettling && !hasInvitation, onBattleVictory, onFriendlyEncounter,
            travelSpeedLevel(profile, outfit),
        )
        SideEffect { app.ui.pixel.KeepScreenOnAction(view, true).invoke() }
        DisposableEffect(view) { ViewEffectFactory(view, 0).invoke(this) as DisposableEffectResult }
        // The ongoing notification follows the session and its timer, and goes with the screen.
        DisposableEffect(stored.sessionId, focus.timer) {
            TrackerEffect(application.service17.value as app.focus.FocusNotifier, focus, scene, 1).invoke(this) as DisposableEffectResult
        }
        DisposableEffect(stored.sessionId) { MultiCaseLambda(application.music(), 10, focus).invoke(this) as DisposableEffectResult }
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) isStarted.value = true
                if (event == Lifecycle.Event.ON_STOP) {
                    isStarted.value = false
                    if ((view.context as? android.app.Activity)?.isChangingConfigurations != true) onBackground()
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        val expanded = remember { mutableStateOf(false) }
        val selecting = remember { mutableStateOf(false) }
        val confirming = remember { mutableStateOf(false) }
        val companion = remember { BuddySession(BuddyChannelEvent.entries.first(), if (focus.isSettling) BuddyPhase.LEAVING else BuddyPhase.ACTIVE) }
        val category = FocusCategory(stored.focusCategoryKey ?: "", customName = app.model.FocusCategoryPresets.resolveLabel(stored.focusCategoryKey, stored.focusCategoryName), iconGlyph = "")
        val audio = application.music().state.collectAsState()
        val musicSheet = remember { mutableStateOf(false) }
        Box(Modifier.fillMaxSize().background(Color.Black)) {
            TravelScene(
                stored.sceneSlug, scene?.getPage() ?: "", companions, null, true, if (travel.walker.isStanding) "stand1" else "walk1",
                spriteFrameDuration("walk1"), !travel.walker.isStanding, true, false, true, null, null, 0f, environment, null, false, false,
                null, {}, {}, null, {}, {}, false, false, Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center),
                { ProfileOverlay(isPremium, false, profile, outfit, companions, levelInfoFor(profile.stats.totalExp)) },
                {
                    Column(Modifier.padding(horizontal = 24.dp)) {
                        if (coinEvent != null) CoinLabel(coinEvent)
                        ExpEventList(this, expEvents, currentComposer, 0)
                    }
                },
            )
            // A creature met on the way: the first commit's battle panel (ScreenLambda) over the scene.
            travel.battle?.let { Box(Modifier.fillMaxWidth().aspectRatio(1f).align(Alignment.Center)) { ScreensKt.timerDisplay(this, it, currentComposer, 0) } }
            if (stored.mode == FocusMode.SUPER) {
                val camera by application.focusController.stateFlow.collectAsState()
                Column(Modifier.align(Alignment.TopEnd).padding(16.dp), horizontalAlignment = Alignment.End) {
                    CameraPreview(application.focusController, {}, 0.85f, Modifier.size(96.dp, 128.dp), currentComposer, 0)
                    val stars = camera.averageQuality?.let { (it * 5).roundToInt().coerceIn(1, 5) }
                    showTipSheet(FocusHeaderState(stars, false, isPremium))
                }
            }
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
                if (!isPremium) {
                    Text(
                        LocaleText.localized("开通会员"),
                        Modifier.align(Alignment.End).padding(horizontal = 16.dp).clickable(onClick = onOpenPaywall).padding(8.dp),
                        color = AppTheme.highlight, fontSize = AppTheme.scaled(12).sp,
                    )
                }
                androidx.compose.animation.AnimatedVisibility(visible = true) {
                    FocusOverlayContent(focus, category, focus.isSettling, companion, focus.timer, onLeave, expanded, selecting, confirming)
                }
            }
            // The music button (its note or muted speaker) opens the music sheet.
            Box(Modifier.align(Alignment.TopStart).padding(16.dp).clickable { musicSheet.value = true }.padding(8.dp)) {
                @Suppress("UNCHECKED_CAST")
                (app.pixel.DispatchLambda(8, audio) as (Any?, Composer, Int) -> Any?).invoke(this, currentComposer, 0)
            }
            if (musicSheet.value) {
                SceneOverlay.renderOverlay(application.music(), isPremium, onOpenPaywall, { musicSheet.value = false }, currentComposer, 0)
            }
        }
    }
}
