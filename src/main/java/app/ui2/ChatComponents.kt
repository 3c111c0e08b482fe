/*
 * Builds the Compose UI for a shared focus session with other room members. ChatScreen is the
 * root. It runs the session's platform side effects: screen kept on, music volume stream, system
 * bars, a lifecycle-driven background callback and auto-hiding landscape controls. It then layers
 * TravelScene, the overlays, the portrait chat bar and the dialogs. ChatMessageColumn keeps its
 * own list of shown members and their x slots, so members who drop out walk off before they are
 * removed. It hands each member to ChatMessageItem, which times the walk and the speech bubble to
 * the same 24 s window that isRecentMessage accepts. The ChatComponents object exposes these
 * composables as static functions that take untyped arguments plus a Composer, cast them back and
 * run the typed composable through PixelComponentsKt.run.
 */
package app.ui2

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.buddy.ActiveFocus
import app.buddy.BuddyMatchState
import app.buddy.BuddyPhase
import app.buddy.BuddySession
import app.ui2.FocusBattleState
import app.buddy.FocusExpEvent
import app.model.BuddyChannelEvent
import app.model.BuddyChatMessage
import app.model.BuddyRoomMember
import app.model.Outfit
import app.model.ProfilePayload
import androidx.compose.runtime.currentComposer
import app.ui.buddy.ChatInputRow
import app.ui.composables.PaywallDialog
import app.ui.composables.PixelButton
import app.ui.composables.PixelChatBar
import app.ui.composables.PixelPanel
import app.ui.composables.PixelPanelStyle
import app.ui.composables.SpriteCache
import app.ui.composables.paletteColor
import app.ui.composables.rememberSceneEnvironment
import app.ui.composables.rememberSwipeBackModifier
import app.ui.composables.spriteFrameDuration
import app.ui.composables.stiffnessFor
import app.ui.styleres.AppTheme
import app.util2.LocaleText
import app.util.levelInfoFor
import com.melreno.dazepixel.DazepixelApplication
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.scene.PixelComponentsKt

/**
 * Stiffness of the spring that animates ChatHistory's size changes; ChatComponents exposes the
 * same value.
 */
val DividerWidth = stiffnessFor(0.28f)
/**
 * Fill of the placeholder figure a non-NPC walker shows until its sprite has loaded.
 */
val BackgroundColor = Color(0xFF59F273)
/**
 * Hard shadow, 1 px right and down with zero blur, that the labels in this file draw under their
 * text.
 */
val TextShadow = Shadow(color = Color.Black.copy(alpha = 0.85f), offset = Offset(1f, 1f), blurRadius = 0f)

/**
 * Channel picker shown as a bottom sheet over a dimmed screen; back and the swipe-back modifier
 * both call onBack. The dim layer and the panel each carry a clickable with no indication and an
 * empty action, so taps on them are consumed there instead of reaching what lies underneath. The
 * panel body is a content lambda built from the swipe-back modifier, session and callbacks,
 * invoked with this scope and the current composer. While isGroupChat is true, a darker
 * full-screen layer holding the loading panel covers the picker.
 */
@Composable
fun ChatSelection(
    session: BuddySession?, isGroupChat: Boolean, onSelect: (BuddyChannelEvent) -> Unit, onBack: () -> Unit
) {
    // Shared by both clickables; with indication null no press feedback is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    val swipeBackModifier = rememberSwipeBackModifier(onBack = onBack)
    BackHandler(onBack = onBack)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f), RectangleShape)
            .clickable(interactionSource = interactionSource, indication = null) {},
        contentAlignment = Alignment.TopStart,
    ) {
        PixelPanel(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .widthIn(max = 520.dp)
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {},
            color = Color(0xFF285C3A),
            padding = 0.dp,
            style = PixelPanelStyle.Selection,
        ) {
            leaderboard.PixelContentLambda(swipeBackModifier, session, isGroupChat, onSelect, onBack).invoke(this, currentComposer, 0)
        }
        if (isGroupChat) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.58f), RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                PixelPanel(color = Color(0xE62A2830), content = LoadingPanelContent)
            }
        }
    }
}

/**
 * Single-line chat bar at most 420 dp wide and 42 dp tall. The draft text, the history flag and
 * the expanded highlight live here and are handed to ChatInputRow as states, so that row can read
 * and write them. While the history flag is true, MessageSnackbar opens, and its dismissal clears
 * the flag.
 */
@Composable
fun ChatMessageSheet(
    messages: List<BuddyChatMessage>, chatEnabled: Boolean, onSend: (String) -> Unit, modifier: Modifier) {
    val draft = remember { mutableStateOf("") }
    val keyboard = remember { mutableStateOf(false) }
    val expanded = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // Keyed on the captured values so the lambda never calls a stale onSend or focus manager; the
    // draft is read at call time through its state. For example, "  hi " sends "hi" and empties
    // the draft, while "   " or a disabled chat leaves everything untouched.
    val send: () -> Unit = remember(chatEnabled, focusManager, onSend) {
        {
            val text = draft.value.trim()
            if (chatEnabled && text.isNotEmpty()) {
                onSend(text)
                draft.value = ""
                focusManager.clearFocus()
            }
        }
    }
    PixelChatBar(
        highlighted = expanded.value,
        modifier = modifier.widthIn(max = 420.dp).fillMaxWidth().height(42.dp),
    ) {
        ChatInputRow(chatEnabled, send, keyboard, draft, expanded)
    }
    if (keyboard.value) { MessageSnackbar(messages) { keyboard.value = false } }
}

/**
 * Full-width dialog with the chat history panel. It closes through back, the dialog's dismiss
 * request or a long enough downward drag, but not by a tap outside. Whenever the id of the newest
 * message changes, the list animates to the last item.
 */
