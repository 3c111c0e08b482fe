/*
 * Builds the end-of-focus-session summary screen: a pool of paired Chinese/English quotes, a
 * buddies card, level progress and reward cards, and the FocusSummary composable that presents
 * them in a full-screen dialog. FocusSummary gathers the scene, a random tag selection and a
 * random quote, then grows and fades the dialog in through springs driven by the appeared flag.
 * onSessionEnded is the exit path for the dialog's actions: a finishing flag makes it run once, it
 * hides the dialog, and after a delay it either calls onClose/onOpenDiary or, when a pending
 * good-thing story exists, switches to the story card, whose dismiss resets the story flags and
 * calls onClose. formatDuration turns seconds into hour/minute text.
 */
@file:JvmName("FocusSummaryKt")

package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melreno.dazepixel.DazepixelApplication
import app.util2.LevelDefinition
import app.util2.LocaleText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core.GoodThingStory
import app.core.LabGoodThingEventStore
import app.model.FocusBuddySummary
import app.model.FocusSummaryData
import app.localization.Localizer
import app.scene.PixelFrame
import va.PixelTheme
import kotlin.random.Random

// ══════════════════════════════════════════════
// FocusSummary — 总结页
// ══════════════════════════════════════════════

val quotes: List<BuddyQuote> = listOf(
    BuddyQuote("有人同路，脚步就会轻一点。", "The road feels lighter with someone beside you."),
    BuddyQuote("安静的陪伴，也是一种很认真的支持。", "Quiet company can be a sincere kind of support."),
    BuddyQuote("一个人开始很难，一起坐住就容易一点。", "Starting alone is hard. Staying with others makes it easier."),
    BuddyQuote("好的同行，不催促，只让人更愿意留下。", "Good company never rushes you. It simply makes you want to stay."),
    BuddyQuote("有人在旁边，本身就是一种小小的勇气。", "Having someone nearby can be a small kind of courage."),
    BuddyQuote("不必热闹，知道有人也在努力就够了。", "It does not need to be lively. Knowing someone else is trying is enough."),
    BuddyQuote("认真生活的人，会在同一段路上相遇。", "People doing their best sometimes meet on the same road."),
    BuddyQuote("慢一点没关系，重要的是没有独自掉队。", "Going slowly is fine. What matters is not falling behind alone."),
    BuddyQuote("真正的陪伴，是各自努力，也彼此照亮。", "Real company means working separately while lighting the way for each other."),
    BuddyQuote("把一小段时间守住，就已经赢过了分心。", "Protecting one small stretch of time is already a win over distraction."),
    BuddyQuote("一起专注时，沉默也会变得有力量。", "When you focus together, even silence feels strong."),
    BuddyQuote("有些路不需要说话，并肩就很好。", "Some roads need no words. Walking side by side is enough."),
    BuddyQuote("稳定不是突然到来，是一次次留下来。", "Steadiness grows each time you choose to stay."),
    BuddyQuote("今天能开始，已经把混乱推远了一点。", "Starting today has already pushed the noise a little farther away."),
    BuddyQuote("有人同行，普通的一段时间也会变暖。", "Ordinary time feels warmer when someone shares it."),
    BuddyQuote("把注意力收回来，就是把自己接回来。", "Bringing your attention back is a way of returning to yourself."),
    BuddyQuote("不必每次都满分，愿意继续就很珍贵。", "You do not need a perfect score. Choosing to continue matters."),
    BuddyQuote("陪伴让坚持变轻，让时间变柔软。", "Company makes persistence lighter and time gentler."),
    BuddyQuote("小小的坚持，也会在心里留下回声。", "Even a small effort leaves an echo."),
    BuddyQuote("世界很吵，能一起安静一会儿就很好。", "The world is loud. Sharing a quiet moment is enough."),
    BuddyQuote("同一段时间里努力过，就已经有了连接。", "Trying during the same stretch of time is already a connection."),
    BuddyQuote("孤单会消耗人，同行会把人托住一点。", "Being alone can drain you. Company helps hold you up."),
    BuddyQuote("把心放稳的人，路也会慢慢清楚起来。", "As your mind settles, the road becomes clearer."),
    BuddyQuote("不急着抵达，先把这一刻走完整。", "No need to rush. Just finish this moment well."),
    BuddyQuote("有人一起慢下来，心就不那么慌了。", "Slowing down together makes the mind feel less hurried."),
    BuddyQuote("能和别人一起守住时间，是很温柔的事。", "Sharing and protecting time together is a gentle thing."),
    BuddyQuote("短短一程，也可以给今天一点支点。", "Even a short walk can give the day something to lean on."),
    BuddyQuote("你坐住的这一会儿，不会白白过去。", "The time you stayed will not go to waste."),
    BuddyQuote("好的节奏，常常从有人陪你开始。", "A good rhythm often begins with someone beside you."),
    BuddyQuote("每一次回到当下，都是一次重新出发。", "Each return to the present is a fresh start."),
    BuddyQuote("不用把自己逼得很紧，稳稳走就好。", "You do not need to push so hard. A steady pace is enough."),
    BuddyQuote("看似普通的一段专注，也在悄悄积累力量。", "An ordinary focus session still builds strength quietly."),
    BuddyQuote("同路的人不一定说话，但会让路变近。", "People on the same road may not speak, but they make it feel shorter."),
    BuddyQuote("把今天过稳，比把今天过满更重要。", "A steady day matters more than a packed one."),
    BuddyQuote("有人在场，心里的灯就亮一点。", "A little light comes on when someone is there."),
    BuddyQuote("小小的同行，也能抵消很多想放弃的瞬间。", "A little company can soften many moments when you want to quit."),
    BuddyQuote("愿意留下来，就是对自己的一次照顾。", "Choosing to stay is a way of caring for yourself."),
    BuddyQuote("慢慢来的人，也会走到很远的地方。", "People who take it slowly can still go far."),
    BuddyQuote("安静不是空白，是给自己留出的空间。", "Quiet is not empty. It is space you make for yourself."),
    BuddyQuote("能陪别人走一段，也是在陪自己变好。", "Walking with someone also helps you grow."),
    BuddyQuote("专注不一定轰轰烈烈，常常只是没有离开。", "Focus is often simple: you stayed."),
    BuddyQuote("把一段时间交给自己，就是把生活拿回来一点。", "Giving yourself a stretch of time is taking a little life back."),
    BuddyQuote("同行的意义，是让坚持不必总靠硬撑。", "The point of company is that persistence need not feel forced."),
    BuddyQuote("有人一起认真，今天就多了一点希望。", "When someone else is trying too, the day feels more hopeful."),
    BuddyQuote("不需要完美，只需要比刚才更靠近自己。", "You do not need perfection, only a step closer to yourself."),
    BuddyQuote("每一次安静坐住，都是在给明天铺路。", "Each quiet moment you stay helps prepare tomorrow."),
    BuddyQuote("人会被陪伴治愈，也会被自己的坚持治愈。", "Company helps, and so does your own persistence."),
    BuddyQuote("当你不再独自用力，路就没那么重了。", "The road feels lighter when you are no longer carrying it alone."),
    BuddyQuote("微小的进步，也值得被认真看见。", "Small progress deserves to be noticed."),
    BuddyQuote("这段时间有你，也有别人认真生活的声音。", "This time held both your effort and the quiet effort of others."),
)

