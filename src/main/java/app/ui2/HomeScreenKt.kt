/*
 * Builds the home screen in Jetpack Compose as a background image under a column of cards, each
 * fed by the stats, profile and settings passed in, with navigation reported upward as route
 * strings through onNavigate. HomeScreen keeps local UI state: which sheet or dialog is open,
 * whether focus is being prepared, and the pinned scene id. It picks the scene to show from
 * preferences and the scene repository. Starting focus first checks for a front camera and, if
 * needed, requests the camera permission, then calls onStartFocus inside a coroutine while a
 * preparing overlay is shown. The two overloads at the end take a Composer and pass their work to
 * app.scene.PixelComponentsKt.run.
 */
@file:JvmName("HomeScreenKt")

package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.common.I18n
import app.common.LevelCalculator
import app.model.DailyStats
import app.model.FocusMode
import app.model.FocusModeCatalog
import app.model.Outfit
import app.model.ProfilePayload
import app.model.SessionType
import app.pixel.PixelBarIcon
import app.pixel.PixelButton
import app.pixel.PixelContentThemeColor
import app.pixel.PixelFrame
import app.scene.PixelInfo
import app.scene.PixelInfoTopic
import app.scene.SceneOverlay
import app.theme.PixelPalette
import com.melreno.dazepixel.DazepixelApplication
import app.buddy.plan
import com.melreno.dazepixel.R
import kotlinx.coroutines.launch
import kotlin.random.Random

val ProgressScale = SceneOverlay.scaled(0.21f)
val CardBackground = Color(0xFFF2BF33)

/**
 * Draws one 36dp-high row: a fixed 90dp bar, a bar that fills the remaining width, and an info
 * icon. Both bars call the same onClick.
 */
@Composable
fun DailyProgress(
    daily: DailyStats,
    onClick: () -> Unit,
    info: PixelInfoTopic,
) {
    // Progress toward 1500 seconds of focus, clamped to the bar's range.
    val target = (daily.todayFocusSeconds.toFloat() / 1500).coerceIn(0f, 1f)
    // Eases the fill toward the new target over 250ms whenever todayFocusSeconds changes. For
    // example, 750 seconds gives 0.5, and 3000 seconds gives 2.0, which is clamped to 1.
    val progress by animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = 250),
        label = "home-daily-progress",
    )
    // Each clickable gets its own remembered interaction source so it persists across
    // recompositions. Because indication is null, neither bar shows a ripple.
    val streakInteraction = remember { MutableInteractionSource() }
    val progressInteraction = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier.fillMaxWidth().height(36.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The narrow bar holds DailyProgressBar, which receives the raw stats rather than the
        // animated progress.
        PixelBarIcon(
            PixelContentThemeColor.Brown,
            Modifier
                .width(90.dp)
                .fillMaxHeight()
                .clickable(
                    interactionSource = streakInteraction,
                    indication = null,
                    onClick = onClick,
                ),
            0.dp,
        ) {
            DailyProgressBar(daily = daily)
        }
        // weight(1f) gives this bar whatever width is left after the 90dp bar, the info icon and
        // the two 8dp gaps.
        PixelBarIcon(
            PixelContentThemeColor.Brown,
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clickable(
                    interactionSource = progressInteraction,
                    indication = null,
                    onClick = onClick,
                ),
            0.dp,
        ) {
            // ProgressFill receives the animated value, not target, so the fill moves smoothly
            // instead of jumping.
            ProgressFill(daily = daily, progress = progress)
        }
        // Stretched to the row height, with a 24dp icon that opens the given topic.
        PixelInfo(
            info,
            Modifier.fillMaxHeight(),
            iconSize = 24.dp,
        )
    }
}

/**
 * Shows the scene card; title is null when HomeScreen finds no scene. The whole 200dp frame is
 * tappable without a ripple.
 */
@Composable
fun TravelDocumentCard(title: String?, subtitle: String, caption: String, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val density = LocalDensity.current
    // Keyed on density so the pixel offsets are recomputed only when density changes. At density
    // 3, the shadow is offset by 3px and blurred by 6px.
    val textShadow = remember(density) {
        Shadow(
            color = Color.Black.copy(alpha = 0.6f),
            offset = Offset(0f, with(density) { 1.dp.toPx() }),
            blurRadius = with(density) { 2.dp.toPx() },
        )
    }
    PixelFrame(
        Modifier
            .fillMaxWidth()
            .height(200.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
    ) {
        PixelTitleBar(title, subtitle, textShadow, caption)
    }
}

/**
 * Wraps PixelButton at a fixed 56dp height, with the icon placed before the label.
 */
@Composable
fun ShortcutTile(label: String, icon: Painter, tint: Color, modifier: Modifier, onClick: () -> Unit) {
    PixelButton(
        onClick,
        modifier,
        tint,
        height = 56.dp,
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 2.dp),
    ) {
        ShortcutIcon(icon = icon)
        PixelRow(text = label)
    }
}