@Composable
fun MessageSnackbar(messages: List<BuddyChatMessage>, onDismiss: () -> Unit) {
    val density = LocalDensity.current
    val interactionSource = remember { MutableInteractionSource() }
    val sendPending = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val dragOffset = remember { mutableFloatStateOf(0f) }
    // The threshold in pixels for the current density; at density 2.0 it is 96 px.
    val thresholdPx = with(density) { 48.dp.toPx() }
    // Dragging down further than the threshold closes the history
    val gestureModifier = Modifier.pointerInput(thresholdPx) {
        // Downward drags add positive amounts, and the total is reset at the start and end of each
        // gesture, so every drag is judged alone. At a 96 px threshold, a drag totalling 120 px
        // dismisses and one of 80 px does not. pointerInput is keyed on the threshold, so the
        // detector restarts if the density changes.
        detectVerticalDragGestures(
            onDragStart = {
                sendPending.value = true
                dragOffset.floatValue = 0f
            },
            onDragEnd = {
                sendPending.value = false
                if (dragOffset.floatValue > thresholdPx) {
                    onDismiss()
                }
                dragOffset.floatValue = 0f
            },
            onVerticalDrag = { _, dragAmount -> dragOffset.floatValue += dragAmount },
        )
    }
    // Keying the scroll on the last id rather than on the list means a rebuilt list with the same
    // newest message does not scroll again. An empty list gives null and no scroll.
    val lastMessageId: String? = messages.lastOrNull()?.id
    LaunchedEffect(lastMessageId) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(messages.lastIndex)
        }
    }
    BackHandler(onBack = onDismiss)
    // Full width instead of the platform default, content laid out under the system bars, and
    // outside taps ignored. Only the drag, back or the panel (which also receives onDismiss) end
    // the dialog.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        MessageHistoryPanel(interactionSource, sendPending, gestureModifier, messages, listState, onDismiss)
    }
}

/**
 * Full-width message-style panel without padding around the header for the selected message, which
 * may be null.
 */
@Composable
fun MessageHeader(selectedMessage: BuddyChatMessage?) {
    PixelPanel(modifier = Modifier.fillMaxWidth(), padding = 0.dp, style = PixelPanelStyle.Message) {
        MessageHeaderContent(selectedMessage)
    }
}

/**
 * Right-aligned chat lines beside a chevron, 292 dp wide, resizing on a spring when the line count
 * changes. Collapsed, it shows only the newest message on one ellipsized line; expanded, it shows
 * up to the last five, each wrapping freely. Each line is the sender's name in bold full colour,
 * two spaces, then the body at 65 % alpha.
 */
@Composable
fun ChatHistory(messages: List<BuddyChatMessage>, selectedVisible: Boolean, modifier: Modifier) {
    val fontSize = AppTheme.fontSize(11)
    // takeLast copes with short lists: with 3 messages and selectedVisible true, all 3 are shown;
    // with none, the placeholder below is used.
    val visibleMessages = messages.takeLast(if (selectedVisible) 5 else 1)
    Row(
        modifier = modifier
            .width(292.dp)
            .animateContentSize(spring(dampingRatio = 0.86f, stiffness = DividerWidth)),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.End,
        ) {
            if (visibleMessages.isEmpty()) {
                Text(
                    text = LocaleText.a("暂无聊天记录"),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.TextColor.copy(alpha = 0.65f),
                    fontSize = fontSize.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = AppTheme.PixelFont,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    style = TextStyle(shadow = TextShadow),
                )
            } else {
                visibleMessages.forEach { message ->
                    val text = buildAnnotatedString {
                        withStyle(SpanStyle(color = AppTheme.TextColor, fontWeight = FontWeight.Bold)) {
                            append(message.displayName)
                        }
                        append("  ")
                        withStyle(SpanStyle(color = AppTheme.TextColor.copy(alpha = 0.65f))) {
                            append(message.body)
                        }
                    }
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme.TextColor,
                        fontSize = fontSize.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppTheme.PixelFont,
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = if (selectedVisible) Int.MAX_VALUE else 1,
                        style = TextStyle(shadow = TextShadow),
                    )
                }
            }
        }
        ChatBackdrop(selectedVisible)
    }
}

/**
 * Draws the 24 × 15 dp chevron beside the history with 2 dp strokes in the theme text colour,
 * nudged 1 dp down.
 */
@Composable
fun ChatBackdrop(selectedVisible: Boolean) {
    Canvas(modifier = Modifier.size(24.dp, 15.dp).offset(y = 1.dp)) {
        // Chevron pointing up while the history is expanded, down otherwise
        val w = size.width
        val h = size.height
        if (selectedVisible) {
            // Bottom-left, top-middle, bottom-right.
            DrawDividerLines(this, Offset(0f, h), Offset(w / 2f, 0f), Offset(w, h), AppTheme.TextColor, 2.dp, Offset.Zero)
        } else {
            // Top-left, bottom-middle, top-right.
            DrawDividerLines(this, Offset(0f, 0f), Offset(w / 2f, h), Offset(w, 0f), AppTheme.TextColor, 2.dp, Offset.Zero)
        }
    }
}

/** Draws the two connected segments start-corner-end, shifted by [offset]. */
fun DrawDividerLines(drawScope: DrawScope, start: Offset, corner: Offset, end: Offset, color: Color, strokeWidth: Dp, offset: Offset) {
    // Dp is converted with the scope's density, so 2 dp becomes 6 px at density 3.
    val strokePx = with(drawScope) { strokeWidth.toPx() }
    // Square caps extend each segment half a stroke past its ends, so the two strokes overlap at
    // the corner.
    drawScope.drawLine(color, start + offset, corner + offset, strokePx, StrokeCap.Square)
    drawScope.drawLine(color, corner + offset, end + offset, strokePx, StrokeCap.Square)
}

/**
 * Motion and bubble timing for one walker. It starts at -0.42 of the width from the centre and
 * then walks to homeX. The tween length picks the phase: 0 ms before entering (a jump), 2600 ms
 * while leaving, 3200 ms for the walk-in or before any arrival is counted, and 11000 ms for later
 * moves once settled. All per-member state is keyed on member.id.
 */
