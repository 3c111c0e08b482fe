/*
 * Builds the leaderboard screen in Compose and the helpers it relies on. AccountLeaderboard
 * creates a client for one account, fetches the boards, loads the first board's page and hands
 * that page's entries to LeaderboardScene; tapping the scene opens SelectionDialog, whose back
 * handling goes through handleBack. LeaderboardScene shows up to three entries, loading their NPC
 * sprite sheets through loadNpcBitmap, which only fetches URLs accepted by validateImageUrl;
 * ResultCard places one sprite with its name and score, which formatMetricValue formats. The
 * LeaderboardUiKt object and the LabelText overload at the end expose the same functions to
 * callers that pass a Composer explicitly.
 */
@file:JvmName("LeaderboardComposables")

package leaderboard

import app.core.serverUrl
import android.animation.ValueAnimator
import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.melreno.dazepixel.DazepixelApplication
import app.model.EquipmentStyle
import i18n.isEnglish
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pixel.AnimatedSprite
import app.scene.CharacterPlacement
import pixel.PixelBox
import app.scene.SceneCharacterRenderLayout
import app.scene.TravelSceneState
import app.leaderboard.LeaderboardClient as LeaderboardApi
import app.core.SceneDefinition
import app.scene.PixelComponentsKt
import theme.PixelFontFamily
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.text.NumberFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

@Composable
fun EquipmentPreviewDialog(entry: RankingEntry, onDismiss: () -> Unit) {
    // The application context must be a DazepixelApplication, or this cast throws.
    val application = LocalContext.current.applicationContext as DazepixelApplication
    // produceState has no keys here, so the catalog loads once. Until it arrives, the map is empty
    // and the entry's own styles are shown.
    val catalog by produceState(emptyMap<String, EquipmentStyle>()) { value = application.loadEquipmentStyles() }
    // Prefer the catalog entry (by id, then by slot and variant) when it describes the same item.
    val equipment = entry.equipment?.map { style ->
        val match = (catalog[style.id] ?: catalog["${style.slot}_${style.variant}"])
            ?.takeIf { it.slot == style.slot && it.variant == style.variant }
        // For example, a style whose id is missing but whose key "hat_2" is in the catalog uses
        // that catalog item only if its slot and variant match. Otherwise the entry's own style is
        // kept.
        match ?: style
    } ?: emptyList()
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
        EquipmentPreviewContent(onDismiss, entry, equipment)
    }
}

@Composable
internal fun LabelText(text: String, selected: Boolean = false, primary: Boolean = false) {
    // Primary text is drawn at 60% alpha, and selected text is drawn at 20sp instead of 14sp.
    Text(text, color = Color.Black.copy(alpha = if (primary) 0.6f else 1f), fontSize = if (selected) 20.sp else 14.sp, fontFamily = PixelFontFamily)
}

@Composable
fun AvatarImage(entry: RankingEntry, modifier: Modifier) {
    val portrait = produceState<Bitmap?>(null, entry.portraitUrl) { value = loadPortraitBitmap(entry) }
    // Nothing is drawn while the value is null, including when the loader yields null. The image
    // is drawn at the canvas origin, unscaled.
    Canvas(modifier) { portrait.value?.let { drawImage(it.asImageBitmap()) } }
}