/**
 * Fallback for the random pick in FocusSummary; randomOrNull returns null only when quotes is
 * empty, so this is used only then. Its text matches the first entry of the pool.
 */
@JvmField val defaultQuote = BuddyQuote(
    "有人同路，脚步就会轻一点。",
    "The road feels lighter with someone beside you."
)

// ══════════════════════════════════════════════
// 伙伴卡片
// ══════════════════════════════════════════════

@Composable
fun BuddiesCard(summary: FocusBuddySummary) {
    // Translucent rounded card with a small heading, a names-or-count label and a line about the
    // room's chat activity.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black.copy(alpha = 0.28f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        Text(
            LocaleText.pick("同行伙伴", "Buddies"),
            color = PixelTheme.text.copy(alpha = 0.62f),
            fontSize = PixelTheme.fontSize(10).sp
        )
        // Names are trimmed and blank entries dropped, so a list holding only whitespace strings
        // falls through to the count-only label.
        val names = summary.companionNames
            .map { it.trim() }
            .filter { it.isNotEmpty() }
        val fallback = summary.companionCount
        // Worked cases: no names and companionCount 0 gives count 1 and the single-buddy text; no
        // names and count 4 passes 4 to the plural text. Names A, B, C, D with companionCount 5
        // shows A, B, C joined and, since 5 > 3, the "and 5 buddies" form; two names with count 2
        // or 0 shows just the joined names.
        val label = if (names.isEmpty()) {
            val count = maxOf(1, fallback)
            if (count > 1) LocaleText.pick("%@ 位伙伴", "%@ buddies", count)
            else LocaleText.pick("一位伙伴", "One buddy")
        } else {
            val shown = names.take(3)
            // When translation is active the names are joined with a comma and space, otherwise
            // with the ideographic enumeration comma.
            val separator = if (Localizer.isTranslationActive) ", " else "、"
            val joined = shown.joinToString(separator)
            if (fallback > shown.size) {
                LocaleText.pick("%@ 等 %@ 位伙伴", "%@ and %@ buddies", joined, fallback)
            } else {
                joined
            }
        }
        Text(label, color = PixelTheme.text, fontSize = PixelTheme.fontSize(13).sp, lineHeight = 18.sp)
        // Any count above zero picks the message-count line; zero or a negative count picks the
        // quiet-stretch line.
        val ms = summary.chatMessageCount
        Text(
            if (ms > 0) LocaleText.pick("房间里留下了 %@ 句闲聊。", "%@ messages were shared in the room.", ms)
            else LocaleText.pick("安静地走完了这一段。", "You finished this stretch quietly together."),
            color = PixelTheme.text.copy(alpha = 0.62f),
            fontSize = PixelTheme.fontSize(12).sp,
            lineHeight = 18.sp
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun buddyAvatarRow(names: List<String>) {
    // Wraps the names into rows of at most three, each as plain text with 6dp gaps both across and
    // down.
    FlowRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        maxItemsInEachRow = 3
    ) {
        names.forEach { name ->
            Text(name, color = PixelTheme.text, fontSize = PixelTheme.fontSize(10).sp)
        }
    }
}

