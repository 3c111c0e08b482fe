package app.ui2

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.core.GoodThingStory
import app.core.HappinessCategory
import app.core.LabGoodThingEventStore
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import app.util2.LocaleText
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * The happiness stories collected so far, as read once from the collection store: story id to the time
 * it was acquired (epoch seconds).
 */
class HappinessCollectionSnapshot(@JvmField val acquiredAtById: Map<String, Double>) {
    /** How many of [stories] in the category [categoryId] have been collected. */
    fun countStoriesInCategory(categoryId: String, stories: List<*>): Int =
        stories.count { it is GoodThingStory && it.categoryId == categoryId && acquiredAtById.containsKey(it.id) }
}

/** A category's badge: its icon (a drawable id or a text mark), dimmed until one of its stories is [earned]. */
@Composable
fun HappinessBadge(icon: Any?, earned: Boolean, modifier: Modifier?) {
    Box(
        (modifier ?: Modifier).size(48.dp).alpha(if (earned) 1f else 0.4f)
            .background(if (earned) AppTheme.highlight else AppTheme.inactive, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape),
        contentAlignment = Alignment.Center,
    ) {
        when (icon) {
            is Int -> Image(painterResource(icon), null, Modifier.size(32.dp))
            null -> Unit
            else -> Text(icon.toString(), color = AppTheme.textColor, fontSize = AppTheme.scaled(20).sp)
        }
    }
}

/**
 * The badges of one category, three to a row: each story's badge lit once collected, with its title,
 * or "？？？" while it is not; the heading counts the collected ones.
 */
@Composable
fun categoryGrid(category: HappinessCategory, badges: List<GoodThingStory>, snapshot: HappinessCollectionSnapshot) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            LocaleText.localized(category.descriptionZh) + "  ${snapshot.countStoriesInCategory(category.categoryId, badges)}/${badges.size}",
            color = AppTheme.textSecondary,
            fontSize = AppTheme.scaled(12).sp,
        )
        for (row in badges.chunked(3)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (story in row) {
                    val collected = snapshot.acquiredAtById.containsKey(story.id)
                    Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        HappinessBadge(if (collected) "★" else "?", collected, null)
                        Text(
                            if (collected) story.titleFor(LocaleText.isEnglish()) else "？？？",
                            color = AppTheme.textColor,
                            fontSize = AppTheme.scaled(11).sp,
                        )
                    }
                }
                repeat(3 - row.size) { Box(Modifier.weight(1f)) }
            }
        }
    }
}

/** One category of the collection: its name and count, then each of its stories, collected ones marked. */
fun HappinessCategorySection(
    category: HappinessCategory, entries: ArrayList<*>, snapshot: HappinessCollectionSnapshot, composer: Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    val stories = entries.filterIsInstance<GoodThingStory>()
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(LocaleText.localized(category.name), Modifier.weight(1f), color = AppTheme.textColor, fontSize = AppTheme.scaled(15).sp)
            Text(
                "${snapshot.countStoriesInCategory(category.categoryId, stories)}/${stories.size}",
                color = AppTheme.textSecondary,
                fontSize = AppTheme.scaled(12).sp,
            )
        }
        for (story in stories) {
            val collected = snapshot.acquiredAtById.containsKey(story.id)
            Text(
                if (collected) story.titleFor(LocaleText.isEnglish()) else "？？？",
                Modifier.fillMaxWidth().alpha(if (collected) 1f else 0.5f)
                    .background(AppTheme.secondary, PixelComponentsKt.PixelShape).padding(8.dp),
                color = AppTheme.textColor,
                fontSize = AppTheme.scaled(13).sp,
            )
        }
    }
}

/**
 * While the focus runs, once a minute counted from [enteredAt] (epoch ms) the session's story picker
 * (SessionStoryPicker) rolls for a good thing, against the app config's odds raised by the charm of
 * [multiplier] (1.12 is 12%); the story it picks joins the happiness collection and shows in the good-thing
 * dialog (GoodThingDialog), whose button takes it (ActionLambda2 3): the dialog closes and the story's id
 * is handed to [onCollected]. Restarts with a new session.
 */
@Composable
fun HappinessTicker(sessionId: Any?, enteredAt: Long, multiplier: Number = 1, onCollected: (String) -> Unit) {
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val store = remember(application) { LabGoodThingEventStore(application) }
    val collect = rememberUpdatedState(onCollected)
    val rate = rememberUpdatedState(multiplier)
    val found = remember(sessionId) { mutableStateOf<Pair<GoodThingStory, Boolean>?>(null) }
    val visible = remember(sessionId) { mutableStateOf(false) }
    LaunchedEffect(sessionId, enteredAt) {
        while (true) {
            val sinceEntered = (System.currentTimeMillis() - enteredAt).coerceAtLeast(0L)
            delay(60_000L - sinceEntered % 60_000L)
            val bonusPercent = ((rate.value.toDouble() - 1.0) * 100).roundToInt()
            val elapsedSeconds = (System.currentTimeMillis() - enteredAt) / 1000L
            val picked = SessionStoryPicker(application, bonusPercent, store, sessionId.toString(), elapsedSeconds).invoke(this)
            if (picked != null && !visible.value) {
                found.value = picked
                visible.value = true
            }
        }
    }
    val (story, isNew) = found.value?.takeIf { visible.value } ?: return
    val claiming = remember(story) { mutableStateOf(false) }
    val claimed = remember(story) { mutableStateOf(false) }
    val shown = rememberUpdatedState(1f)
    val pulse = rememberInfiniteTransition("good-thing")
    val iconScale = pulse.animateFloat(0.9f, 1.1f, infiniteRepeatable(tween(900), RepeatMode.Reverse), "good-thing-scale")
    val iconAlpha = pulse.animateFloat(0.6f, 1f, infiniteRepeatable(tween(900), RepeatMode.Reverse), "good-thing-alpha")
    val take = ActionLambda2(store, { collect.value(story.id) }, {}, visible, claiming)
    @Suppress("UNCHECKED_CAST")
    val dialog = GoodThingDialog(
        shown, shown, isNew, "", "", story, rememberCoroutineScope(), take,
        iconScale as InfiniteTransition.TransitionAnimationState<*, *>, iconAlpha as InfiniteTransition.TransitionAnimationState<*, *>,
        claiming, claimed,
    ) as @Composable () -> Unit
    // Only its button closes it.
    Dialog({}, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) { dialog() }
}
