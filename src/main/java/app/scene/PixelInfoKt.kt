/*
 * Shows a small question-mark button that opens an animated info dialog for a PixelInfoTopic, and
 * turns `**bold**` markers into styled text. PixelInfo owns a showDialog flag: tapping
 * InfoIconButton sets it, which composes PixelInfoDialog, and the dialog's onDismiss clears it.
 * Inside the dialog, showDialogInternal drives the fade, scale and scrim animations, and
 * pendingDismiss lets only the first close request through. Every close path goes through
 * showInfo. It first plays the exit animation and only calls onDismiss after 160 ms, so the dialog
 * leaves composition once it is already invisible.
 */
@file:JvmName("PixelInfoKt")

package app.scene

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.google.android.gms.internal.mlkit_vision_face_bundled.je_2
import com.melreno.dazepixel.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Curve for the 200 ms enter tween in PixelInfoDialog.
 */
@JvmField val easeOut = CubicBezierEasing(0f, 0f, 0.58f, 1f)

/**
 * Curve for the 160 ms exit tween.
 */
private val easeIn = CubicBezierEasing(0.42f, 0f, 1f, 1f)

/**
 * The lazy `.+?` stops at the nearest closing pair, so "**a** and **b**" gives two spans instead
 * of one. An empty pair "****" does not match and stays literal, and `.` does not cross line
 * breaks.
 */
private val boldRegex = Regex("\\*\\*(.+?)\\*\\*")

@Composable
fun PixelInfo(topic: PixelInfoTopic, modifier: Modifier = Modifier, iconSize: Dp = 15.dp, color: Color = AppTheme.secondary.copy(alpha = 0.7f), buttonSize: Dp = 32.dp) {
    // Held with remember, so it survives recomposition but not recreation of the composition.
    var showDialog by remember { mutableStateOf(false) }

    InfoIconButton(
        onClick = { showDialog = true },
        modifier = modifier,
        iconSize = iconSize,
        color = color,
        buttonSize = buttonSize
    )

    // While this is false the dialog is out of composition, which also cancels its coroutine scope
    // and effects.
    if (showDialog) {
        PixelInfoDialog(
            topic = topic,
            onDismiss = { showDialog = false }
        )
    }
}

@Composable
fun InfoIconButton(onClick: () -> Unit, modifier: Modifier, iconSize: Dp, color: Color, buttonSize: Dp) {
    Box(
        modifier = modifier
            .size(buttonSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        InfoIcon(
            size = iconSize,
            color = color
        )
    }
}

@Composable
fun PixelInfoDialog(topic: PixelInfoTopic, onDismiss: () -> Unit) {
    // Starts false so the first frame draws at alpha 0, scale 0.92 and no scrim. The effect below
    // then flips it, and that change runs the enter animation.
    val showDialogInternal = remember { mutableStateOf(false) }
    val pendingDismiss = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // The spec follows the current target. Opening uses 200 ms easeOut and closing uses 160 ms
    // easeIn, and the delay in showInfo must match that 160.
    val animSpec = if (showDialogInternal.value) tween<Float>(200, easing = easeOut) else tween(160, easing = easeIn)
    val alpha = animateFloatAsState(if (showDialogInternal.value) 1f else 0f, animSpec, label = "pixel-info-alpha")
    val scale = animateFloatAsState(if (showDialogInternal.value) 1f else 0.92f, animSpec, label = "pixel-info-scale")
    val scrimAlpha = animateFloatAsState(if (showDialogInternal.value) 0.6f else 0f, animSpec, label = "pixel-info-overlay")

    // Start the enter animation once the dialog is composed
    LaunchedEffect(Unit) {
        showDialogInternal.value = true
    }

    // Keeps one lambda instance across recompositions, changing only when scope or onDismiss
    // changes.
    val dismissDialog: () -> Unit = remember(scope, onDismiss) {
        { showInfo(scope, pendingDismiss, showDialogInternal, onDismiss) }
    }

    je_2.a(
        dismissDialog,
        j5.v_2(3, false)
    ) {
        // Fills the screen with a black scrim that fades up to 0.6 alpha. A tap on it closes the
        // dialog without a ripple.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = scrimAlpha.value))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { showInfo(scope, pendingDismiss, showDialogInternal, onDismiss) }
                ),
            contentAlignment = Alignment.Center
        ) {
            PixelInfoCard(
                topic = topic,
                modifier = Modifier.graphicsLayer {
                    this.alpha = alpha.value
                    scaleX = scale.value
                    scaleY = scale.value
                },
                onClose = { showInfo(scope, pendingDismiss, showDialogInternal, onDismiss) }
            )
        }
    }
}