@Composable
fun LeaderboardScene(boardId: String, metric: String, entries: List<RankingEntry>, modifier: Modifier = Modifier, showOutfit: Boolean = false, selected: Boolean = false) {
    val context = LocalContext.current
    // For example, "daily-treasure" gives sceneId "leaderboard-treasure-camp" and the wide asset
    // "leaderboards/leaderboard-treasure-camp-wide.png". Any board not listed falls back to
    // "focus-study".
    val sceneKey = when (boardId) { "weekly-coins" -> "coin-market"; "daily-treasure" -> "treasure-camp"; "daily-outfits" -> "outfit-workshop"; else -> "focus-study" }
    val sceneId = "leaderboard-$sceneKey"
    val scene = remember(boardId) { SceneDefinition(id = sceneId, assetPath = leaderboardAsset(sceneId, "wide"), groundAssetPath = leaderboardAsset(sceneId, "ground"), treeAssetPaths = listOf(leaderboardAsset(sceneId, "sprite-0"), leaderboardAsset(sceneId, "sprite-1")), objectAssetPaths = listOf(leaderboardAsset(sceneId, "sprite-2"), leaderboardAsset(sceneId, "sprite-3"))) }
    // This is keyed on scene.id rather than boardId, so two unlisted boards share the
    // "focus-study" id and keep the same travel state when switching between them.
    val travel = remember(scene.id) { TravelSceneState(scene) }
    // Collecting the lifecycle flow recomposes the scene on every lifecycle change; the value is
    // true only at RESUMED or above.
    val resumed = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState().value >= Lifecycle.State.RESUMED
    // This reads the system animator setting on each recomposition; it is not observed for
    // changes.
    val reducedMotion = !ValueAnimator.areAnimatorsEnabled()
    // This resets to false whenever the scene changes. When showOutfit is false, it is the only
    // readiness signal besides the NPC images.
    val warmFrameReady = remember(scene.id) { mutableStateOf(false) }
    val topThree = entries.take(3)
    // An entry without npcAssets contributes null, which loadNpcBitmap turns into an empty frame
    // list.
    val npcAssets = topThree.map { entry -> if (showOutfit) entry.npcAssets?.outfit else entry.npcAssets?.base }
    // The frame lists are loaded one after another, in rank order, and keep the same positions as
    // topThree.
    val npcImages = produceState<List<List<Bitmap>>?>(null, npcAssets) { value = npcAssets.map { loadNpcBitmap(it, showOutfit) } }
    val sceneBitmap = produceState<Bitmap?>(null, scene.assetPath, showOutfit) { value = loadSceneBitmap(context, scene, showOutfit) }

    // Forced loading (selected) keeps the scene in its loading state.
    val ready = !selected && npcImages.value != null && if (showOutfit) sceneBitmap.value != null else warmFrameReady.value

    // The aspect ratio is width over height: a 300dp-wide scene is 120dp tall with outfits and
    // 160dp tall without.
    PixelBox(modifier.fillMaxWidth().aspectRatio(if (showOutfit) 2.5f else 1.875f).testTag(if (ready) "ranking.scene.$boardId.ready" else "ranking.scene.$boardId.loading")) {
        LeaderboardSceneContent(ready, showOutfit, sceneBitmap, npcImages, npcAssets, scene, resumed, reducedMotion, travel, warmFrameReady, topThree, metric)
    }
}

/**
 * frames must be non-empty, because frames.first() is read for the baseline and the placement.
 */
@Composable
fun ResultCard(entry: RankingEntry, metric: String, frames: List<Bitmap>, asset: RankingNpcAsset?, travel: TravelSceneState, rank: Int, active: Boolean) {
    // This is cleared whenever the frame list changes and is refilled from AnimatedSprite's
    // onLayout callback.
    val layout = remember(frames) { mutableStateOf<SceneCharacterRenderLayout?>(null) }
    val labelSize = remember { mutableStateOf(IntSize.Zero) }
    val avatarSpacing = with(LocalDensity.current) { 8.dp.toPx() }
    // The horizontal position depends on rank: rank 0 gives 112.64, rank 1 gives 0 and rank 2
    // gives -112.64. The ground height is read at that same x.
    val artillery = (1 - rank) * 512f * 0.22f
    // The asset's baseline is used only when it lies inside the first frame.
    val remainingCount = asset?.baseline?.toFloat()?.takeIf { it > 0f && it <= frames.first().height } ?: frames.first().height.toFloat()

    Box(Modifier.fillMaxSize()) {
        // The vertical offset is (frame height − baseline) × 3. For example, a 64px frame with
        // baseline 56 gives 24, and a missing or out-of-range baseline gives 0.
        val placement = CharacterPlacement(artillery, travel.groundYAt(artillery), (frames.first().height - remainingCount) * 3, 0f, 0)
        // The phase is staggered by rank (0, 0.2, 0.4), and an active card is both animated and
        // flipped.
        AnimatedSprite(frames, Modifier.fillMaxSize(), active, 100L, placement = placement, flipped = active, onLayout = { layout.value = it }, clipToBounds = true, phase = rank * 0.2f)
        val current = layout.value
        // No label is shown until the sprite has reported its first layout.
        if (current != null) {
            // onSizeChanged feeds labelSize back into the offset. The first placement therefore
            // uses a zero size and corrects itself on the next layout pass.
            Column(
                Modifier.offset { current.labelOffset(avatarSpacing, labelSize.value) }.widthIn(max = 90.dp).onSizeChanged { labelSize.value = it },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(entry.displayName, color = Color.Black, fontSize = 11.sp, fontFamily = PixelFontFamily, maxLines = 2)
                Text(formatMetricValue(entry.score, metric, isEnglish()), color = Color.Black, fontSize = 11.sp, fontFamily = PixelFontFamily, maxLines = 2)
            }
        }
    }
}

