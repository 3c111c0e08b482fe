package app.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.BuddySession
import app.buddy.FocusExpEvent
import app.model.FocusSummaryData
import app.pixel.PixelButton
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import com.melreno.dazepixel.DazepixelApplication

/** A value handed over as itself or inside a State. */
private fun unwrap(value: Any?): Any? = if (value is State<*>) value.value else value

/** Seconds as h:mm:ss, or mm:ss under an hour. */
internal fun clockOf(seconds: Long): String {
    val s = seconds.coerceAtLeast(0)
    return if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s % 3600 / 60, s % 60) else "%02d:%02d".format(s / 60, s % 60)
}

/**
 * Over the shared focus scene: the exp gathered so far with its boost, the exp events as they come, the
 * battle's phase while one runs, and the room's member count; [stageExpanded] folds the list away.
 */
@Composable
internal fun FocusStageOverlay(
    expTotal: Any?,
    expBoost: Any?,
    expEvents: List<FocusExpEvent>,
    battle: FocusBattleState?,
    travel: Any?,
    session: BuddySession,
    isLandscape: Boolean,
    stageExpanded: MutableState<Boolean>,
) {
    Column(
        Modifier.padding(if (isLandscape) 8.dp else 12.dp).clickable { stageExpanded.value = !stageExpanded.value },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("EXP ${unwrap(expTotal) ?: 0}", color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(13).sp)
            val boost = unwrap(expBoost)
            if (boost != null && boost != false) Text("x$boost", color = AppTheme.highlight, fontSize = AppTheme.scaled(11).sp)
            Text("\uD83D\uDC65 ${session.members.size}", color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(11).sp)
        }
        // The encounter under way, the buddy room's own or its travel's, in the battle panel (ScreenLambda).
        (battle ?: (travel as? TravelState)?.battle)?.let { Box(Modifier.fillMaxWidth().height(160.dp)) { ScreensKt.timerDisplay(this, it, androidx.compose.runtime.currentComposer, 0) } }
        if (stageExpanded.value) {
            for (event in expEvents.takeLast(5)) {
                Text(
                    "+${event.expAwarded}" + if (event.levelUp) " " + LocaleText.localized("升级！") else "",
                    color = if (event.levelUp) AppTheme.highlight else AppTheme.positive,
                    fontSize = AppTheme.scaled(11).sp,
                )
            }
        }
    }
}

