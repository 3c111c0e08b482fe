/*
 * Hosts the offline focus screen: OfflineScreenContent draws the body inside a dismiss overlay,
 * and both back presses and overlay dismissal go to onBack. The chosen duration is kept here and
 * handed down as state. A lifecycle observer notes when the app is stopped during an active
 * session and, on the next start, opens an info dialog once per session. Content forwards its
 * arguments unchanged, and MoonIcon picks between two moon drawables.
 */
@file:JvmName("OfflineScreen")

package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.melreno.dazepixel.R
import app.buddy.ActiveOfflineFocus
import app.scene.PixelDismissOverlay
import app.scene.PixelInfoDialog
import app.scene.PixelInfoTopic
import app.theme.AppTheme

/**
 * Six preset durations; the default of 30 set below is one of them.
 */
val durationOptions = listOf(15, 30, 60, 120, 240, 480)

@Composable
fun OfflineScreen(
    active: ActiveOfflineFocus?,
    expanded: Boolean,
    hideWhenDragged: Boolean,
    onStart: (Int) -> Unit,
    onFinish: () -> Unit,
    onUpgrade: () -> Unit,
    onBack: () -> Unit
) {
    val duration = remember { mutableIntStateOf(30) }
    // Keyed on the session id, so this flag and the two below reset to false whenever the id
    // changes, including to or from null.
    var showInfo by remember(active?.stored?.sessionId) { mutableStateOf(false) }
    var leftWhileRunning by remember(active?.stored?.sessionId) { mutableStateOf(false) }
    var infoShown by remember(active?.stored?.sessionId) { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    BackHandler(onBack = onBack)
    // Tracks leaving the app during a running session so the offline info can be shown on return.
    DisposableEffect(lifecycleOwner, active?.stored?.sessionId) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP && active != null) {
                // Checks the active value captured when this observer was created; the effect
                // restarts on a new session id, which refreshes that capture.
                leftWhileRunning = true
            } else if (event == Lifecycle.Event.ON_START && leftWhileRunning && !infoShown) {
                // Marking the dialog as shown before opening it keeps later stop and start cycles
                // in the same session from reopening it.
                infoShown = true
                showInfo = true
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops an old session's observer from writing to state
        // after the key changes.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    PixelDismissOverlay(onDismiss = onBack) {
        OfflineScreenContent(
            onBack = onBack,
            hideWhenDragged = hideWhenDragged,
            active = active,
            expanded = expanded,
            onStart = onStart,
            onUpgrade = onUpgrade,
            duration = duration,
            onFinish = onFinish,
        )
    }
    if (showInfo) {
        PixelInfoDialog(
            topic = PixelInfoTopic(
                LocaleText.tr("离线也在帮你专注"),
                listOf(
                    LocaleText.tr("你放下手机的这段时间，**收益照常累计**，回来一样有经验。"),
                    LocaleText.tr("离线最多记 **8 小时**，超过的部分就不再累计了。"),
                    LocaleText.tr("时间到、或你提前结束，就能回来**抽卡**领装备啦。"),
                ),
            ),
            onDismiss = { showInfo = false },
        )
    }
}

/** [OfflineScreen] under the name its recomposition lambda (DetailContentAction) calls. */
@Composable
fun Content(
    active: ActiveOfflineFocus?,
    expanded: Boolean,
    hideWhenDragged: Boolean,
    onStart: (Int) -> Unit,
    onFinish: () -> Unit,
    onUpgrade: () -> Unit,
    onBack: () -> Unit
) = OfflineScreen(active, expanded, hideWhenDragged, onStart, onFinish, onUpgrade, onBack)

/**
 * Uses the starred moon when showStars is true and the zzz moon otherwise, at a fixed 56dp with no
 * content description.
 */
@Composable
fun MoonIcon(showStars: Boolean) {
    Icon(
        painter = pixelPainter(
            if (showStars) R.drawable.icon_moon_stars_fill else R.drawable.icon_moon_zzz_fill
        ),
        contentDescription = null,
        modifier = Modifier.size(56.dp),
        tint = AppTheme.iconTint
    )
}
