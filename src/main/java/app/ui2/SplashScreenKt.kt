/*
 * Draws the app's animated splash screen with Compose. drawSplashScreen layers a scan-lined
 * gradient, rising dust, a glitch-style title, a character and a bottom status area, and draws a
 * vignette over the top. A built-in preset sprite shows first and cross-fades to the first frame
 * loaded for the user's outfits once that frame arrives. The walking flag switches the bottom area
 * between animated loading badges with timed hints and a retry message with a button that calls
 * onFinished. The whole screen fades in over 600 ms, and the screen is kept awake while the
 * composable is in the tree.
 */
@file:JvmName("SplashScreenKt")

package app.ui2

import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AvatarStyles
import app.util2.LocaleText
import app.theme.AppTheme
import app.widget.PixelButton
import com.melreno.dazepixel.DazepixelApplication
import com.melreno.dazepixel.R
import kotlin.random.Random
import kotlinx.coroutines.delay

/**
 * Control points (0, 0, 0.58, 1) are those of the standard CSS ease-out curve: a fast start that
 * settles at the end.
 */
@JvmField val EaseOut = CubicBezierEasing(0f, 0f, 0.58f, 1f)

/**
 * Control points (0.42, 0, 0.58, 1) are those of the standard CSS ease-in-out curve, slow at both
 * ends.
 */
val EaseInOut = CubicBezierEasing(0.42f, 0f, 0.58f, 1f)

@Composable
fun drawPresetCharacter(
    presetId: String,
    action: String,
    modifier: Modifier,
) {
    val icon = painterResource(if (presetId == "female") R.drawable.preset_icon_female else R.drawable.preset_icon_male)
    // The walk pose starts the bob parity one step ahead, so a walking sprite is raised on even
    // frames and a standing one on odd frames.
    val pose = if (action == "walk1") 1 else 0
    val frameCount = if (action == "walk1") 4 else 3
    val frameDelay = if (action == "walk1") 150L else 550L
    // The frame index is not reset when the action changes; the next modulo by the new frame count
    // brings it back into range.
    var frame by remember { mutableIntStateOf(0) }
    // Steps through the animation frames while the action stays the same
    LaunchedEffect(action, frameCount, frameDelay) {
        while (true) {
            delay(frameDelay)
            frame = (frame + 1) % frameCount
        }
    }
    Canvas(modifier = modifier.graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }) {
        // Bob lifts the sprite by 2% of its height. For walk1 (pose 1, 4 frames every 150 ms),
        // frames 0 and 2 are raised, so it alternates each tick. For stand1 (pose 0, 3 frames
        // every 550 ms), only frame 1 is raised, giving one 550 ms lift every 1650 ms.
        val bob = if ((frame + pose) % 2 == 1) -size.height * 0.02f else 0f
        translate(top = bob) {
            with(icon) { draw(size) }
        }
    }
}

@Composable
fun drawDust() {
    // Time runs linearly from 0 to 10 over 10 seconds and then restarts at 0.
    val time = rememberInfiniteTransition("splash-dust").animateFloat(
        0f,
        10f,
        infiniteRepeatable(tween(10_000, easing = LinearEasing)),
        "splash-dust-time",
    )
    Canvas(modifier = Modifier.fillMaxSize()) {
        dustParticles.forEach { mote ->
            val rise = (mote.phase + time.value * mote.speed / 10f) % 1f
            // Each mote is a 2 dp square whose opacity comes from its size value.
            drawRect(
                color = Color.White.copy(alpha = mote.size),
                topLeft = Offset(mote.x * size.width, (1f - rise) * size.height),
                size = Size(2.dp.toPx(), 2.dp.toPx()),
            )
        }
    }
}

@Composable
fun drawLoadingBadges() {
    val grey = painterResource(R.drawable.pixel_badge_grey)
    val green = painterResource(R.drawable.pixel_badge_green)
    // The phase sweeps 0 to 3 every 900 ms, so each badge is lit for about 300 ms in turn.
    val phase by rememberInfiniteTransition("splash-loading").animateFloat(
        0f,
        3f,
        infiniteRepeatable(tween(900, easing = LinearEasing)),
        "splash-loading-phase",
    )
    // toInt maps the phase to 0, 1 or 2; coerceIn keeps the exact end value 3 on the last badge.
    val activeIndex = phase.toInt().coerceIn(0, 2)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for (index in 0 until 3) {
            Box(modifier = Modifier.size(20.dp)) {
                Image(grey, null, Modifier.fillMaxSize())
                if (index == activeIndex) {
                    // The green badge is stacked on top of the grey one, which stays underneath as
                    // the unlit state.
                    Image(green, null, Modifier.fillMaxSize())
                }
            }
        }
    }
}