@Composable
fun InfoIcon(size: Dp, color: Color = AppTheme.secondary.copy(alpha = 0.7f)) {
    Icon(
        painter = painterResource(R.drawable.icon_questionmark_circle_fill),
        contentDescription = null,
        modifier = Modifier.size(size),
        tint = color
    )
}

/**
 * Starts the exit animation once and calls [onDismiss] after it has run.
 */
fun showInfo(scope: CoroutineScope, pendingDismiss: MutableState<Boolean>, showDialogInternal: MutableState<Boolean>, onDismiss: () -> Unit) {
    // Further taps during the exit animation return here, so onDismiss cannot run twice for the
    // same dialog.
    if (pendingDismiss.value) return
    pendingDismiss.value = true
    showDialogInternal.value = false
    // If the dialog leaves composition first, this scope is cancelled and onDismiss is not called.
    scope.launch {
        delay(160L)
        onDismiss()
    }
}

/**
 * Turns every `**text**` span of [source] into bold text and drops the markers.
 */
fun parseBoldText(source: String): AnnotatedString {
    // Example: "Tap **Start** now" matches 4..12. That appends "Tap ", then bold "Start", sets
    // lastIndex to 13, and the tail " now" is appended after the loop.
    val builder = AnnotatedString.Builder()
    var lastIndex = 0

    boldRegex.findAll(source).forEach { match ->
        builder.append(source.substring(lastIndex, match.range.first))
        builder.pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
        builder.append(match.groupValues[1])
        builder.pop()
        lastIndex = match.range.last + 1
    }

    // Adds the text after the last match, or the whole source when nothing matched (an empty
    // source gives empty text).
    builder.append(source.substring(lastIndex))
    return builder.toAnnotatedString()
}

// The lowered forms the restart lambdas call (Dp as its value, Color as its packed bits, then the composer,
// changed and defaults bits); each runs the composable above with that composer.

fun PixelInfo(topic: PixelInfoTopic, modifier: Modifier?, iconSize: Float, color: Long, buttonSize: Float, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.run(composer) {
        // Bit 1 stands for topic, which has no default. Bits 2, 4, 8 and 16 pick the defaults for
        // modifier, iconSize, color and buttonSize. For example, defaults = 6 uses the default
        // modifier and 15.dp.
        PixelInfo(
            topic,
            if (defaults and 2 != 0) Modifier else modifier ?: Modifier,
            if (defaults and 4 != 0) 15.dp else iconSize.dp,
            if (defaults and 8 != 0) AppTheme.secondary.copy(alpha = 0.7f) else Color(color.toULong()),
            if (defaults and 16 != 0) 32.dp else buttonSize.dp,
        )
    }

/**
 * Has no defaults mask, since every parameter of InfoIconButton is required. The untyped Function0
 * is wrapped in a Unit lambda.
 */
fun InfoIconButton(onClick: Function0<*>, modifier: Modifier?, iconSize: Float, color: Long, buttonSize: Float, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        InfoIconButton({ onClick() }, modifier ?: Modifier, iconSize.dp, Color(color.toULong()), buttonSize.dp)
    }

fun InfoIcon(size: Float, color: Long, composer: Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.run(composer) {
        // Bit 2 leaves color out, so InfoIcon uses its own default tint.
        if (defaults and 2 != 0) InfoIcon(size.dp) else InfoIcon(size.dp, Color(color.toULong()))
    }