@Composable
fun ChatMessageItem(
    member: BuddyRoomMember, message: BuddyChatMessage?,
    sinceMillis: Long, homeX: Float, index: Int, arrivals: Int,
    isLeaving: Boolean, baseTimeMillis: Long, sprites: SpriteCache, onLeft: () -> Unit,
) {
    val entered = remember(member.id) { mutableStateOf(false) }
    val settled = remember(member.id) { mutableStateOf(false) }
    val bubbleVisible = remember(member.id) { mutableStateOf(false) }
    val layers = member.layerNames()
    // Also keyed on the layer names, so a changed layer list yields a new state object, and
    // BuddyWalker's loader, keyed on that object, loads again.
    val sprite = remember(member.id, layers) { mutableStateOf<ImageBitmap?>(null) }
    val x = animateFloatAsState(
        targetValue = if (entered.value) homeX else -0.42f,
        animationSpec = tween(
            durationMillis = if (!entered.value) {
                0
            } else if (isLeaving) {
                2600
            } else if (!settled.value || arrivals <= 0) {
                3200
            } else {
                11000
            }
        ),
        label = "buddy-" + member.id,
    )
    // Runs once per member. Setting entered starts the walk-in, and settled turns true after 3200
    // ms, the length of the walk-in tween; from then on, moves use the slow tween.
    LaunchedEffect(member.id) {
        entered.value = true
        delay(3200L)
        settled.value = true
    }
    // Waits as long as the 2600 ms walk-off tween before onLeft removes the member. Because the
    // effect is keyed on isLeaving, a member who becomes visible again before then cancels the
    // pending delay and stays.
    LaunchedEffect(isLeaving) {
        if (isLeaving) {
            delay(2600L)
            onLeft()
        }
    }
    // Restarts for each new message id and when entered turns true. The bubble shows for 24 s, the
    // same window isRecentMessage accepts, so older messages never show. A newer message cancels
    // the running delay and begins its own 24 s.
    LaunchedEffect(message?.id, entered.value) {
        if (message != null && entered.value && isRecentMessage(message, sinceMillis)) {
            bubbleVisible.value = true
            delay(24_000L)
            bubbleVisible.value = false
        }
    }
    // Supplies maxWidth, which turns the fractional x into a dp offset.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        BuddyWalker(sprites, member, sprite, x, baseTimeMillis, bubbleVisible, message, maxWidth)
    }
}

/**
 * Keeps the walkers in step with the member list. Up to five distinct other members are visible,
 * each with a home slot. A member who drops out stays in shown with an exit slot until its
 * walk-off ends, and then onLeft clears it from shown, positions and leaving. The three effects
 * below share these states and the arrivals counter.
 */
@Composable
fun BoxScope.ChatMessageColumn(
    members: ArrayList<BuddyRoomMember>, messages: List<BuddyChatMessage>, selfUserId: String,
    sinceMillis: Long, baseTimeMillis: Long, sprites: SpriteCache,
) {
    // Duplicate ids and the own user are removed before the cap: [A, A, self, B] becomes [A, B].
    val visibleMembers = remember(members, selfUserId) {
        members.distinctBy { it.id }.filter { it.id != selfUserId }.take(5)
    }
    val visibleIds = visibleMembers.map { it.id }
    // Home slots alternate around the centre, innermost first. exitSlots holds the same values
    // negated, so a leaving member heads to the mirror of the home slot for its index. Both lists
    // have six entries and are indexed modulo their size.
    val homeSlots = remember { listOf(-0.24f, 0.24f, -0.12f, 0.12f, -0.36f, 0.36f) }
    val exitSlots = remember { listOf(0.24f, -0.24f, 0.12f, -0.12f, 0.36f, -0.36f) }
    val shown = remember { mutableStateListOf<BuddyRoomMember>() }
    val positions = remember { mutableStateMapOf<String, Float>() }
    val leaving = remember { mutableStateOf(emptySet<String>()) }
    val arrivals = remember { mutableIntStateOf(0) }
    // leaving is computed from shown before new members are appended, so newcomers are never
    // marked leaving. A member who comes back is dropped from leaving here, which cancels its
    // pending removal in ChatMessageItem.
    LaunchedEffect(visibleMembers) {
        // Members that dropped out stay on screen until they have walked off
        leaving.value = shown.map { it.id }.filter { it !in visibleIds }.toSet()
        visibleMembers.forEach { member ->
            if (shown.none { it.id == member.id }) {
                shown.add(member)
            }
        }
    }
    val shownIds = shown.map { it.id }
    // Only members no longer visible are moved, by their index in shown. Example: visible [A, B,
    // C] becomes [A, C]; shown stays [A, B, C], so B at index 1 gets exitSlots[1] = -0.24.
    LaunchedEffect(shownIds, visibleIds, leaving.value) {
        shownIds.forEachIndexed { slot, id ->
            if (visibleMembers.none { it.id == id }) {
                positions[id] = exitSlots[slot % exitSlots.size]
            }
        }
    }
    // Visible members take slots by their index in visibleMembers, so after the change above A
    // gets -0.24 and C 0.24. The counter rises on every change of the visible ids, including the
    // first, and ChatMessageItem uses it to choose the slow tween for later moves.
    LaunchedEffect(visibleIds) {
        visibleMembers.forEachIndexed { slot, member ->
            positions[member.id] = homeSlots[slot % homeSlots.size]
        }
        arrivals.intValue++
    }
    Box(modifier = Modifier.fillMaxSize()) {
        shown.forEachIndexed { index, member ->
            key(member.id) {
                // The member's newest message, or null if they have sent none.
                val message = messages.lastOrNull { it.userId == member.id }
                // Falls back to the home slot for the index in shown until an effect has stored a
                // position.
                val x = positions[member.id] ?: homeSlots[index % homeSlots.size]
                ChatMessageItem(
                    member, message, sinceMillis, x, index, arrivals.intValue,
                    leaving.value.contains(member.id), baseTimeMillis, sprites,
                    onLeft = {
                        shown.remove(member)
                        positions.remove(member.id)
                        leaving.value = leaving.value - member.id
                    },
                )
            }
        }
    }
}