@Composable
fun drawBackdrop() {
    Canvas(modifier = Modifier.fillMaxSize()) {
        // With no centre or radius given, the gradient is clear in the middle and darkens to 35%
        // black toward the edges. It is drawn last, so it shades everything beneath it.
        drawRect(Brush.radialGradient(listOf(Color.Transparent, Color.Black.copy(alpha = 0.35f))))
    }
}

@Composable
fun drawGradient() {
    val colors = listOf(Color(0xFF121F33), Color(0xFF1A3838), Color(0xFF214C2E))
    Canvas(modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(colors))) {
        var top = 0f
        // Draws a 2 px dark stripe every 4 px over the gradient. On a 10 px height, stripes start
        // at 0, 4 and 8.
        while (top < size.height) {
            drawRect(Color.Black.copy(alpha = 0.08f), topLeft = Offset(0f, top), size = Size(size.width, 2f))
            top += 4f
        }
    }
}

@Composable
fun drawTitle(color: Color, modifier: Modifier = Modifier) {
    val text = LocaleText.get("发呆像素")
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = AppTheme.scaled(28).sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTheme.pixelFont,
        letterSpacing = 2.sp,
        style = TextStyle(
            shadow = Shadow(color = Color.Black.copy(alpha = 0.6f), offset = Offset(2f, 2f)),
        ),
    )
}