// ══════════════════════════════════════════════
// 主体
// ══════════════════════════════════════════════

@Composable
fun FocusSummary(summary: FocusSummaryData, styles: Map<String, String>, onClose: () -> Unit, onOpenDiary: () -> Unit) {
    val encounterTags: List<String> = summary.encounterTags
    val sceneId = summary.sceneId
    // System back is swallowed while the summary is shown
    BackHandler {}
    // The cast requires the application context to be a DazepixelApplication; any other type
    // throws ClassCastException here.
    val application = LocalContext.current.applicationContext as DazepixelApplication
    // Remembered per application, so recompositions reuse one store instance instead of creating a
    // new one each time.
    val localStore = remember(application) { LabGoodThingEventStore(application) }
    // Keyed on summary and store, so the pending story is requested once per summary rather than
    // on every recomposition; null means no story, which later sends onSessionEnded down the
    // direct-close path.
    val remark: GoodThingStory? = remember(summary, localStore) { localStore.consumePendingStory() }
    // True only when the store is enabled and the "pending_was_new" preference is set; a missing
    // preference reads as false.
    val remarkIsNew: Boolean = remember(summary, localStore) { localStore.isEnabled && localStore.preferences.getBoolean("pending_was_new", false) }
    val scene = remember(sceneId) { application.getRepository().getScene(sceneId) }
    val activeLanguage = Localizer.isTranslationActive
    // Looked up again when the scene id or the language changes; a null result leaves no scene
    // tags, so only encounter tags are shown.
    val translatedScene = remember(sceneId, activeLanguage) {
        application.paywallManager.value.findScene(sceneId, activeLanguage)
    }
    val tint = translatedScene?.tags
    // Up to 6 (at least 3 when available) random scene tags, followed by the encounter tags
    val pickedTags = remember(tint, sceneId, activeLanguage, encounterTags) {
        val source: List<String> = translatedScene?.tags ?: emptyList()
        var picked: List<String> = emptyList()
        val cleaned = source
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
        if (cleaned.isNotEmpty()) {
            var count = minOf(6, cleaned.size)
            val least = minOf(3, count)
            if (least != count) {
                count = Random.nextInt(least, count + 1)
            }
            picked = cleaned.shuffled(Random).take(count)
        }
        (picked + encounterTags).distinct()
    }
    // Re-rolled only when the session key or the language changes; a language switch reruns the
    // block, so the new language may get a different quote, not just a translation of the old one.
    val contextQuote = remember(summary.sessionKey, activeLanguage) {
        val quote = quotes.randomOrNull(Random) ?: defaultQuote
        if (activeLanguage) quote.en else quote.zh
    }
    val scope = rememberCoroutineScope()
    // Starts false and is set true by the LaunchedEffect after the first composition, moving scale
    // from 0.92 to 1 and fade from 0 to 1. It is not keyed on summary, so it keeps its value when
    // a new summary arrives.
    val appeared = remember { mutableStateOf(false) }
    // These four flags are recreated whenever summary changes, so each new summary starts visible,
    // unfinished and without the story card.
    val dialogVisible = remember(summary) { mutableStateOf(true) }
    val finishing = remember(summary) { mutableStateOf(false) }
    val showStory = remember(summary) { mutableStateOf(false) }
    val storyExpanded = remember(summary) { mutableStateOf(false) }
    val scale = animateFloatAsState(
        if (appeared.value) 1.0f else 0.92f,
        spring(dampingRatio = 0.85f, stiffness = 246.7401f),
        label = "focus-summary-appear"
    )
    // Same spring as the scale, so the fade and the growth move together.
    val fade = animateFloatAsState(
        if (!appeared.value) 0.0f else 1.0f,
        spring(dampingRatio = 0.85f, stiffness = 246.7401f),
        label = "focus-summary-fade"
    )
    // Keyed on Unit, so it runs once while this composable stays in composition.
    LaunchedEffect(Unit) { appeared.value = true }
    // The dialog is composed only while dialogVisible is true; onSessionEnded clears it to take
    // the dialog away.
    if (dialogVisible.value) {
        // The dismiss request is a no-op and back and outside taps are disabled, so only the
        // actions inside the content can close it; platform default width is off so the content
        // can span the full window.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // The dialog's content is the walk recap in its frame (ScreenContentLambda, WalkRecapPanel), grown and faded in
            // by scale and fade; its two actions end the summary through onSessionEnded.
            @Suppress("UNCHECKED_CAST")
            (ScreenContentLambda(
                scale, fade, summary, scene, translatedScene, pickedTags, contextQuote, application, styles, finishing, remark, scope,
                onClose, onOpenDiary, appeared, showStory, storyExpanded, dialogVisible,
            ) as @Composable () -> Unit)()
        }
    }
    // Drawn after the dialog is hidden, and only when onSessionEnded has turned showStory on and a
    // story was obtained.
    if (showStory.value && remark != null) {
        // Dismissing clears both story flags and then calls onClose; remembering the lambda keeps
        // the same instance across recompositions with unchanged keys.
        val onStoryDismiss = remember(localStore, showStory, storyExpanded, onOpenDiary, onClose) {
            {
                showStory.value = false
                storyExpanded.value = false
                onClose()
            }
        }
        GoodThingDiaryCard(remark, remarkIsNew, onStoryDismiss)
    }
}

