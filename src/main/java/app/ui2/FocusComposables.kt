/*
 * Composables for the focus-mode overlays: a dimmed, tap-blocking card used by the continue and
 * rest prompts, a fading panel, a full-screen cover that names the current launch stage with
 * cycling dots, a timed button and a resume toast. Each composable holds its own fade in an
 * Animatable or AnimatedVisibility started from a LaunchedEffect, and back presses are swallowed
 * while an overlay is up. The FocusComposables object forwards explicit-composer calls into these
 * functions through PixelComponentsKt.run. The shared easing values are the curves passed to the
 * fades.
 */
package app.ui2

import app.pixel.AnimatedPanelContent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import app.theme.AppTheme
import app.util2.localize
import app.buddy.FocusLaunchStage
import app.buddy.FocusLaunchState
import leaderboard.RestPromptContent
import app.scene.ContinuePromptContent
import app.scene.PixelButton
import app.scene.PixelCard
import app.scene.PixelToast
import app.scene.PixelComponentsKt

/**
 * Symmetric control points make the curve slow at both ends and fastest in the middle.
 */
val EASE_IN_OUT = CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f)
/**
 * The first control point sits at the origin, so motion starts at full speed and only slows near
 * the end.
 */
val EASE_OUT = CubicBezierEasing(0.0f, 0.0f, 0.58f, 1.0f)
/**
 * The second control point sits at (1, 1), so motion starts slowly and finishes at full speed.
 */
val EASE_IN = CubicBezierEasing(0.42f, 0.0f, 1.0f, 1.0f)

@Composable
fun showContinuePrompt(
    visible: Boolean,
    title: String?,
    onContinue: () -> Unit,
    onGiveUp: () -> Unit
) {
    // The overlay appears whenever this is composed; visible only reaches the prompt content, so
    // callers must leave it out of composition to hide the scrim.
    showLoadingScreen { ContinuePromptContent(title, onContinue, visible, onGiveUp) }
}

@Composable
fun showLoadingScreen(content: @Composable () -> Unit) {
    // Swallows the back gesture while the overlay is shown
    BackHandler {}
    // With no indication and an empty click handler, the scrim takes every tap so nothing behind
    // the card can be pressed.
    val interactionSource = remember { MutableInteractionSource() }
    // Starts transparent and springs to opaque once, on first composition; recomposition does not
    // restart it.
    val animator = remember { Animatable(0.0f) }
    // Keyed on Unit, so the fade runs only once per entry into composition.
    LaunchedEffect(Unit) { animator.animateTo(1.0f) }
    // The layer alpha multiplies the 0.6 black scrim and the card together, so both fade in as
    // one.
    Box(
        modifier = Modifier.fillMaxSize()
            .graphicsLayer { alpha = animator.value }
            .background(Color.Black.copy(alpha = 0.6f), RectangleShape)
            .clickable(interactionSource = interactionSource, indication = null) {},
        contentAlignment = Alignment.Center
    ) {
        // 312dp of card plus 24dp on each side gives a 360dp footprint, centred by the Box.
        PixelCard(Modifier.padding(horizontal = 24.dp).width(312.dp)) {
            content()
        }
    }
}

@Composable
fun showAnimatedPanel(visible: Boolean) {
    BackHandler(enabled = visible) {}
    val panelVisible = remember { mutableStateOf(false) }
    // The flag is set after composition, so on the frame visible turns true the panel content
    // still reads false and sees the change a frame later.
    LaunchedEffect(visible) { panelVisible.value = visible }
    val interactionSource = remember { MutableInteractionSource() }
    // Exit is 100ms longer than enter; the panel stays composed until the 400ms fade-out ends.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis = 300, easing = EASE_IN_OUT)),
        exit = fadeOut(tween(durationMillis = 400, easing = EASE_IN_OUT))
    ) {
        AnimatedPanelContent(interactionSource, panelVisible)
    }
}