/**
 * The live session screen. It wires the session's platform side effects, derives the walker,
 * palette and bubble values for TravelScene, and layers the profile overlay, the session controls,
 * the portrait chat bar, the exit prompt and the leaving panel above the scene. The paywall dialog
 * sits outside that box. Landscape runs the scene full screen with system bars hidden and controls
 * that fade 4 s after the last scene tap. Portrait keeps the controls shown and places the scene
 * in a centred square.
 */
@Composable
fun ChatScreen(
    state: ActiveFocus, session: BuddySession, battle: FocusBattleState?,
    expEvents: List<FocusExpEvent>, profile: ProfilePayload, outfit: Outfit?,
    selfUserId: String, companions: List<String>, isPremium: Boolean,
    onSendMessage: (String) -> Unit, onLeave: () -> Unit, onBackground: () -> Unit,
    onBattleVictory: (String, Int, Int) -> Unit, onFriendlyEncounter: (String, Int, Int) -> Unit,
    onHappinessCollected: (String) -> Unit, onOpenPaywall: () -> Unit,
) {
    val isEnding = state.isEnding
    val focus = state.focus
    val phase = session.phase
    val context = LocalContext.current
    val activity = LocalActivity.current
    val view = LocalView.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val configuration = LocalConfiguration.current
    val application = context.applicationContext as DazepixelApplication
    val membership = application.membershipManager.value
    HappinessTicker(focus.id, state.enteredAt, multiplier = happinessMultiplier(profile, outfit), onCollected = onHappinessCollected)
    // The session's scene wins over the focus's own when it is set.
    val sceneId = session.sceneId ?: focus.sceneId
    // The catalog lookup reruns only when the scene id changes; a null result makes the title fall
    // back to the default text.
    val sceneDefinition = remember(sceneId) { application.sceneCatalog.find(sceneId) }
    val environment = rememberSceneEnvironment(sceneId)
    val levelInfo = levelInfoFor(profile.stats.totalExp)
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // Wall-clock time of the first composition for this entry; it is taken again only when
    // enteredAt changes.
    val openedAt = remember(state.enteredAt) { System.currentTimeMillis() }
    val fade = remember { Animatable(0f) }
    val wentBackground = remember { mutableStateOf(false) }
    val paywallVisible = remember { mutableStateOf(false) }
    val leaveHint = remember { mutableStateOf(false) }
    val leaveConfirm = remember { mutableStateOf(false) }
    val controlsVisible = remember { mutableStateOf(true) }
    val stageExpanded = remember(focus.id) { mutableStateOf(false) }
    val interactionTick = remember { mutableIntStateOf(0) }
    // Seeded from the lifecycle's current state so the value is right before any event arrives;
    // the observer below keeps it current.
    val isStarted = remember(lifecycleOwner) {
        mutableStateOf(lifecycleOwner.lifecycle.currentState >= Lifecycle.State.STARTED)
    }
    val travelStore = application.travelStore
    // True only when the outfit has a slot keyed "backpack"; no outfit counts as false.
    val hasBackpack = outfit?.slots?.containsKey("backpack") == true
    val isForeground = isStarted.value
    // The traveller moves only while the screen is at least started and the focus is not ending.
    val isMoving = isStarted.value && !isEnding
    val travel = rememberTravelSceneState(
        travelStore, focus.id, sceneId, companions, hasBackpack, isForeground, isMoving,
        onBattleVictory, onFriendlyEncounter, travelSpeedLevel(profile, outfit),
    )
    val expTotal = rememberExpTotal(expEvents, focus.startedAt)
    val expBoost = rememberExpBoostState(isPremium, focus.startedAt)
    val myLastMessage = session.messages.lastOrNull { it.userId == selfUserId }
    val bubbleMessage = remember(focus.id) { mutableStateOf<BuddyChatMessage?>(null) }
    // Back never leaves directly; it only raises the leave hint.
    BackHandler(onBack = { leaveHint.value = true })
    // Set after every successful composition; the disposable effect clears it when the screen
    // leaves or the view changes.
    SideEffect { view.keepScreenOn = true }
    DisposableEffect(view) {
        onDispose { view.keepScreenOn = false }
    }
    // attachFocus and detachFocus come in pairs: a new membership object or focus id first
    // detaches the old state, then attaches the current one.
    DisposableEffect(membership, focus.id) {
        membership.attachFocus(state)
        onDispose { membership.detachFocus(state) }
    }
    // Volume keys control the music stream while this screen is shown; the default stream is
    // restored on dispose.
    DisposableEffect(activity, focus.id) {
        activity?.volumeControlStream = AudioManager.STREAM_MUSIC
        onDispose { activity?.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE }
    }
    // Landscape hides the status and navigation bars, portrait shows them, and disposal always
    // shows them again. Without an activity the controller is null and nothing happens.
    DisposableEffect(activity, isLandscape) {
        val window = activity?.window
        val controller = window?.let { WindowCompat.getInsetsController(it, it.decorView) }
        if (isLandscape) {
            controller?.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller?.show(WindowInsetsCompat.Type.systemBars())
        }
        onDispose { controller?.show(WindowInsetsCompat.Type.systemBars()) }
    }
    // Re-registered whenever the phase changes. ON_STOP marks the screen stopped. It records the
    // trip to the background and calls onBackground only when the session is ACTIVE and the
    // activity is not stopping for a configuration change such as rotation.
    DisposableEffect(lifecycleOwner, phase) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                isStarted.value = true
            } else if (event == Lifecycle.Event.ON_STOP) {
                isStarted.value = false
                val changingConfigurations = (view.context as? Activity)?.isChangingConfigurations == true
                if (session.phase == BuddyPhase.ACTIVE && !changingConfigurations) {
                    wentBackground.value = true
                    onBackground()
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Each raise of the hint starts a 2 s timer; lowering the hint restarts the effect, which then
    // does nothing.
    LaunchedEffect(leaveHint.value) {
        if (leaveHint.value) {
            delay(2000L)
            leaveHint.value = false
        }
    }
    // Any change of orientation or of interactionTick restarts this effect: the controls show at
    // once and, in landscape only, hide 4 s later. A tap at 3 s starts the 4 s count over.
    LaunchedEffect(isLandscape, interactionTick.intValue) {
        controlsVisible.value = true
        if (isLandscape) {
            delay(4000L)
            controlsVisible.value = false
        }
    }
    // The user's own newest message becomes the traveller's bubble for 24 s if isRecentMessage
    // accepts it against the entry time; a newer message restarts the count.
    LaunchedEffect(myLastMessage?.id) {
        if (myLastMessage != null && isRecentMessage(myLastMessage, state.enteredAt)) {
            bubbleMessage.value = myLastMessage
            delay(24_000L)
            bubbleMessage.value = null
        }
    }
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black, RectangleShape),
        contentAlignment = Alignment.TopStart,
    ) {
        val title = sceneDefinition?.displayName ?: LocaleText.b("旅途中", "On the road")
        val walker = travel.walker
        // The walker is hidden only when it is both standing and paused.
        val showWalker = !(walker.isStanding && walker.isPaused)
        val poseName = if (travel.walker.isStanding) "stand1" else "walk1"
        val frameDuration = spriteFrameDuration("walk1")
        val isWalking = !travel.walker.isStanding
        val palette = outfitPalette(outfit)
        // The "shiny" palette passes no tint (null); any other palette name becomes its ARGB
        // colour.
        val paletteArgb: Int? = if (palette == "shiny") null else paletteColor(palette, false).toArgb()
        // Phase of the 600 ms cycle since the focus started
        val cyclePhase = remember(focus.startedAt) {
            // Negative elapsed time counts as 0. Example: 1,500 ms elapsed gives 1500 % 600 = 300,
            // so the phase is 0.5. It is computed again only when startedAt changes.
            val elapsed = System.currentTimeMillis() - focus.startedAt
            (if (elapsed < 0L) 0L else elapsed) % 600L / 600f
        }
        val bubbleBody = bubbleMessage.value?.body
        // The bubble is suppressed during a battle, while any experience event is pending, or
        // while the walker stands.
        val bubbleText = if (battle == null && expEvents.none { it.isPending } && !travel.walker.isStanding) {
            bubbleBody
        } else {
            null
        }
        val spriteLoader = application.spriteLoader
        val onSpriteTap: () -> Unit = {}
        val onShadowTap: () -> Unit = {}
        // Saves the opposite orientation as the preference and requests it: portrait switches to
        // sensor landscape, landscape to portrait.
        val onToggleOrientation: () -> Unit = remember(activity, isLandscape, application) {
            {
                application.setPreferLandscape(!isLandscape)
                activity?.requestedOrientation = if (isLandscape) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            }
        }
        // Scene taps count only in landscape, where bumping the tick shows the controls again and
        // restarts their hide timer.
        val onSceneTap: () -> Unit = remember(application, isLandscape) {
            {
                if (isLandscape) {
                    interactionTick.intValue++
                }
            }
        }
        val controlsShown = !isLandscape || controlsVisible.value
        // Landscape fills the screen; portrait uses a centred square 24 dp in from each side and
        // raised 28 dp.
        val sceneModifier = if (isLandscape) {
            Modifier.fillMaxSize()
        } else {
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .aspectRatio(1f)
                .offset(y = (-28).dp)
        }
        // TravelScene takes its flags by position; the header and the stage overlay are passed as
        // composable slots built from the session, focus and travel state.
        TravelScene(
            sceneId, title, companions, null, showWalker, poseName, frameDuration, isWalking, true, false, true,
            paletteArgb, null, cyclePhase, environment, bubbleText, false, false, spriteLoader, onSpriteTap,
            onShadowTap, null, onToggleOrientation, onSceneTap, controlsShown, isLandscape, sceneModifier,
            { SessionHeader(session, selfUserId, state, openedAt) },
            { FocusStageOverlay(expTotal, expBoost, expEvents, battle, travel, session, isLandscape, stageExpanded) },
        )
        // In landscape this is a card at most 400 dp wide, inset 24 dp at the top left; in
        // portrait it spans the top. It fades in over 250 ms and out over 450 ms together with the
        // controls.
        AnimatedVisibility(
            visible = !isLandscape || controlsVisible.value,
            modifier = if (isLandscape) {
                Modifier.align(Alignment.TopStart).padding(24.dp).widthIn(max = 400.dp)
            } else {
                Modifier.align(Alignment.TopStart).fillMaxWidth()
            },
            enter = fadeIn(tween(250)),
            exit = fadeOut(tween(450)),
        ) {
            ProfileOverlay(isPremium, isLandscape, profile, outfit, companions, levelInfo)
        }
        AnimatedVisibility(
            visible = !isLandscape || controlsVisible.value,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(tween(250)),
            exit = fadeOut(tween(450)),
        ) {
            // Shares the fade animatable and the paywall and leave flags with the exit overlay and
            // the paywall dialog below.
            SessionControls(state, membership, isLandscape, session, fade, onLeave, paywallVisible, leaveConfirm, leaveHint)
        }
        // The chat bar appears only in portrait during the ACTIVE phase, 80 dp above the
        // navigation bar and pushed up by the keyboard.
        if (!isLandscape && phase == BuddyPhase.ACTIVE) {
            ChatMessageSheet(
                messages = session.messages,
                chatEnabled = session.chatEnabled,
                onSend = onSendMessage,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(start = 24.dp, end = 24.dp, bottom = 80.dp)
                    .imePadding(),
            )
        }
        // The exit overlay reads the fade's current value as its progress.
        if (leaveConfirm.value || leaveHint.value) {
            ExitOverlay(leaveConfirm.value, fade.value, Modifier.align(Alignment.Center))
        }
        // Drawn over the other layers in the box once the session is leaving or the focus is
        // ending.
        if (phase == BuddyPhase.LEAVING || isEnding) {
            PixelPanel(modifier = Modifier.align(Alignment.Center), color = Color(0xE62A2830), content = LeavingPanelContent)
        }
    }
    // Dismissing the dialog only clears the local flag.
    if (paywallVisible.value) {
        PaywallDialog(membership, isPremium, onOpenPaywall, onDismiss = { paywallVisible.value = false })
    }
}