@Composable
fun SelectionDialog(client: LeaderboardClient, onClose: () -> Unit) {
    val state = client.flow.collectAsState()
    val scope = rememberCoroutineScope()
    val selectedId = remember { mutableStateOf<String?>(null) }
    val previewEntry = remember { mutableStateOf<RankingEntry?>(null) }
    val busy = remember { mutableStateOf(false) }
    // This is null while no board is selected or when the selected id is not among the current
    // boards.
    val selectedBoard = state.value.boards.firstOrNull { it.id == selectedId.value }
    val selectedPage = state.value.pages[selectedId.value]
    val english = isEnglish()
    // A dismiss request first clears the selected board, so it takes two dismissals to close the
    // dialog from inside a board.
    Dialog({ handleBack(onClose, selectedId) }, DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
        SelectionDialogContent(client, selectedBoard, selectedPage, selectedId, state, busy, previewEntry, onClose, scope, english)
    }
}

// Back first leaves the selected board and only then closes.
fun handleBack(onBack: () -> Unit, selectedEntryId: MutableState<String?>) { if (selectedEntryId.value != null) selectedEntryId.value = null else onBack() }

@Composable
fun AccountLeaderboard(accountId: String, modifier: Modifier = Modifier) {
    val client = remember(accountId) { LeaderboardClient(LeaderboardApi(accountId)) }
    val state by client.flow.collectAsState()
    var preview by remember(accountId) { mutableStateOf(false) }
    LaunchedEffect(client) { client.fetch() }
    val firstBoard = state.boards.firstOrNull()
    // This reruns whenever the first board's id or the status changes, so a status change reloads
    // that page. It does nothing while there are no boards.
    LaunchedEffect(firstBoard?.id, state.status) { if (firstBoard != null) client.loadPage(firstBoard.id) }
    // These defaults let the scene render with the focus layout and an empty entry list before any
    // board arrives.
    val boardId = firstBoard?.id ?: "weekly-focus"
    val metric = firstBoard?.metric ?: "focus_seconds"
    val entries = state.pages[firstBoard?.id]?.entries.orEmpty()
    LeaderboardScene(boardId, metric, entries, modifier.clickable { preview = true }, showOutfit = true)
    if (preview) SelectionDialog(client) { preview = false }
}

/**
 * Returns an empty list when the asset is null or has bad dimensions, when its URL is rejected,
 * when the load fails, or when the loaded size differs from the declared size.
 */
suspend fun loadNpcBitmap(asset: RankingNpcAsset?, showOutfit: Boolean): List<Bitmap> {
    val body = asset ?: return emptyList()
    // Each side must be a multiple of 4 from 4 to 512: 128×64 passes, while 130×64 or 516×64 is
    // rejected before any download.
    if (body.width !in 4..512 || body.height !in 4..512 || body.width % 4 != 0 || body.height % 4 != 0 || validateImageUrl(body.url, true) == null) return emptyList()
    val bitmap = withContext(Dispatchers.IO) { loadLeaderboardBitmap(body.url) }
    if (bitmap == null || bitmap.width != body.width || bitmap.height != body.height) return emptyList()
    // Frames are split off the main thread, on the Default dispatcher, after the download has run
    // on IO.
    return withContext(Dispatchers.Default) { splitNpcFrames(bitmap, showOutfit) }
}

fun localized(chinese: String, english: String): String = if (isEnglish()) english else chinese