@Composable
fun showRestPrompt(
    visible: Boolean,
    status: String?,
    onRest: () -> Unit
) {
    // Same as the continue prompt: the scrim shows while composed, and visible is only handed to
    // the content.
    showLoadingScreen { RestPromptContent(status, onRest, visible) }
}

@Composable
fun showTimedSurface(
    label: String,
    onClick: () -> Unit,
    containerColor: Color,
    active: Boolean,
    color: Int
) {
    // Arguments are positional: click handler, full-width modifier, container colour and the
    // active flag.
    PixelButton(
        onClick,
        Modifier.fillMaxWidth(),
        containerColor,
        active
    ) {
        // The Int colour goes to the ticker as is.
        CooldownTicker(label, color)
    }
}

@Composable
fun showFocusModeStatus(launchState: FocusLaunchState) {
    val isVisible = launchState.sceneCovered
    BackHandler(enabled = isVisible) {}
    val animator = remember { Animatable(0.0f) }
    // If the scene is already covered at first composition, the status stays hidden until the
    // effect below turns it on a frame later.
    val showStatus = remember { mutableStateOf(!isVisible) }
    // Fades the black cover to opaque while covered and back to clear otherwise; a change in cover
    // state restarts it from the current alpha.
    LaunchedEffect(isVisible) { animator.animateTo(if (launchState.sceneCovered) 1.0f else 0.0f) }
    LaunchedEffect(Unit) { showStatus.value = true }
    val interactionSource = remember { MutableInteractionSource() }
    // The cover's alpha comes from the animator, so it can be partly dark while fading out.
    Box(
        modifier = Modifier.fillMaxSize()
            .background(Color.Black.copy(alpha = animator.value), RectangleShape)
            .then(
                if (isVisible) {
                    // Touches are blocked only while covered; otherwise the Box has no click
                    // handling and taps reach what lies beneath.
                    Modifier.clickable(interactionSource = interactionSource, indication = null) {}
                } else {
                    Modifier
                }
            )
    ) {
        if (showStatus.value) {
            // The when has no else branch, so it must name every FocusLaunchStage value; a new
            // stage stops compilation here until it gets a label.
            val phaseStatus = localize(
                when (launchState.stage) {
                    FocusLaunchStage.Warming -> "启动专注模式"
                    FocusLaunchStage.SoloPreflight -> "启动同行专注"
                    FocusLaunchStage.PickingScene -> "选择专注场景"
                    FocusLaunchStage.GeneratingSceneImage -> "准备场景"
                    FocusLaunchStage.GeneratingSceneNarration -> "准备场景旁白"
                    FocusLaunchStage.CreatingSession -> "创建专注会话"
                    FocusLaunchStage.QueuingBgm -> "准备音乐"
                    FocusLaunchStage.RequestingPermissions -> "准备专注检测"
                    FocusLaunchStage.SwitchingScene -> "切换场景"
                    FocusLaunchStage.PrivateToCoop -> "切换到同行场景"
                    FocusLaunchStage.JoiningCoop -> "加入同行房间"
                    FocusLaunchStage.CoopReconnecting -> "正在重新加入同行"
                    FocusLaunchStage.SocialSyncing -> "同步同行伙伴"
                    FocusLaunchStage.SocialOnboarding -> "加载同行伙伴"
                    FocusLaunchStage.SocialGreeting -> "伙伴正在入场"
                }
            )
            // Pinned to the bottom centre, lifted past the navigation bar and then another 96dp.
            showLoadingDots(
                phaseStatus,
                Modifier.align(Alignment.BottomCenter)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = 96.dp)
            )
        }
    }
}