/**
 * Fills the canvas area that modifier defines by calling drawHomeBackdrop.
 */
@Composable
fun ScreenContainer(modifier: Modifier) {
    Canvas(modifier = modifier) {
        drawHomeBackdrop()
    }
}

/**
 * Builds a closed eight-point outline whose top edge zigzags between 0.18 and 0.05 of the height
 * and whose bottom edge zigzags between 0.82 and 0.95. progress shifts every point down by
 * progress × height. On a 100×200 scope with progress 0.1, the first point is (5, 56) and the last
 * is (5, 210). progress is not clamped, so points can fall outside the scope.
 */
fun wavePath(scope: DrawScope, progress: Float): Path {
    val width = scope.size.width
    val height = scope.size.height
    return Path().apply {
        moveTo(width * 0.05f, height * (0.18f + progress))
        lineTo(width * 0.34f, height * (progress + 0.05f))
        lineTo(width * 0.66f, height * (0.18f + progress))
        lineTo(width * 0.95f, height * (progress + 0.05f))
        lineTo(width * 0.95f, height * (0.82f + progress))
        lineTo(width * 0.66f, height * (progress + 0.95f))
        lineTo(width * 0.34f, height * (0.82f + progress))
        lineTo(width * 0.05f, height * (progress + 0.95f))
        close()
    }
}

/**
 * A tap passes the application, the coroutine scope, the last-tap holder and both animatables to
 * playStreakTapAnimation. bounce is applied as a translationY inside graphicsLayer, so moving the
 * card does not remeasure it; swing goes to StreakContent.
 */
@Composable
fun StreakCard(items: List<String>, title: String, modifier: Modifier) {
    val scope = rememberCoroutineScope()
    val application = LocalContext.current.applicationContext as DazepixelApplication
    // Widths up to 375dp count as compact. For example, 360dp is compact and 393dp is not.
    val isCompact = LocalConfiguration.current.screenWidthDp <= 375
    val swing = remember { Animatable(0f) }
    val bounce = remember { Animatable(0f) }
    // Remembered so the recorded tap time survives recomposition; it is shared with the animation
    // function rather than read here.
    val lastTapAt = remember { mutableLongStateOf(0L) }
    PixelFrame(
        modifier
            .heightIn(min = 96.dp)
            .graphicsLayer { translationY = bounce.value }
            .clickable { playStreakTapAnimation(application, scope, lastTapAt, swing, bounce) },
    ) {
        StreakContent(swing, items, title, isCompact)
    }
}

/**
 * Composes the whole home screen and owns its transient UI state. Data changes and user choices
 * flow out through the callbacks.
 */
