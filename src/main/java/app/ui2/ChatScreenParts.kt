package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.buddy.ActiveFocus
import app.buddy.BuddyPhase
import app.buddy.BuddySession
import app.buddy.FocusExpEvent
import app.core.CreatureCollectionStore
import app.core.ItemCatalog
import app.core.UserPreferences
import app.focus.SuperFocusController
import app.model.Outfit
import app.model.ProfilePayload
import app.scene.BuddyRenderer
import app.scene.DaylightScene
import app.scene.SceneEnvironmentState
import app.scene.SceneLayer
import app.scene.TravelSceneState
import app.buddy.openMatchMenu
import app.ui.pixel.rememberWeather
import app.ui.styleres.AppTheme
import app.util.levelInfoFor
import app.util2.LocaleText
import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The pieces of the shared focus (chat) screen: its travel, its scene, its header and its controls.

/** Super Focus, the members' camera focus tracking (ServiceFactory 18), as the chat screen holds it. */
@Suppress("UNCHECKED_CAST")
val DazepixelApplication.membershipManager: Lazy<SuperFocusController>
    get() = subscriptionState as Lazy<SuperFocusController>

/** Super Focus follows [focus] while the chat screen shows it. */
fun SuperFocusController.attachFocus(focus: ActiveFocus) = startSession(focus.stored.sessionId)

/** The chat screen left: the camera is let go and the focus quality saved. */
fun SuperFocusController.detachFocus(focus: ActiveFocus) = reset()

/** Where the travel of each shared focus is kept: the user's saved choices. */
val DazepixelApplication.travelStore: UserPreferences get() = travelPreferences()

/** Keeps the chat screen in landscape next time. */
fun DazepixelApplication.setPreferLandscape(landscape: Boolean) =
    appPreferences.prefs.edit().putBoolean("prefer_landscape", landscape).apply()

/** The slots the outfit wears something in. */
val Outfit.slots: Map<String, app.model.EquippedItem> get() = items

/** The event still shows its gain over the walker, so the speech bubble waits. */
val FocusExpEvent.isPending: Boolean get() = blocksSpeechBubble

/** The chat input takes a new message while none is being sent. */
val BuddySession.chatEnabled: Boolean get() = !isSendingMessage

/** The scene the shared focus travels: the host's scene. */
val BuddySession.sceneId: String? get() = hostSceneSlug

private val tierOrder = listOf("common", "uncommon", "rare", "epic", "legendary")

/** The tint tier of the walker: "shiny" when it wears a shiny item, else the highest rarity it wears. */
fun outfitPalette(outfit: Outfit?): String {
    val worn = outfit?.items?.values.orEmpty()
    if (worn.any { it.shiny }) return "shiny"
    return worn.maxByOrNull { tierOrder.indexOf(it.level) }?.level ?: "common"
}

/** Happiness gathered per minute: one, raised by the charm of the worn items (12% charm gives 1.12). */
fun happinessMultiplier(profile: ProfilePayload, outfit: Outfit?): Double {
    val worn = outfit?.items?.values?.mapNotNull { it.itemId }.orEmpty().toSet()
    val charm = profile.inventory.filter { it.id in worn }.sumOf { it.attributes.charmPercent }
    return 1.0 + charm / 100.0
}

/** How fast the walker travels: the player's level. */
fun travelSpeedLevel(profile: ProfilePayload, outfit: Outfit?): Int = levelInfoFor(profile.stats.totalExp).level

/** The walker of a travel: standing while it does not move, paused while the screen is in the background. */
class TravelWalker(val isStanding: Boolean, val isPaused: Boolean)

/** A focus's travel: its walker and the encounter under way ([battle], none while no creature is met). */
class TravelState(val walker: TravelWalker, val battle: FocusBattleState?)

/**
 * The travel of focus [focusId] through [sceneId]: while [isMoving] in the foreground the encounter helper
 * (HelperController, run by SessionEffect) counts idle travel, and a creature comes by as the app config's
 * odds decide; the player meets it in the worn outfit's [spriteIds] (the battle sheets are drawn for them).
 * Each creature helped or healed joins the creature collection, and is told by its reward key
 * (a fresh one per encounter), the number of encounters so far and [speedLevel]: a friendly encounter to
 * [onFriendlyEncounter], a healing to [onBattleVictory].
 */
@Composable
fun rememberTravelSceneState(
    store: UserPreferences, focusId: String, sceneId: String, spriteIds: List<String>, hasBackpack: Boolean,
    isForeground: Boolean, isMoving: Boolean, onBattleVictory: (String, Int, Int) -> Unit,
    onFriendlyEncounter: (String, Int, Int) -> Unit, speedLevel: Int,
): TravelState {
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val victory by rememberUpdatedState(onBattleVictory)
    val friendly by rememberUpdatedState(onFriendlyEncounter)
    val scope = rememberCoroutineScope()
    val met = remember(focusId) { mutableIntStateOf(0) }
    val helper = remember(focusId) {
        val creatures = CreatureCollectionStore(application)
        HelperController(
            application.spriteLoader, scope,
            { id, _, key -> creatures.addCreature(key as String); victory(id, ++met.intValue, speedLevel) },
            { id, _, key -> creatures.addCreature(key as String); friendly(id, ++met.intValue, speedLevel) },
        )
    }
    val travelling = isMoving && isForeground
    DisposableEffect(helper, travelling) { SessionEffect(helper, focusId, sceneId, spriteIds, travelling, 0).invoke(this) }
    return TravelState(TravelWalker(!isMoving, !isForeground), helper.state.value.takeIf { it.isBattling })
}