// Accepts only HTTPS images from the leaderboard host; portraits are allowed unless allowOutfits is set.
fun validateImageUrl(value: String?, allowOutfits: Boolean): String? = runCatching {
    // This return leaves validateImageUrl itself, so a null input gives null. Any parse error or
    // failed require also ends as null through getOrNull.
    if (value == null) return null
    val url = URI(value)
    // The port is compared as parsed, so an explicit ":443" (port 443) does not match a URL with
    // no port (port −1). URLs with user info or a fragment are rejected.
    require(URI(serverUrl("https://images.leaderboard.example")).let { url.scheme == it.scheme && url.host == it.host && url.port == it.port } && url.userInfo == null && url.fragment == null)
    val sceneAsset = url.path == "/api/v1/leaderboard-scenes/image"
    // NPC asset names must be exactly 64 lowercase hex characters followed by ".png"; uppercase
    // hex fails. Only the path is checked, so a query string does not affect the result.
    val outfitAsset = sceneAsset || Pattern.compile("^/api/v1/leaderboard-npc-assets/[a-f0-9]{64}\\.png$").matcher(url.path).matches()
    require(if (allowOutfits) outfitAsset else outfitAsset || url.path == "/api/v1/leaderboard-portraits/image")
    value
}.getOrNull()

fun pageLabel(page: LeaderboardPage, english: Boolean): String {
    val dateFormat = if (english) "MMM d" else "M月d日"
    return runCatching {
        // Dates are always shown in Asia/Shanghai time, with US or China month formatting.
        val formatter = DateTimeFormatter.ofPattern(dateFormat, if (english) Locale.US else Locale.CHINA).withZone(ZoneId.of("Asia/Shanghai"))
        val next = formatter.format(Instant.parse(page.startsAt))
        // One second is subtracted because endsAt is exclusive. A page ending exactly at midnight
        // therefore shows the previous day as its last day, and a one-day page shows a single
        // date.
        val previous = formatter.format(Instant.parse(page.endsAt).minusSeconds(1))
        // A missing or unparseable timestamp makes the whole label an empty string.
        if (next == previous) next else "$next - $previous"
    }.getOrDefault("")
}

/**
 * For example, ("leaderboard-coin-market", "ground") gives
 * "leaderboards/leaderboard-coin-market-ground.png". A null argument appears as the text "null".
 */
fun leaderboardAsset(boardId: String?, srcLang: String?): String = "leaderboards/$boardId-$srcLang.png"

fun formatMetricValue(value: Long, metric: String, namespace: Boolean): String {
    // Negative values are shown as 0, and namespace selects English units.
    val nonNegative = value.coerceAtLeast(0)
    // Durations keep only the two largest units: 45 gives "45s", 125 gives "2m", 7200 gives "2h"
    // and 7500 gives "2h 5m" (in Chinese, "2小时5分").
    if (metric == "focus_seconds") {
        val hour = nonNegative / 3_600
        val minute = nonNegative % 3_600 / 60
        if (nonNegative < 60) return "$nonNegative" + if (namespace) "s" else "秒"
        if (hour == 0L) return "$minute" + if (namespace) "m" else "分钟"
        if (minute == 0L) return "$hour" + if (namespace) "h" else "小时"
        return if (namespace) "${hour}h ${minute}m" else "${hour}小时${minute}分"
    }
    // Other metrics are grouped by locale, so 12345 earned_coins gives "12,345 coins". An unknown
    // metric gets no unit.
    val sample = NumberFormat.getIntegerInstance(if (namespace) Locale.US else Locale.CHINA).format(nonNegative)
    val unit = when (metric) {
        "earned_coins" -> if (namespace) " coins" else " 金币"
        "treasure_count", "outfit_refresh_count" -> if (namespace) " times" else " 次"
        else -> ""
    }
    return sample + unit
}

// Reads the whole stream, failing once more than limit bytes arrive.
@Throws(IOException::class)
fun InputStream.readBytesLimited(limit: Int): ByteArray {
    val output = ByteArrayOutputStream()
    val buffer = ByteArray(8_192)
    while (true) {
        // Each read asks for at most limit + 1 − size bytes, so a stream can exceed the limit by
        // only one byte before the size check fails. For example, with limit 10000 the reads are
        // 8192 and then at most 1809 bytes, and a 10001st byte fails the check.
        val read = read(buffer, 0, minOf(8_192, limit + 1 - output.size()))
        if (read == -1) break
        output.write(buffer, 0, read)
        // The require throws IllegalArgumentException rather than IOException. Whatever has been
        // read so far is discarded with the buffer.
        require(output.size() <= limit)
    }
    return output.toByteArray()
}