@Composable
fun drawSplashScreen(
    outfitList: List<Outfit>,
    presetId: String,
    walking: Boolean = false,
    onFinished: () -> Unit = {},
) {
    val activity = LocalActivity.current
    // Any id other than "female" falls back to "male".
    val gender = remember { if (presetId == "female") "female" else "male" }
    // These remember blocks have no keys, so the outfit list, the preset id and the random action
    // are fixed by the first composition; later changes to the arguments are ignored.
    val stableOutfits = remember {
        if (outfitList.isEmpty()) AvatarStyles.defaultIds(0, gender) else outfitList
    }
    val action = remember {
        if (Random.nextBoolean()) "walk1" else "stand1"
    }
    val applicationContext = LocalContext.current.applicationContext as DazepixelApplication
    // Frames are always requested for "walk1", whatever action the preset sprite plays. The list
    // stays empty until loading finishes.
    val loadedFrames = produceState<List<ImageBitmap>>(emptyList(), stableOutfits, "walk1") {
        value = (applicationContext.analytics.value as app.tiles.TileLoader).loadFrames(stableOutfits, "walk1")
    }
    val characterReady = remember(stableOutfits) { mutableStateOf(false) }
    // While no frame has loaded the target is 0, and the preset sprite is drawn at 1 minus this
    // value. When frames arrive it eases to 1 over 400 ms, cross-fading the two.
    val realCharacterAlpha = animateFloatAsState(
        if (loadedFrames.value.isEmpty() && !characterReady.value) 0f else 1f,
        tween(400),
        label = "splash-real-character",
    )
    // Starts at 0.02 rather than 0 and rises to 1 over 600 ms in the first LaunchedEffect.
    val entryAlpha = remember { Animatable(0.02f) }
    // titleSplit eases from 3 to 0 over 1200 ms and is passed to drawGlow as the offset of the
    // coloured title copies.
    val titleSplit = remember { Animatable(3f) }
    val elapsedMs = remember { mutableLongStateOf(0L) }
    // Keyed on the activity, so the keep-screen-on flag moves with it and is cleared when the
    // splash leaves composition.
    DisposableEffect(activity) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    LaunchedEffect(Unit) {
        entryAlpha.animateTo(1f, tween(600))
    }
    LaunchedEffect(Unit) {
        titleSplit.animateTo(0f, tween(1200))
    }
    // Counts how long the character has been loading, used for the status hints
    LaunchedEffect(walking) {
        // A change of walking restarts this effect and resets the count. When walking is true the
        // loop never runs and the count stays at 0.
        elapsedMs.longValue = 0L
        while (!walking) {
            delay(500)
            elapsedMs.longValue += 500
        }
    }
    Box(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer { alpha = entryAlpha.value }) {
        drawGradient()
        drawDust()
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(32.dp),
            ) {
                drawGlow(titleSplit.value)
                // The character box is a square 45% of the available width; on a 400 dp wide
                // screen it is 180 dp.
                Box(modifier = Modifier.size(this@BoxWithConstraints.maxWidth * 0.45f)) {
                    drawPresetCharacter(
                        gender,
                        action,
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer { alpha = 1f - realCharacterAlpha.value },
                    )
                    // Only the first loaded frame is shown, as a still image over the preset
                    // sprite.
                    loadedFrames.value.firstOrNull()?.let { frame ->
                        Image(
                            frame,
                            null,
                            Modifier
                                .fillMaxSize()
                                .graphicsLayer { alpha = realCharacterAlpha.value },
                        )
                    }
                }
            }
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (walking) {
                Text(
                    text = LocaleText.get("网络不太稳，没能连上你的角色"),
                    color = Color.White.copy(alpha = 0.85f),
                    fontSize = AppTheme.scaled(13).sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.pixelFont,
                    textAlign = TextAlign.Center,
                )
                PixelButton(
                    onClick = onFinished,
                    modifier = Modifier.width(150.dp),
                    color = AppTheme.accent,
                    variant = 66,
                ) {
                    Text(text = LocaleText.get("重试"))
                }
            } else {
                drawLoadingBadges()
                // Below 3.5 s no hint is shown. From 3.5 s the first hint appears, and from 10 s
                // the second. The count grows in 500 ms steps, so at 4000 ms the first hint is
                // shown.
                val elapsed = elapsedMs.longValue
                val status = if (elapsed >= 10_000L) {
                    "连接有点慢，还在努力…"
                } else if (elapsed >= 3_500L) {
                    "正在恢复您的角色，请稍后"
                } else {
                    null
                }
                // The fixed 16 dp height keeps the layout from jumping when the hint appears or
                // changes; the old and new hints fade across each other.
                AnimatedContent(
                    targetState = status,
                    modifier = Modifier.height(16.dp),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "splash-status",
                ) { message ->
                    if (message != null) {
                        Text(
                            text = message,
                            color = Color.White.copy(alpha = 0.6f),
                            fontSize = 12.sp,
                            fontFamily = AppTheme.pixelFont,
                        )
                    }
                }
            }
        }
        // Declared last in the Box, so it is drawn above all other content.
        drawBackdrop()
    }
}

@Composable
fun drawGlow(size: Float) {
    Box(contentAlignment = Alignment.Center) {
        // The red copy sits up and to the left and the cyan copy down and to the right, by the
        // split in dp horizontally and half of it vertically. At the start split of 3 that is 3 dp
        // and 1.5 dp; at 0 both copies sit under the white title.
        drawTitle(Color(0xFFFF334D), Modifier.offset((-size).dp, (-size * 0.5f).dp))
        drawTitle(Color(0xFF33E6FF), Modifier.offset(size.dp, (size * 0.5f).dp))
        drawTitle(Color.White)
    }
}

/**
 * Eighteen motes are built once from their index alone, so the pattern is the same on every run.
 * For index 7 the arguments are 0.959, 0.16, 3 and 0.27: the first and last wrap into 0 to 1, the
 * second steps 0.10 to 0.22 and the third cycles 2, 3, 4.
 */
val dustParticles = buildList {
    repeat(18) { index ->
        add(
            DustMote(
                ((index * 0.137f) % 1f),
                0.10f + index % 5 * 0.03f,
                (2 + index % 3).toFloat(),
                (index * 0.61f) % 1f,
            ),
        )
    }
}

/** drawTitle as lowered code calls it: the colour as its packed value; defaults bit 1 leaves the modifier out. */
fun drawTitle(color: Long, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    app.scene.PixelComponentsKt.run(composer) {
        // The packed Long is turned back into a Color. A null modifier also falls back to the
        // empty Modifier.
        drawTitle(Color(color.toULong()), if (app.scene.PixelComponentsKt.isDefault(defaults, 1)) Modifier else modifier ?: Modifier)
    }