@Composable
fun HomeScreen(
    auth: ProfilePayload,
    daily: DailyStats,
    outfit: Outfit,
    badgeCount: Int,
    items: List<String>,
    title: String,
    isLoading: Boolean,
    isFocusing: Boolean,
    focusModes: List<FocusMode> = FocusModeCatalog.modes,
    selectedModeId: String = "focus",
    sessionType: SessionType = SessionType.ELAPSED,
    durationMinutes: Int = 25,
    strictMode: Boolean = false,
    selectedSoundId: String? = null,
    onModeChange: (String) -> Unit = {},
    onSessionTypeChange: (SessionType) -> Unit = {},
    onDurationChange: (Int) -> Unit = {},
    onUpgradeClick: () -> Unit = {},
    onStrictModeChange: (Boolean) -> Unit = {},
    onSoundChange: (String?) -> Unit = {},
    onStartFocus: (Boolean) -> Unit,
    onOpenOfflineFocus: () -> Unit,
    onNavigate: (String) -> Unit,
) {
    // These flags use plain remember, not rememberSaveable, so they reset whenever the composition
    // is recreated.
    var showSceneSheet by remember { mutableStateOf(false) }
    var isPreparingFocus by remember { mutableStateOf(false) }
    var showFocusSettings by remember { mutableStateOf(false) }
    var showNoCameraDialog by remember { mutableStateOf(false) }
    // The level drives the fallback scene and is passed to both the top bar and the scene
    // selector.
    val level = LevelCalculator.levelFor(auth.stats.totalExp)
    val context = LocalContext.current
    val application = context.applicationContext as DazepixelApplication
    val preferences = application.travelPreferences()
    val scope = rememberCoroutineScope()
    // Read from SharedPreferences only once. After that, the state and the stored value are kept
    // in step by the scene sheet's select callback.
    var pinnedSceneId by remember { mutableStateOf(preferences.prefs.getString("pinned_scene_id", null)) }
    // Read once and not refreshed while this screen stays composed.
    val lastDestinationId = remember { preferences.lastDestinationId() }
    // Pinned scene first, then the last destination, then the first scene for the current level.
    val scene = application.sceneRepository().findById(pinnedSceneId)
        ?: application.sceneRepository().findById(lastDestinationId)
        ?: application.sceneRepository().scenesForLevel(level.level).firstOrNull()
    // If selectedModeId matches nothing in focusModes, the first mode of the catalog is used, not
    // the first of focusModes.
    val selectedMode = focusModes.firstOrNull { it.id == selectedModeId } ?: FocusModeCatalog.modes.first()
    // The hardware check runs once for each context.
    val hasFrontCamera = remember(context) {
        context.packageManager.hasSystemFeature("android.hardware.camera.front")
    }
    // The callback runs whether the permission is granted or denied, and passes the result
    // straight to onStartFocus. The preparing overlay is raised first and lowered after
    // onStartFocus returns.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        isPreparingFocus = true
        scope.launch {
            onStartFocus(granted)
            isPreparingFocus = false
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        // A null contentDescription leaves the background out of accessibility output. Crop fills
        // the screen and trims any overflow.
        Image(
            painter = painterResource(R.drawable.home_bg_journal_v2),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // System-bar insets are applied first, so the 24dp and 12dp paddings are measured from
        // inside the bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.systemBars)
                .padding(horizontal = 24.dp)
                .padding(top = 12.dp, bottom = 12.dp),
        ) {
            HomeTopBar(
                auth,
                outfit,
                level,
                badgeCount = badgeCount,
                onProfileClick = { onNavigate("profile") },
            )
            Spacer(Modifier.height(12.dp))
            // Free accounts get a daily focus limit shown in the streak tips.
            val dailyLimitMinutes: Int? = if (auth.account.plan != "pro") 60 else null
            // Two tips are always included. A third is added only for non-"pro" plans, with
            // dailyLimitMinutes (60) passed to I18n.tr as its format argument.
            val streakTips = arrayListOf(
                I18n.tr("\u6bcf\u5929\u4e13\u6ce8\u4e00\u6b21\u5c31\u628a \ud83d\udd25 **\u8fde\u7eed\u5929\u6570**\u7eed\u4e0a\uff0c\u575a\u6301\u8d8a\u4e45\u6570\u5b57\u8d8a\u5927\u3002"),
                I18n.tr("\u65ad\u4e00\u5929\u4f1a\u5f52\u96f6\u2014\u2014\u4f46**\u4e0d\u6263\u4efb\u4f55\u4e1c\u897f**\uff0c\u968f\u65f6\u56de\u6765\u91cd\u65b0\u5f00\u59cb\u5c31\u597d\u3002"),
            )
            if (dailyLimitMinutes != null) {
                streakTips.add(
                    I18n.tr(
                        "\u514d\u8d39\u6bcf\u5929\u6700\u591a\u4e13\u6ce8 **%@ \u5206\u949f**\uff0c\u7528\u5b8c\u4eca\u5929\u5c31\u5148\u6b47\u4f1a\u513f\uff0c\u660e\u5929\u6ee1\u8840\u518d\u6765\uff5e\u60f3**\u4e0d\u9650\u65f6\u957f**\u53ef\u4ee5\u5f00\u901a\u4f1a\u5458\u3002",
                        dailyLimitMinutes,
                    ),
                )
            }
            // Tapping either bar routes to "streak".
            DailyProgress(
                daily = daily,
                onClick = { onNavigate("streak") },
                info = PixelInfoTopic(I18n.tr("\u8fde\u7eed\u5929\u6570"), streakTips),
            )
            Spacer(Modifier.height(12.dp))
            // The label tests whether each id exists, in the same order as the scene lookup. It
            // does not test whether a lookup succeeded. So a pinned id whose scene is missing
            // still gets the first label, even though the title comes from a fallback scene.
            val sceneLabel = if (pinnedSceneId != null) {
                I18n.tr("\u4e0b\u4e00\u7ad9")
            } else if (lastDestinationId != null) {
                I18n.tr("\u4e0a\u6b21\u65c5\u884c\u76ee\u7684\u5730")
            } else {
                I18n.tr("\u9009\u62e9\u76ee\u7684\u5730")
            }
            // The same prompt is shown when no id exists, when an id exists but no scene resolved,
            // and when the scene has no description.
            val sceneCaption = if (pinnedSceneId == null && lastDestinationId == null) {
                I18n.tr("\u70b9\u51fb\u6253\u5f00\u65c5\u884c\u62a4\u7167")
            } else if (scene != null) {
                scene.description() ?: I18n.tr("\u70b9\u51fb\u6253\u5f00\u65c5\u884c\u62a4\u7167")
            } else {
                I18n.tr("\u70b9\u51fb\u6253\u5f00\u65c5\u884c\u62a4\u7167")
            }
            // Tapping the card only opens the selector sheet; pinning happens in that sheet's
            // callback.
            TravelDocumentCard(scene?.localizedName, sceneLabel, sceneCaption, onClick = { showSceneSheet = true })
            Spacer(Modifier.height(12.dp))
            // IntrinsicSize.Min makes the row as tall as its content's minimum intrinsic height,
            // with heightIn inside StreakCard enforcing at least 96dp.
            StreakCard(items, title, Modifier.fillMaxWidth().height(IntrinsicSize.Min))
            Spacer(Modifier.height(12.dp))
            // FocusStartCard takes the start action, the settings action, and !isFocusing as its
            // third argument.
            FocusStartCard(
                {
                    // Without a front camera, the dialog is shown and no permission is requested.
                    if (!hasFrontCamera) {
                        showNoCameraDialog = true
                    } else if (
                        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        // If the permission is already granted, this mirrors the launcher callback
                        // with true, without showing the system prompt.
                        isPreparingFocus = true
                        scope.launch {
                            onStartFocus(true)
                            isPreparingFocus = false
                        }
                    } else {
                        // The user's answer arrives in the launcher callback above.
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                },
                { showFocusSettings = true },
                !isFocusing,
            ) {
                FocusModeSummary(selectedMode, sessionType, durationMinutes)
            }
            Spacer(Modifier.height(12.dp))
            // The three tiles share the width equally through weight(1f) and route to "gacha",
            // "bag" and "events".
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                ShortcutTile(
                    I18n.tr("\u62fe\u5b9d"),
                    painterResource(R.drawable.home_icon_gacha),
                    PixelPalette.gachaTile,
                    Modifier.weight(1f),
                    onClick = { onNavigate("gacha") },
                )
                ShortcutTile(
                    I18n.tr("\u80cc\u5305"),
                    painterResource(R.drawable.home_icon_bag),
                    PixelPalette.bagTile,
                    Modifier.weight(1f),
                    onClick = { onNavigate("bag") },
                )
                ShortcutTile(
                    I18n.bilingual("\u4e8b\u4ef6\u8bb0\u5f55", "Events"),
                    painterResource(R.drawable.home_icon_event),
                    PixelPalette.eventTile,
                    Modifier.weight(1f),
                    onClick = { onNavigate("events") },
                )
            }
            Spacer(Modifier.height(12.dp))
            // The companion button ("寻找同伴", the icon and label of PixelScreenLambda 28) opens the buddy walk's channels.
            @Suppress("UNCHECKED_CAST")
            PixelButton({ onNavigate("buddy") }, Modifier.fillMaxWidth(), content = app.ui.pixel.PixelScreenLambda(28) as @Composable RowScope.() -> Unit)
        }
    }
    // The sheet receives every scene, the current level and the current pin. On select, the id is
    // written with apply(), which saves asynchronously; a null id removes the key. Then
    // pinnedSceneId is updated, which reruns the scene lookup.
    if (showSceneSheet) {
        SceneSelectorSheet(
            application.sceneRepository().allScenes(),
            level.level,
            pinnedSceneId,
            { sceneId: String? ->
                preferences.prefs.edit().putString("pinned_scene_id", sceneId).apply()
                pinnedSceneId = sceneId
            },
            { showSceneSheet = false },
        )
    }
    // Most callbacks are forwarded unchanged. The offline option closes the sheet before calling
    // onOpenOfflineFocus.
    if (showFocusSettings) {
        FocusSettingsSheet(
            focusModes,
            selectedModeId,
            sessionType,
            durationMinutes,
            strictMode,
            selectedSoundId,
            onModeChange,
            onSessionTypeChange,
            onDurationChange,
            onUpgradeClick,
            onStrictModeChange,
            onSoundChange,
            { showFocusSettings = false },
            {
                showFocusSettings = false
                onOpenOfflineFocus()
            },
        )
    }
    // Always composed, with visibility controlled by showNoCameraDialog. Both the confirm and
    // dismiss paths clear the flag.
    PixelAlertDialog(
        showNoCameraDialog,
        I18n.bilingual("\u65e0\u6cd5\u5f00\u59cb\u4e13\u6ce8", "Can't Start Focus"),
        I18n.bilingual(
            "\u6b64\u8bbe\u5907\u6ca1\u6709\u53ef\u7528\u7684\u524d\u7f6e\u6444\u50cf\u5934",
            "No front camera is available on this device.",
        ),
        I18n.tr("\u77e5\u9053\u4e86"),
        PixelPalette.dialogAccent,
        { showNoCameraDialog = false },
        { showNoCameraDialog = false },
    )
    // Shown while isPreparingFocus is true, which covers the time between starting focus and
    // onStartFocus returning.
    FocusPreparingOverlay(isPreparingFocus)
}