/** The exp gathered in the shared focus started at [startedAt]: its events' awards with the members' extra. */
@Composable
fun rememberExpTotal(expEvents: List<FocusExpEvent>, startedAt: Long): Int =
    remember(expEvents, startedAt) { expEvents.sumOf { it.expAwarded + it.membershipExtra } }

/** The exp boost shown over the stage: members gather half again as much, from the start of the focus. */
@Composable
fun rememberExpBoostState(isPremium: Boolean, startedAt: Long): Float? = remember(isPremium, startedAt) { if (isPremium) 1.5f else null }

/**
 * The travel scene of the shared focus: [sceneId]'s landscape scrolling while [isWalking], the walker in
 * [pose] (shown when [showWalker]), drawn in the worn outfit's [spriteIds] as the home draws it, with its
 * speech bubble, [header] on top and [overlay] over it all; the scene's weather ([environment]) falls in the light
 * of its time of day; a tap
 * runs [onSceneTap] when [interactive], and the orientation button [onToggleOrientation] shows with the
 * controls.
 */
@Composable
fun TravelScene(
    sceneId: String, title: String, spriteIds: List<String>, placement: Any?, showWalker: Boolean, pose: String,
    frameDuration: Long, isWalking: Boolean, interactive: Boolean, paused: Boolean, showShadow: Boolean,
    trailColor: Int?, appearance: Any?, cyclePhase: Float, environment: Any?, bubbleText: String?,
    trailEnabled: Boolean, effectEnabled: Boolean, spriteLoader: Any?, onSpriteTap: () -> Unit, onShadowTap: () -> Unit,
    onCompanionTap: (() -> Unit)?, onToggleOrientation: () -> Unit, onSceneTap: () -> Unit, controlsShown: Boolean,
    isLandscape: Boolean, modifier: Modifier, header: @Composable () -> Unit, overlay: @Composable () -> Unit,
) {
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val definition = remember(sceneId) { ItemCatalog(application).find(sceneId) }
    val sceneState = remember(definition) { TravelSceneState(definition) }
    // The ids come as the screens hand them on: numbers or their text.
    val parts = remember(spriteIds) { (spriteIds as List<*>).mapNotNull { it.toString().toIntOrNull() } }
    Box(modifier.background(Color.Black)) {
        if (definition != null) {
            SceneLayer(definition, interactive, paused, sceneState, Modifier.fillMaxSize(), onSceneTap, isWalking)
            if (environment is SceneEnvironmentState) {
                // The scene's weather in the light of its hour where it lies (the hour the onboarding's scene reads too).
                val timeOfDay = DaylightScene.timeOfDayAt(rememberWeather(sceneId).hour.toInt())
                DaylightScene.precipitationLayer(environment, DaylightScene.sampleFor(timeOfDay), !paused, 0f, 0f, Modifier.fillMaxSize().clipToBounds(), currentComposer, 0)
            }
        }
        if (showWalker) {
            Column(
                Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (bubbleText != null) {
                    // The kit's speech bubble around the speech bubble text (PixelComposable kind 2).
                    app.scene.PixelComponentsKt.PixelSpeechBubble(
                        Modifier.widthIn(max = 180.dp), 0, false, 0f, 0f, app.scene.PixelComposable(bubbleText, 2), currentComposer, 0, 0,
                    )
                }
                BuddyRenderer.BuddyCharacter(
                    parts,
                    Modifier.size(96.dp).clickable(onClick = onSpriteTap),
                    loop = true,
                    stance = pose,
                    frameDurationMs = frameDuration,
                    placement = placement as? app.scene.CharacterPlacement,
                    showShadow = showShadow,
                    trailEnabled = trailEnabled,
                    effectEnabled = effectEnabled,
                    effectColor = trailColor,
                )
            }
        }
        Column(Modifier.align(Alignment.TopStart).fillMaxWidth()) {
            header()
            overlay()
        }
        if (controlsShown) {
            Text(
                if (isLandscape) "\u25AF" else "\u25AD",
                Modifier.align(Alignment.BottomEnd).padding(12.dp).size(32.dp)
                    .background(Color.Black.copy(alpha = 0.4f), app.scene.PixelComponentsKt.PixelShape)
                    .clickable(onClick = onToggleOrientation),
                color = Color.White, fontSize = AppTheme.scaled(18).sp, textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The header over the scene: the room's label (RoomLabel: channel, number or match code), the time since the
 * player came in ([openedAt]), and the room's other members walking below it by name (ChatMessageColumn). A tap
 * on the label opens the match sheet.
 */
@Composable
fun SessionHeader(session: BuddySession, selfUserId: String, state: ActiveFocus, openedAt: Long) {
    val now = remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(openedAt) {
        while (true) {
            now.longValue = System.currentTimeMillis()
            delay(1000L)
        }
    }
    val seconds = ((now.longValue - minOf(openedAt, state.enteredAt)) / 1000L).coerceAtLeast(0L)
    Row(Modifier.fillMaxWidth().padding(top = 8.dp, end = 12.dp), verticalAlignment = Alignment.Bottom) {
        // The room's label opens the match sheet (random match, a friend's code).
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<app.buddy.MainViewModel>()
        RoomLabel(session.channel, session.roomId, session.matchCode, false, Modifier.weight(1f).clickable { viewModel.openMatchMenu() })
        Text("%02d:%02d".format(seconds / 60, seconds % 60), Modifier.padding(bottom = 12.dp), color = Color.White, fontSize = AppTheme.scaled(12).sp, fontFamily = AppTheme.pixelFont)
    }
    val sprites = remember { TravelSceneState(null) }
    Box(Modifier.fillMaxWidth().height(140.dp)) {
        ChatMessageColumn(ArrayList(session.members), session.messages, selfUserId, openedAt, state.focus.startedAt, sprites)
    }
}

/**
 * The controls under the scene: Super Focus, whose quality shows once measured and which members open
 * through [paywallVisible]; and leaving, which asks first ([leaveConfirm]) and then fills [fade] over a
 * second and a half before [onLeave], unless tapped again to stay. [leaveHint] asks for a second back press.
 */
@Composable
fun SessionControls(
    state: ActiveFocus, membership: SuperFocusController, isLandscape: Boolean, session: BuddySession,
    fade: Animatable<Float, AnimationVector1D>, onLeave: () -> Unit, paywallVisible: MutableState<Boolean>,
    leaveConfirm: MutableState<Boolean>, leaveHint: MutableState<Boolean>,
) {
    val scope = rememberCoroutineScope()
    val camera by membership.stateFlow.collectAsState()
    val leaving = session.phase == BuddyPhase.LEAVING || state.isEnding
    Box(Modifier.fillMaxSize().padding(if (isLandscape) 24.dp else 16.dp)) {
        // One row, so that it stays under the chat sheet's 80 dp bottom padding in portrait.
        Row(
            Modifier.align(Alignment.BottomEnd),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leaveHint.value) {
                Text(LocaleText.localize("\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u79bb\u5f00"), color = Color.White, fontSize = AppTheme.scaled(12).sp, fontFamily = AppTheme.pixelFont)
            }
            val quality = camera.averageQuality
            Text(
                LocaleText.localize("\u8d85\u7ea7\u4e13\u6ce8") + (quality?.let { " %.0f%%".format(it * 100) } ?: ""),
                Modifier.background(AppTheme.primaryColor, app.scene.PixelComponentsKt.PixelShape)
                    .clickable { paywallVisible.value = true }.padding(horizontal = 10.dp, vertical = 6.dp),
                color = AppTheme.textColor, fontSize = AppTheme.scaled(12).sp, fontFamily = AppTheme.pixelFont,
            )
            Text(
                LocaleText.localize(if (leaveConfirm.value) "\u7ee7\u7eed\u540c\u884c" else "\u79bb\u5f00"),
                Modifier.background(AppTheme.secondaryColor, app.scene.PixelComponentsKt.PixelShape)
                    .clickable(enabled = !leaving) {
                        if (leaveConfirm.value) {
                            leaveConfirm.value = false
                            scope.launch { fade.snapTo(0f) }
                        } else {
                            leaveConfirm.value = true
                            scope.launch {
                                fade.snapTo(0f)
                                fade.animateTo(1f, tween(1500))
                                if (leaveConfirm.value) onLeave()
                            }
                        }
                    }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                color = AppTheme.textColor, fontSize = AppTheme.scaled(12).sp, fontFamily = AppTheme.pixelFont,
            )
        }
    }
}

/**
 * The match sheet's panel as the chat screen calls it: the lowered panel (MatchPanelContent variant 0) with
 * the clipboard for the own code; joining a code hides the keyboard first.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MatchPanelContent(
    onRandomMatch: () -> Unit, onCreateCode: () -> Unit, match: app.buddy.BuddyMatchState, onClose: () -> Unit,
    codeInputVisible: MutableState<Boolean>, keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    joining: MutableState<Boolean>, onJoinCode: (String) -> Unit, code: MutableState<String>,
) {
    val clipboard = androidx.compose.ui.platform.LocalClipboardManager.current
    val join: (Any?) -> Unit = remember(keyboardController, onJoinCode) {
        { entered ->
            keyboardController?.hide()
            onJoinCode(entered as String)
        }
    }
    MatchPanelContent(
        onRandomMatch, onCreateCode, match, onClose, codeInputVisible as MutableState<Any?>, clipboard,
        joining as MutableState<Any?>, join, code as MutableState<Any?>,
    ).invoke(null, androidx.compose.runtime.currentComposer, 0)
}