/** The offline focus badge: a dot, green while [active], with its state. */
@Composable
fun FocusStatusBadge(active: Boolean) {
    Row(
        Modifier.background(AppTheme.secondary, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(horizontal = 10.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Box(Modifier.size(8.dp).background(if (active) AppTheme.positive else AppTheme.inactive, PixelComponentsKt.PixelShape))
        Text(LocaleText.localized(if (active) "专注中" else "未开始"), color = AppTheme.textColor, fontSize = AppTheme.scaled(12).sp)
    }
}

/** The status views of the focus stage in their lowered form. */
object FocusStatusViews {
    /** Stiffness of the spring that opens and closes the stage panel. */
    @JvmField
    val panelStiffness: Float = 400f

    /** The stage status: mode, a progress bar (0..1) and its label; smaller when [compact]. */
    @JvmStatic
    fun drawStatus(mode: Any?, progress: Any?, label: Any?, compact: Boolean, modifier: Modifier, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) {
            Column(
                modifier.padding(8.dp).background(AppTheme.backdrop.copy(alpha = 0.6f), PixelComponentsKt.PixelShape).padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (mode != null && !compact) Text(mode.toString(), color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(11).sp)
                if (label != null) Text(label.toString(), color = AppTheme.lightTextColor, fontSize = AppTheme.scaled(if (compact) 11 else 14).sp)
                val fraction = (unwrap(progress) as? Number)?.toFloat()
                if (fraction != null) {
                    Box(Modifier.size(if (compact) 80.dp else 140.dp, 6.dp).background(AppTheme.inactive)) {
                        Box(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).height(6.dp).background(AppTheme.positive))
                    }
                }
            }
        }

    /** The stage's active effects, one line each; all of them while [expanded], else the first. */
    @JvmStatic
    fun drawEffects(effects: Any?, expanded: Boolean, modifier: Modifier, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        val list = (unwrap(effects) as? Collection<*>)?.toList() ?: listOfNotNull(unwrap(effects))
        if (list.isEmpty()) return@run
        Column(
            modifier.fillMaxWidth().background(AppTheme.background.copy(alpha = 0.9f), PixelComponentsKt.PixelShape)
                .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            for (effect in if (expanded) list else list.take(1)) {
                Text(effect.toString(), color = AppTheme.textColor, fontSize = AppTheme.scaled(12).sp)
            }
        }
    }
}

/** The summary screen's ring card in its lowered form. */
object FocusSummaryScreenKt {
    /** A ring around [text]; the user's name under it when the user is known. */
    @JvmStatic
    fun FocusSummaryRingCard(user: Any?, text: String, composer: Composer, changed: Int) = PixelComponentsKt.run(composer) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Box(Modifier.size(120.dp), contentAlignment = Alignment.Center) {
                Canvas(Modifier.fillMaxSize()) {
                    drawCircle(AppTheme.inactive, style = Stroke(10.dp.toPx()))
                    drawArc(AppTheme.positive, -90f, 360f, false, style = Stroke(10.dp.toPx()))
                }
                Text(text, color = AppTheme.textColor, fontSize = AppTheme.scaled(18).sp)
            }
            if (user != null) Text(user.toString(), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
        }
    }
}

/**
 * The focus summary: time focused, exp and coins earned, the daily reward, the average quality, the level
 * (and a level-up line), the scenes it unlocked, and the tasks done.
 */
fun FocusSummaryScreen(summary: FocusSummaryData, tasks: ArrayList<*>, application: DazepixelApplication, composer: Composer, changed: Int) =
    PixelComponentsKt.run(composer) {
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            FocusSummaryScreenKt.FocusSummaryRingCard(null, clockOf(summary.durationSeconds.toLong()), androidx.compose.runtime.currentComposer, 0)
            SummaryLine(LocaleText.localized("经验"), "+${summary.expEarned}")
            SummaryLine(LocaleText.localized("金币"), "+${summary.coinEarned}")
            if (summary.dailyReward > 0) SummaryLine(LocaleText.localized("每日奖励"), "+${summary.dailyReward}")
            summary.qualityAverage?.let { SummaryLine(LocaleText.localized("专注质量"), "${(it * 100).toInt()}%") }
            SummaryLine(LocaleText.localized("等级"), "Lv ${summary.level}")
            if (summary.leveledUp) Text(LocaleText.localized("升级！"), color = AppTheme.highlight, fontSize = AppTheme.scaled(16).sp)
            if (summary.unlockedSceneIds.isNotEmpty()) {
                SummaryLine(LocaleText.localized("新场景"), summary.unlockedSceneIds.joinToString("、"))
            }
            for (task in tasks) Text("✓ $task", Modifier.fillMaxWidth(), color = AppTheme.textColor, fontSize = AppTheme.scaled(12).sp)
        }
    }

@Composable
private fun SummaryLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth()) {
        Text(label, Modifier.weight(1f), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(13).sp)
        Text(value, color = AppTheme.textColor, fontSize = AppTheme.scaled(13).sp)
    }
}

/**
 * The remaining-time card over the focus scene: [label] and the time since the start, the task's category,
 * the countdown or pomodoro time left ([extras], the timer), dimmed while paused; tap expands, the button finishes. Locked sessions can't be finished here.
 * [onSelect] and [onConfirm] (FocusOverlayContent's selection and confirmation) lead to nothing the first commit shows: no control.
 */