// True only for a UUID in its canonical lowercase form.
fun String.isValidUuid(): Boolean = runCatching { UUID.fromString(this).toString() == lowercase(Locale.ROOT) }.getOrDefault(false)

/**
 * The screen's functions as the lowered callers reach them, Java and Kotlin alike: each runs the
 * composable or helper above with the caller's composer. Several callers use other names for the
 * same function: rankText is LabelText, pickText is localized, formatValue is formatMetricValue,
 * RankingCard and RankingRow are AvatarImage, MetricPill is EquipmentPreviewDialog and
 * RankingFilterRow is SelectionDialog.
 */
object LeaderboardUiKt {
    // Runs the composable with the caller's composer; only the text and the two flags are
    // forwarded.
    @JvmStatic
    fun LabelText(text: String, selected: Boolean, primary: Boolean, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) { leaderboard.LabelText(text, selected, primary) }

    // Forwards to LabelText in this object, not to the top-level function.
    @JvmStatic
    fun rankText(text: String, selected: Boolean, primary: Boolean, composer: Composer, changed: Int, defaults: Int) =
        LabelText(text, selected, primary, composer, changed, defaults)

    /** A null modifier is the plain one. */
    @JvmStatic
    fun LeaderboardScene(boardId: String, metric: String, entries: List<RankingEntry>, modifier: Modifier?, showOutfit: Boolean, selected: Boolean, composer: Composer, changed: Int, defaults: Int) =
        PixelComponentsKt.run(composer) { leaderboard.LeaderboardScene(boardId, metric, entries, modifier ?: Modifier, showOutfit, selected) }

    @JvmStatic
    fun AccountLeaderboard(accountId: String, modifier: Modifier?, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { leaderboard.AccountLeaderboard(accountId, modifier ?: Modifier) }

    @JvmStatic
    fun RankingCard(entry: RankingEntry, modifier: Modifier, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { AvatarImage(entry, modifier) }

    @JvmStatic
    fun RankingRow(entry: RankingEntry, modifier: Modifier, composer: Composer, changed: Int) =
        RankingCard(entry, modifier, composer, changed)

    @JvmStatic
    fun MetricPill(entry: RankingEntry, onDismiss: () -> Unit, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { EquipmentPreviewDialog(entry, onDismiss) }

    @JvmStatic
    fun RankingFilterRow(client: SelectionState, onClose: () -> Unit, composer: Composer, changed: Int) =
        PixelComponentsKt.run(composer) { SelectionDialog(client, onClose) }

    // The text choice follows isEnglish() at the time of the call.
    @JvmStatic
    fun pickText(chinese: String, english: String): String = localized(chinese, english)

    // The english flag is passed as formatMetricValue's namespace argument.
    @JvmStatic
    fun formatValue(value: Long, metric: String, english: Boolean): String = formatMetricValue(value, metric, english)

    @JvmStatic
    fun pageLabel(page: RankingPage, english: Boolean): String = leaderboard.pageLabel(page, english)

    // Shares the selection state with the dialog, so clearing it here also leaves the selected
    // board.
    @JvmStatic
    fun handleBack(onBack: () -> Unit, selectedEntryId: MutableState<String?>) = leaderboard.handleBack(onBack, selectedEntryId)

    @JvmStatic
    suspend fun loadSceneImage(asset: RankingAsset?, showOutfit: Boolean): List<ImageBitmap> = leaderboard.loadSceneImage(asset, showOutfit)
}

/** LabelText in its lowered form (explicit composer, changed and default bits: 2 selected, 4 primary) for the lowered dialog lambdas. */
@JvmName("LabelTextLowered")
internal fun LabelText(text: String, selected: Boolean, primary: Boolean, composer: Composer, changed: Int, defaults: Int) {
    // When bit 2 of defaults is set, selected falls back to false, and bit 4 does the same for
    // primary. For example, defaults = 6 draws unselected, non-primary text whatever flags were
    // passed.
    val body: @Composable () -> Unit = {
        LabelText(text, if (defaults and 2 != 0) false else selected, if (defaults and 4 != 0) false else primary)
    }
    // The body is invoked directly with the caller's composer and a changed value of 0.
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 0)
}