/**
 * Cross icon with a 36 dp tap area. The padding comes after clickable, so the whole 36 dp responds
 * while the cross is drawn in the inner 16 dp.
 */
@Composable
fun CloseButton(onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Canvas(
        modifier = Modifier
            .size(36.dp)
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .padding(10.dp)
    ) {
        // A cross made of two diagonals
        val stroke = 2.dp.toPx()
        drawLine(AppTheme.TextColor, Offset.Zero, Offset(size.width, size.height), stroke, StrokeCap.Square)
        drawLine(AppTheme.TextColor, Offset(size.width, 0f), Offset(0f, size.height), stroke, StrokeCap.Square)
    }
}

/**
 * Full-width pixel button at least 76 dp tall, holding the icon, title and subtitle row.
 */
@Composable
fun ActionButton(icon: String, title: String, subtitle: String, onClick: () -> Unit) {
    PixelButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.ButtonColor,
        minHeight = 76.dp,
    ) {
        ActionButtonLabel(icon, title, subtitle)
    }
}

/**
 * Bottom sheet, 360 dp tall and at most 520 dp wide, for random matching, creating a code or
 * joining with one. The early return comes before any remember, so while the menu is hidden its
 * code text and flags are forgotten, and they start empty when it reopens. Back first closes the
 * code input, then the menu.
 */