/**
 * Loads a wide scene bitmap and draws it with drawHomeScene using a per-instance random phase in
 * [0, 1).
 */
@Composable
fun HomeHeader(modifier: Modifier) {
    val sceneImage = ImageBitmap.imageResource(R.drawable.scene_home_wide)
    val description = I18n.bilingual("\u5bb6\u56ed", "Home")
    // Random phase picked once so the scene keeps its offset across recompositions.
    val phase = remember { Random.nextFloat() }
    // A Canvas has no text of its own, so semantics gives it a content description.
    Canvas(modifier = modifier.semantics { contentDescription = description }) {
        drawHomeScene(sceneImage, phase)
    }
}

// The lowered entry points that the restart lambdas (Java) call: each runs its composable with the
// given composer.

fun ShortcutTile(label: String, icon: Painter, tint: Long, modifier: Modifier, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.scene.PixelComponentsKt.run(composer) { ShortcutTile(label, icon, Color(tint.toULong()), modifier, onClick) }

/** HomeScreen as lowered code calls it: bit i of [defaults] leaves parameter i (8 to 19) at its default. */
@Suppress("UNCHECKED_CAST")
fun HomeScreen(
    auth: ProfilePayload, daily: DailyStats, outfit: Outfit, badgeCount: Int, items: List<String>, title: String,
    isLoading: Boolean, isFocusing: Boolean, focusModes: List<FocusMode>?, selectedModeId: String?, sessionType: SessionType?,
    durationMinutes: Int, strictMode: Boolean, selectedSoundId: String?, onModeChange: ((String) -> Unit)?,
    onSessionTypeChange: ((SessionType) -> Unit)?, onDurationChange: ((Int) -> Unit)?, onUpgradeClick: (() -> Unit)?,
    onStrictModeChange: ((Boolean) -> Unit)?, onSoundChange: ((String?) -> Unit)?, onStartFocus: (Boolean) -> Unit,
    onOpenOfflineFocus: () -> Unit, onNavigate: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
) = app.scene.PixelComponentsKt.run(composer) {
    // Checks the defaults bitmask for one parameter index. Indices count from 0, so focusModes is
    // index 8.
    fun isDefault(index: Int) = app.scene.PixelComponentsKt.isDefault(defaults, index)
    // Each defaulted slot gets the same value as the composable's default. A non-defaulted
    // nullable parameter is unwrapped with !!, so passing null while its bit is clear throws
    // NullPointerException. selectedSoundId is passed through as-is because null is a valid value
    // for it.
    HomeScreen(
        auth, daily, outfit, badgeCount, items, title, isLoading, isFocusing,
        if (isDefault(8)) FocusModeCatalog.modes else focusModes!!,
        if (isDefault(9)) "focus" else selectedModeId!!,
        if (isDefault(10)) SessionType.ELAPSED else sessionType!!,
        if (isDefault(11)) 25 else durationMinutes,
        if (isDefault(12)) false else strictMode,
        if (isDefault(13)) null else selectedSoundId,
        if (isDefault(14)) ({}) else onModeChange!!,
        if (isDefault(15)) ({}) else onSessionTypeChange!!,
        if (isDefault(16)) ({}) else onDurationChange!!,
        if (isDefault(17)) ({}) else onUpgradeClick!!,
        if (isDefault(18)) ({}) else onStrictModeChange!!,
        if (isDefault(19)) ({}) else onSoundChange!!,
        onStartFocus, onOpenOfflineFocus, onNavigate,
    )
}