/**
 * Exit path for the summary's actions; openDiary selects which callback runs on the no-story path
 * and sets appeared on the story path.
 */
fun onSessionEnded(
    story: GoodThingStory?,
    scope: CoroutineScope,
    finished: MutableState<Boolean>,
    visible: MutableState<Boolean>,
    onClose: () -> Unit,
    onOpenDiary: () -> Unit,
    appeared: MutableState<Boolean>,
    showStory: MutableState<Boolean>,
    storyExpanded: MutableState<Boolean>,
    openDiary: Boolean
) {
    // finished is a one-shot guard: once set, later calls, such as a second tap, return
    // immediately.
    if (finished.value) return
    // Without a story the dialog is hidden at once and, 420 ms later, onOpenDiary runs when
    // openDiary is true, otherwise onClose.
    if (story == null) {
        finished.value = true
        visible.value = false
        scope.launch {
            delay(420)
            if (openDiary) onOpenDiary() else onClose()
        }
        return
    }
    finished.value = true
    // appeared takes openDiary's value, so on the close path the scale and fade targets fall back
    // to 0.92 and 0.
    appeared.value = openDiary
    visible.value = false
    // With a story, neither callback is called here; 180 ms after hiding the dialog the story card
    // is shown already expanded, and its dismiss in FocusSummary later calls onClose.
    scope.launch {
        delay(180)
        showStory.value = true
        storyExpanded.value = true
    }
}