@Composable
private fun showLoadingDots(
    status: String,
    modifier: Modifier
) {
    val dotTransition = rememberInfiniteTransition(label = "focus-loading-dots")
    // The phase runs linearly from 0 to 4 every 1400ms and then jumps back to 0.
    val dotCount by dotTransition.animateFloat(
        initialValue = 0.0f,
        targetValue = 4.0f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1400, easing = LinearEasing)),
        label = "focus-loading-dot-phase"
    )
    // Each whole step lasts 350ms; at 700ms the phase is 2.0, giving two dots, and the clamp stops
    // an exact 4.0 from becoming a fourth dot.
    val visibleDots = dotCount.toInt().coerceIn(0, 3)
    // Caps the toast at 360dp wide with at least 38dp of height, and pads the text 8dp on each
    // side.
    PixelToast(
        modifier.widthIn(max = 360.dp).heightIn(min = 38.dp),
        PaddingValues(horizontal = 8.dp)
    ) {
        LoadingDotsText(status, visibleDots)
    }
}

@Composable
fun showPaddedBox() {
    // Fades the toast in once on entry; hiding it is left to the caller, which removes it from
    // composition.
    val animator = remember { Animatable(0.0f) }
    LaunchedEffect(Unit) { animator.animateTo(1.0f) }
    PixelToast(
        Modifier.graphicsLayer { alpha = animator.value },
        PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        FocusToastContent()
    }
}

/**
 * The focus prompts of this file in their lowered form, for the lambdas that call them with an
 * explicit composer and changed bits; each runs the composable with that composer.
 */
@Suppress("UNCHECKED_CAST")
object FocusComposables {

    /**
     * Static copies of the top-level curves for callers that read them as fields; EASE_IN_OUT has
     * no copy here.
     */
    @JvmField val EASE_IN: androidx.compose.animation.core.Easing = app.ui2.EASE_IN
    @JvmField val EASE_OUT: androidx.compose.animation.core.Easing = app.ui2.EASE_OUT

    /**
     * The changed bits are taken but not passed on, so the composable runs with its own change
     * tracking inside the given composer.
     */
    @JvmStatic fun FocusLaunchCard(launchState: FocusLaunchState, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { showFocusModeStatus(launchState) }

    /**
     * The cast goes through for any Function0, since its type argument is erased; the Suppress
     * covers that warning.
     */
    @JvmStatic fun showRestPrompt(visible: Boolean, status: String?, onRest: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.showRestPrompt(visible, status, onRest as () -> Unit) }

    /** The container colour comes packed as a Long (the lowered form of Color). */
    @JvmStatic fun showTimedSurface(
        label: String, onClick: Function0<*>, containerColor: Long, active: Boolean, color: Int,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) { app.ui2.showTimedSurface(label, onClick as () -> Unit, Color(containerColor.toULong()), active, color) }

    @JvmStatic fun showContinuePrompt(
        visible: Boolean, title: String?, onContinue: Function0<*>, onGiveUp: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) { app.ui2.showContinuePrompt(visible, title, onContinue as () -> Unit, onGiveUp as () -> Unit) }

    /**
     * Reaches the private showLoadingDots, which is allowed because the object shares its file.
     */
    @JvmStatic fun showLoadingDots(status: String, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.showLoadingDots(status, modifier) }

    @JvmStatic fun showAnimatedPanel(visible: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.showAnimatedPanel(visible) }
}

/** The launch status with [dots] trailing dots; the dots' room is kept so the text does not move. */
@Composable
fun LoadingDotsText(status: String, dots: Int) {
    // Dots expected in 0..3 as showLoadingDots gives; with 1 dot the line is the status, one
    // period and two figure spaces, so the width does not change between frames.
    Text(
        status + ".".repeat(dots) + "\u2007".repeat(3 - dots),
        color = AppTheme.textColor,
        fontSize = AppTheme.scaled(13).sp,
    )
}

/** The toast's line: the focus session was picked up again where it stopped. */
@Composable
fun FocusToastContent() {
    // Same text colour and scaled 13sp size as the loading dots, so both toasts match.
    Text(localize("专注已恢复"), color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
}