@Composable
fun MatchMenu(
    match: BuddyMatchState, onRandomMatch: () -> Unit, onCreateCode: () -> Unit,
    onJoinCode: (String) -> Unit, onClose: () -> Unit,
) {
    if (!match.visible) { return }
    val codeInputVisible = remember { mutableStateOf(false) }
    val code = remember { mutableStateOf("") }
    val joining = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    BackHandler(onBack = {
        if (codeInputVisible.value) {
            codeInputVisible.value = false
        } else {
            onClose()
        }
    })
    // The dim layer swallows taps without feedback, so the screen below cannot be touched while
    // the menu is open.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.3f), RectangleShape)
            .clickable(interactionSource = interactionSource, indication = null) {},
        contentAlignment = Alignment.TopStart,
    ) {
        PixelPanel(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .widthIn(max = 520.dp)
                .fillMaxWidth()
                .height(360.dp),
            padding = 0.dp,
            style = PixelPanelStyle.Match,
        ) {
            MatchPanelContent(
                onRandomMatch, onCreateCode, match, onClose, codeInputVisible,
                keyboardController, joining, onJoinCode, code,
            )
        }
    }
}

/**
 * One row: the channel title after "#", a dot, then the room state, all with the hard shadow. The
 * room text prefers the match code; without one, it shows the requesting text while roomNumber is
 * null and otherwise the number padded to two digits, so 7 gives "Room 07" in English. Bottom
 * padding is 80 dp when the label sits above the chat bar, else 12 dp.
 */
@Composable
fun RoomLabel(
    channel: BuddyChannelEvent, roomNumber: Int?, matchCode: String?, aboveChat: Boolean,
    modifier: Modifier,
) {
    val fontSize = AppTheme.fontSize(11)
    Row(
        modifier = modifier.padding(start = 12.dp, bottom = if (aboveChat) 80.dp else 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textColor = AppTheme.TextColor
        Text(
            text = "#" + LocaleText.a(channel.titleKey),
            color = textColor,
            fontSize = AppTheme.fontSize(13).sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.PixelFont,
            style = TextStyle(shadow = TextShadow),
        )
        Text(
            text = "\u00b7",
            color = textColor.copy(alpha = 0.72f),
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.PixelFont,
            style = TextStyle(shadow = TextShadow),
        )
        Text(
            text = if (matchCode != null) {
                LocaleText.a("匹配码 %@", matchCode)
            } else if (roomNumber == null) {
                LocaleText.b("正在请求房间", "Requesting room")
            } else {
                LocaleText.b("房间 %02d", "Room %02d", roomNumber)
            },
            color = textColor.copy(alpha = 0.72f),
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppTheme.PixelFont,
            style = TextStyle(shadow = TextShadow),
        )
    }
}

/** True when the message was sent no earlier than a second before [sinceMillis] and at most 24 s ago. */
fun isRecentMessage(message: BuddyChatMessage, sinceMillis: Long): Boolean {
    val now = System.currentTimeMillis()
    // An unparseable createdAt yields null, so the message counts as not recent instead of
    // throwing.
    val time = runCatching { Instant.parse(message.createdAt).toEpochMilli() }.getOrNull()
    // Example: with sinceMillis 10,000, created at 9,500 and now at 30,000, 9,500 ≥ 9,000 and
    // 20,500 ≤ 24,000, so the result is true; at now 34,000 the age is 24,500 and the result is
    // false.
    return time != null && time >= sinceMillis - 1000L && now - time <= 24000L
}

/** The icon, title and subtitle of an ActionButton. */
@Composable
private fun androidx.compose.foundation.layout.RowScope.ActionButtonLabel(icon: String, title: String, subtitle: String) {
    Text(icon, fontSize = 26.sp, modifier = Modifier.padding(end = 12.dp))
    // The RowScope receiver allows weight, so the text column takes the width left after the icon
    // and its 12 dp gap.
    Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(title, color = AppTheme.TextColor, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp)
        Text(subtitle, color = AppTheme.textSecondary, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp)
    }
}