@Composable
fun SummaryHeader(summary: FocusSummaryData, title: String) {
    // Black shadow at 60% alpha, offset 1 pixel down with a 2-pixel blur, under the title text.
    val titleStyle = TextStyle(
        shadow = Shadow(color = Color.Black.copy(alpha = 0.6f), offset = Offset(0f, 1f), blurRadius = 2f)
    )
    // The title is centered in a full-width PixelFrame of fixed 104dp height.
    PixelFrame(Modifier.fillMaxWidth().height(104.dp), Alignment.Center) {
        Text(title, style = titleStyle)
    }
}

// ══════════════════════════════════════════════
// 摘要卡片：进度条、解锁目的地、经验/金币
// ══════════════════════════════════════════════

@Composable
fun ProgressSummary(summary: FocusSummaryData, unlocked: ArrayList<String>, application: DazepixelApplication) {
    // Level data comes from the accumulated totalExp; its current and max XP drive both the
    // "current/max" text and the bar fill.
    val levelData = LevelDefinition.levelInfo(summary.totalExp)
    val maxXP = levelData.maxXp
    val currentXP = levelData.currentXp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black.copy(alpha = 0.28f))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The weighted Spacer takes the leftover width, pushing the XP count to the right edge.
        Row(modifier = Modifier.fillMaxWidth()) {
            // A level-up shows the level-up text in the accent color; otherwise only the level in
            // the normal text color.
            Text(
                if (summary.leveledUp) LocaleText.format("升级！ Lv %@", summary.level) else LocaleText.format("Lv %@", summary.level),
                color = if (summary.leveledUp) PixelTheme.accent else PixelTheme.text,
                fontSize = PixelTheme.fontSize(13).sp
            )
            Spacer(Modifier.weight(1f))
            Text(
                "$currentXP/$maxXP",
                color = PixelTheme.text.copy(alpha = 0.48f),
                fontSize = PixelTheme.fontSize(10).sp
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(6.dp)
                .clip(RoundedCornerShape(50))
                .background(Color.White.copy(alpha = 0.18f))
        ) {
            // Fill fraction is currentXP over maxXP clamped to 0..1: 30 of 120 fills 0.25; a maxXP
            // below 1 is divided as 1, so any positive XP fills the bar fully; negative XP shows
            // empty.
            Box(
                modifier = Modifier
                    .fillMaxWidth((currentXP.toFloat() / (if (maxXP < 1) 1 else maxXP)).coerceIn(0f, 1f))
                    .height(6.dp)
                    .background(PixelTheme.accent)
            )
        }
        // Each unlocked id is looked up in the repository; ids without a scene are skipped without
        // a message.
        unlocked.forEach { id ->
            application.getRepository().getScene(id)?.let { s ->
                Text(
                    LocaleText.format("🗺️ 解锁新目的地：%@", s.getDisplayTitle()),
                    color = PixelTheme.accent,
                    fontSize = PixelTheme.fontSize(12).sp
                )
            }
        }
    }
}

@Composable
fun StatsRow(summary: FocusSummaryData) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Two equal-weight tiles for experience and coins, each value prefixed with "+".
        StatItem("+${summary.expEarned}", LocaleText.format("经验"), Modifier.weight(1f)); StatItem("+${summary.coinEarned}", LocaleText.format("金币"), Modifier.weight(1f))
    }
}

@Composable
fun StatItem(value: String, label: String, modifier: Modifier) {
    // The caller's modifier comes first so the weight given by StatsRow applies before the clip,
    // background and padding.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Black.copy(alpha = 0.28f))
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(value, color = PixelTheme.text, fontSize = PixelTheme.fontSize(17).sp)
        Text(label, color = PixelTheme.text.copy(alpha = 0.62f), fontSize = PixelTheme.fontSize(9).sp)
    }
}

// ══════════════════════════════════════════════
// 工具方法
// ══════════════════════════════════════════════

fun formatDuration(seconds: Int): String {
    // Negative input counts as 0 and partial minutes are dropped. 3725 s gives 62 minutes, so h =
    // 1 and the hour text gets 1 and 2; 45 s gives 0 minutes, which is shown as 1 minute, as is 0
    // s.
    val safeSeconds = maxOf(0, seconds); val totalMinutes = safeSeconds / 60; val h = totalMinutes / 60
    return if (h > 0) LocaleText.format("%@ 小时 %@ 分钟", h, totalMinutes % 60) else LocaleText.format("%@ 分钟", maxOf(1, totalMinutes))
}