@Composable
fun FocusTimerCard(
    elapsedMillis: Long,
    label: String,
    task: Any?,
    isLocked: Boolean,
    isPaused: Boolean,
    extras: Any?,
    onExpand: () -> Unit,
    onFinish: () -> Unit,
    onIdle: () -> Unit,
    onSelect: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth().padding(16.dp).background(AppTheme.background, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .clickable(onClick = onExpand).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f).alpha(if (isPaused) 0.6f else 1f)) {
                Text(label, color = AppTheme.textSecondary, fontSize = AppTheme.scaled(11).sp)
                Text(clockOf(elapsedMillis / 1000), color = AppTheme.textColor, fontSize = AppTheme.scaled(26).sp)
            }
            val category = task as? app.model.FocusCategory
            if (category != null && category.displayName.isNotBlank()) {
                Text((category.iconGlyph + " " + category.displayName).trim(), color = AppTheme.textColor, fontSize = AppTheme.scaled(12).sp)
            }
        }
        val timer = extras as? app.model.FocusTimerState
        if (timer != null && timer.mode != app.model.FocusTimerMode.ELAPSED) {
            Text(
                LocaleText.localized(if (timer.mode == app.model.FocusTimerMode.COUNTDOWN) "倒计时" else "番茄钟") + " " +
                    clockOf(timer.remainingSecondsAt(elapsedMillis / 1000, System.currentTimeMillis())),
                color = AppTheme.textSecondary, fontSize = AppTheme.scaled(10).sp,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PixelButton(if (isLocked) onIdle else onFinish, Modifier.weight(1f), if (isLocked) AppTheme.inactive else AppTheme.danger, !isLocked) {
                Text(LocaleText.localized("结束"), color = AppTheme.textColor)
            }
        }
    }
}

/**
 * A ready expedition's focus page: [title] and the expedition, its progress, and the actions: start
 * ([onAction]), the background image on/off, the record saved, and the check-in emotion cleared and its
 * input closed. Dimmed while not [isActive]; the details show while [expanded].
 */
@Composable
fun FocusScreen(
    id: Long,
    title: String,
    item: Any?,
    expanded: Boolean,
    isActive: Boolean,
    progress: androidx.compose.animation.core.Animatable<Any?, *>,
    onToggleBackground: () -> Unit,
    onAction: () -> Unit,
    onRecordChanged: () -> Unit,
    onPreviewEmotion: (CheckinEmotion?) -> Unit,
    onDismissEmotionInput: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier.fillMaxWidth().alpha(if (isActive) 1f else 0.6f).background(AppTheme.background, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, color = AppTheme.textColor, fontSize = AppTheme.scaled(17).sp)
        val fraction = (progress.value as? Number)?.toFloat()
        if (fraction != null) {
            Box(Modifier.fillMaxWidth().height(6.dp).background(AppTheme.inactive)) {
                Box(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).height(6.dp).background(AppTheme.positive))
            }
        }
        if (expanded && item != null) Text(item.toString(), color = AppTheme.textSecondary, fontSize = AppTheme.scaled(12).sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            PixelButton(onToggleBackground, Modifier.weight(1f), AppTheme.secondary) { Text(LocaleText.localized("背景"), color = AppTheme.textColor) }
            PixelButton(onRecordChanged, Modifier.weight(1f), AppTheme.secondary) { Text(LocaleText.localized("记录"), color = AppTheme.textColor) }
            PixelButton(onAction, Modifier.weight(1f), AppTheme.primary, isActive) { Text(LocaleText.localized("出发"), color = AppTheme.textColor) }
        }
        Text(
            LocaleText.localized("关闭"),
            Modifier.align(Alignment.End).clickable {
                onPreviewEmotion(null)
                onDismissEmotionInput()
            }.padding(4.dp),
            color = AppTheme.textSecondary,
            fontSize = AppTheme.scaled(11).sp,
        )
    }
}