/** A chat message in the kit's speech bubble: its body as the message panel draws it (MessageBubblePanel 0). */
@Composable
fun ChatBubble(message: BuddyChatMessage) =
    PixelComponentsKt.PixelSpeechBubble(Modifier.widthIn(max = 180.dp), 0, false, 0f, 0f, MessageBubblePanel(0, message), currentComposer, 0, 0)

/**
 * One room member walking along the bottom of the scene: its sprite (a plain figure until one is
 * loaded) at [x] of the width from the centre, its name below and its last message above while
 * [bubbleVisible] holds.
 */
@Composable
private fun androidx.compose.foundation.layout.BoxWithConstraintsScope.BuddyWalker(
    sprites: SpriteCache, member: BuddyRoomMember, sprite: androidx.compose.runtime.MutableState<ImageBitmap?>,
    x: androidx.compose.runtime.State<Float>, baseTimeMillis: Long, bubbleVisible: androidx.compose.runtime.MutableState<Boolean>,
    message: BuddyChatMessage?, maxWidth: Dp,
) {
    // One step of the walk bob every 300 ms, counted from the shared base time so walkers stay in step.
    val bob = if (((System.currentTimeMillis() - baseTimeMillis) / 300L) % 2L == 0L) 0.dp else 2.dp
    // The member's stand pose, loaded into [sprite] once per state (a new one comes with new layers).
    val application = LocalContext.current.applicationContext as DazepixelApplication
    // Loads off the main thread on the IO dispatcher and keeps the first frame, or null if none
    // came back.
    LaunchedEffect(sprite) {
        sprite.value = withContext(Dispatchers.IO) { application.spriteLoader.preloadFrames(member.layerNames(), "stand1") }.firstOrNull()?.asImageBitmap()
    }
    // Aligned bottom-centre, so x is a fraction of the width from the centre: on a 360 dp box,
    // -0.24 puts the walker 86.4 dp left of centre. The bob lifts it by 0 or 2 dp.
    Column(
        Modifier.align(Alignment.BottomCenter).offset(x = maxWidth * x.value, y = -bob).padding(bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fades over 150 ms. The content keeps composing during the exit fade, when message may
        // already be null, hence the inner check.
        AnimatedVisibility(visible = bubbleVisible.value && message != null, enter = fadeIn(tween(150)), exit = fadeOut(tween(150))) {
            if (message != null) ChatBubble(message)
        }
        val bitmap = sprite.value
        if (bitmap != null) {
            androidx.compose.foundation.Image(bitmap, member.displayName, Modifier.size(48.dp))
        } else {
            // Placeholder until the sprite loads: 24 × 40 dp, one colour for NPCs and
            // BackgroundColor for everyone else.
            Box(Modifier.size(width = 24.dp, height = 40.dp).background(if (member.isNpc) Color(0xFF8E7CC3) else BackgroundColor, RectangleShape))
        }
        Text(member.displayName, color = Color.White, fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(10).sp, style = TextStyle(shadow = TextShadow))
    }
}

/** The leave prompt over the session (HoldToExitPanel): the hold-to-leave hint, or while [confirm] the bar filling with [progress]. */
@Composable
private fun ExitOverlay(confirm: Boolean, progress: Float, modifier: Modifier) {
    // Capped at 280 dp on a translucent dark fill; the panel lambda is invoked with this box
    // scope.
    Box(modifier.widthIn(max = 280.dp).background(Color(0xE62A2830), RectangleShape)) {
        HoldToExitPanel(progress, confirm).invoke(this, currentComposer, 0)
    }
}

/**
 * The chat and room composables in their lowered form, for the lambdas that call them with an
 * explicit composer and changed bits; each runs the composable of this file with that composer.
 */
@Suppress("UNCHECKED_CAST")
object ChatComponents {

    /** Read by the lambdas only to load this class. */
    @JvmField val BUILD: Float = app.ui2.DividerWidth

    /** The chat history's size-animation stiffness. */
    @JvmField val DividerWidth: Float = app.ui2.DividerWidth

    /**
     * Each wrapper below casts its arguments back to the declared types and runs the typed
     * composable through PixelComponentsKt.run with the given composer. Casts to a concrete class
     * fail at once on a wrong type, while casts of lists and function types are unchecked and fail
     * only where an element or call is used.
     */
    @JvmStatic fun ChatBubble(message: BuddyChatMessage, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.ChatBubble(message) }

    @JvmStatic fun ChatSelection(session: Any?, isGroupChat: Boolean, onSelect: Function1<*, *>, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.ChatSelection(session as BuddySession?, isGroupChat, onSelect as (BuddyChannelEvent) -> Unit, onBack as () -> Unit) }

    @JvmStatic fun ChatMessageSheet(messages: List<*>, chatEnabled: Boolean, onSend: Function1<*, *>, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.ChatMessageSheet(messages as List<BuddyChatMessage>, chatEnabled, onSend as (String) -> Unit, modifier) }

    @JvmStatic fun MessageSnackbar(messages: List<*>, onDismiss: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.MessageSnackbar(messages as List<BuddyChatMessage>, onDismiss as () -> Unit) }

    @JvmStatic fun MessageHeader(selectedMessage: BuddyChatMessage?, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.MessageHeader(selectedMessage) }

    @JvmStatic fun ChatHistory(messages: List<*>, selectedVisible: Boolean, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.ChatHistory(messages as List<BuddyChatMessage>, selectedVisible, modifier) }

    @JvmStatic fun ChatBackdrop(selectedVisible: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.ChatBackdrop(selectedVisible) }

    /** The three-point line of a chevron; the offsets come packed (x high, y low), the width in dp. */
    @JvmStatic fun drawPolyline(scope: DrawScope, start: Long, corner: Long, end: Long, color: Color, strokeWidth: Float, offset: Long) =
        DrawDividerLines(scope, unpack(start), unpack(corner), unpack(end), color, strokeWidth.dp, unpack(offset))
    /**
     * A colour passed as a packed Long is rebuilt with Color(ULong), then drawn by the overload
     * above.
     */
    @JvmStatic fun drawPolyline(scope: DrawScope, start: Long, corner: Long, end: Long, color: Long, strokeWidth: Float, offset: Long) =
        drawPolyline(scope, start, corner, end, Color(color.toULong()), strokeWidth, offset)

    /**
     * x is the float stored in the high 32 bits, y the one in the low 32: 1f and 2f packed as
     * 0x3F800000_40000000 unpack back to Offset(1f, 2f).
     */
    private fun unpack(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * sprites must be a SpriteCache, or the cast fails.
     */
    @JvmStatic fun ChatMessageItem(
        member: BuddyRoomMember, message: BuddyChatMessage?, sinceMillis: Long, homeX: Float, index: Int, arrivals: Int,
        isLeaving: Boolean, baseTimeMillis: Long, sprites: Any?, onLeft: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) { app.ui2.ChatMessageItem(member, message, sinceMillis, homeX, index, arrivals, isLeaving, baseTimeMillis, sprites as SpriteCache, onLeft as () -> Unit) }

    /** The lambdas hand over their own layout scope; outside a box scope the walkers get a box of their own. */
    @JvmStatic fun ChatMessageColumn(
        scope: Any?, members: ArrayList<*>, messages: List<*>, selfUserId: String, sinceMillis: Long, baseTimeMillis: Long,
        sprites: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        // Written once so it can run either in the caller's box scope, where alignment refers to
        // the caller's box, or inside a new full-size box.
        val walkers: @Composable BoxScope.() -> Unit = {
            ChatMessageColumn(members as ArrayList<BuddyRoomMember>, messages as List<BuddyChatMessage>, selfUserId, sinceMillis, baseTimeMillis, sprites as SpriteCache)
        }
        if (scope is BoxScope) scope.walkers() else Box(Modifier.fillMaxSize()) { walkers() }
    }

    /**
     * The lambdas pass the session first and the focus second; a third argument that is no battle state means none.
     */
    @JvmStatic fun ChatScreen(
        session: Any?, state: ActiveFocus, battle: Any?, expEvents: List<*>, profile: ProfilePayload, outfit: Outfit?,
        selfUserId: String, companions: List<*>, isPremium: Boolean, onSendMessage: Function1<*, *>, onLeave: Function0<*>,
        onBackground: Function0<*>, onBattleVictory: Function3<*, *, *, *>, onFriendlyEncounter: Function3<*, *, *, *>,
        onHappinessCollected: Function1<*, *>, onOpenPaywall: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        // session must be a non-null BuddySession or the cast fails. The typed ChatScreen takes
        // state first, so the two arguments are swapped here.
        app.ui2.ChatScreen(
            state, session as BuddySession, battle as? FocusBattleState, expEvents as List<FocusExpEvent>, profile, outfit, selfUserId,
            companions as List<String>, isPremium, onSendMessage as (String) -> Unit, onLeave as () -> Unit, onBackground as () -> Unit,
            onBattleVictory as (String, Int, Int) -> Unit, onFriendlyEncounter as (String, Int, Int) -> Unit,
            onHappinessCollected as (String) -> Unit, onOpenPaywall as () -> Unit,
        )
    }

    @JvmStatic fun CloseButton(onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.CloseButton(onClick as () -> Unit) }

    @JvmStatic fun ActionButton(icon: String, title: String, subtitle: String, onClick: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) =
        PixelComponentsKt.run(composer) { app.ui2.ActionButton(icon, title, subtitle, onClick as () -> Unit) }

    @JvmStatic fun MatchMenu(
        match: BuddyMatchState, onRandomMatch: Function0<*>, onCreateCode: Function0<*>, onJoinCode: Function1<*, *>, onClose: Function0<*>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) { app.ui2.MatchMenu(match, onRandomMatch as () -> Unit, onCreateCode as () -> Unit, onJoinCode as (String) -> Unit, onClose as () -> Unit) }

    @JvmStatic fun RoomLabel(
        channel: BuddyChannelEvent, roomNumber: Int?, matchCode: String?, aboveChat: Boolean, modifier: Modifier,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) { app.ui2.RoomLabel(channel, roomNumber, matchCode, aboveChat, modifier) }

    /**
     * The travel stage's caption in its column: the title, the time on the road and how many
     * entries the stage holds.
     */
    @JvmStatic fun sceneContent(
        scope: androidx.compose.foundation.layout.ColumnScope, entries: List<*>, markers: Any?, title: String, groupId: Any?,
        durationMs: Long, motion: Any?, composer: androidx.compose.runtime.Composer, changed: Int,
    ) = PixelComponentsKt.run(composer) {
        // Whole minutes, rounded down and never negative: 125,000 ms gives 2, and a negative
        // duration gives 0.
        val minutes = (durationMs / 60_000L).coerceAtLeast(0L)
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = Color.White, fontFamily = AppTheme.pixelFont, fontWeight = FontWeight.Bold, fontSize = AppTheme.scaled(16).sp, style = TextStyle(shadow = TextShadow))
            // The minutes go through the localized format, followed by a middle dot and the number
            // of entries; 3 entries end the line in " · 3".
            Text(
                LocaleText.localize("%d \u5206\u949f", minutes) + " \u00b7 " + entries.size,
                color = Color.White.copy(alpha = 0.8f), fontFamily = AppTheme.pixelFont, fontSize = AppTheme.scaled(12).sp,
            )
        }
    }
}
