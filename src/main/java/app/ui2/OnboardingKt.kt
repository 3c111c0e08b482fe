/*
 * Runs the onboarding flow as a series of beats, each showing a pixel scene or a gender picker, a
 * dialogue bubble, an optional name field and a continue button. OnboardingScreen owns the page,
 * name, gender and starter-draw state and hands it to OnboardingBeatPage, and taps go through
 * advanceOnboarding, which either moves the page on or ends with onComplete. Once the owned sprite
 * ids load, a random starter outfit is drawn, and starterMergedSlots layers it over default slot
 * ids to give the avatar item lists. OnboardingScene adds a location label, a live or time-lapse
 * clock from rememberSceneWeather, and lamp and fade animations. The plain functions at the end
 * run the same composables with a given Composer, or cast untyped arguments back before
 * delegating.
 */
@file:JvmName("OnboardingKt")

package app.ui2

import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.border
import app.scene.PixelComponentsKt
import app.theme.AppTheme
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audio.Sfx
import app.location.WeatherKind
import app.scene.ColorRole
import app.ui.pixel.PixelBubble
import app.ui.pixel.PixelButton
import app.ui.pixel.PixelFrame
import app.ui.pixel.PixelFrameShape
import app.ui.pixel.PixelPanel
import app.ui.pixel.SceneWeather
import app.ui.pixel.rememberWeather
import app.ui.theme.PixelTheme
import app.wardrobe.StarterDraw
import app.model.StarterDrawItem
import app.wardrobe.WardrobeStyle
import app.wardrobe.starterSlotOrder
import app.wardrobe.itemId
import app.wardrobe.starter
import com.melreno.dazepixel.DazepixelApplication
import com.melreno.dazepixel.R
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shared cubic Bézier curves used by most of the timed animations below; tweens that pass no
 * easing keep Compose's default curve instead.
 */
val easeOut = CubicBezierEasing(0f, 0f, .58f, 1f)
val easeIn = CubicBezierEasing(.42f, 0f, 1f, 1f)
val easeInOut = CubicBezierEasing(.42f, 0f, .58f, 1f)

/**
 * 24-hour clock with seconds, because the non-time-lapse scene clock ticks once a second.
 */
val TIME_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss")

val SCENE_WIDTH = 280.dp

/**
 * The scene frame is square, so the height simply follows the width.
 */
val SCENE_HEIGHT = SCENE_WIDTH

/**
 * Height of the box that holds a non-name scene, which leaves room under the scene frame for the
 * location label row.
 */
val EXPANDED_WIDTH = 373.dp

/**
 * Side of the smaller square scene used on the name beat, also used for that box's height.
 */
val COMPACT_WIDTH = 200.dp

@Composable
private fun GenderOption(
    gender: String,
    items: List<Int>,
    selected: Boolean,
    modifier: Modifier,
    onSelect: (String) -> Unit,
) {
    // The selected option takes the Blue color role, and every other option takes DarkChoose. A
    // tap reports this option's own gender string, so the caller decides what a repeated tap does.
    PixelPanel(
        modifier = modifier.height(230.dp).clickable { onSelect(gender) },
        elevation = 0,
        role = if (selected) ColorRole.Blue else ColorRole.DarkChoose,
    ) {
        AvatarPreview(itemIds = items)
    }
}

@Composable
private fun GenderPicker(
    maleItems: List<Int>,
    femaleItems: List<Int>,
    gender: String,
    onSelect: (String) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Both options get equal weight, so they split the row width evenly after the 16dp gap.
        // The strings "male" and "female" must match what OnboardingScreen compares against.
        GenderOption("male", maleItems, gender == "male", Modifier.weight(1f), onSelect)
        GenderOption("female", femaleItems, gender == "female", Modifier.weight(1f), onSelect)
    }
}

@Composable
private fun OnboardingScene(
    beat: OnboardingBeat,
    page: Int,
    items: List<Int>,
    pickedLocationId: String?,
    blackout: Float,
) {
    // The same scaled value sets both the label font size (as sp) and the weather icon size (as
    // dp), so text and icon grow together.
    val iconSize = PixelTheme.scaled(12)
    val application = LocalContext.current.applicationContext as DazepixelApplication
    var locationId = beat.locationId
    // On travel beats the randomly picked location replaces the beat's own location, if one was
    // picked. Other beats always keep beat.locationId.
    if (beat.isTravel && pickedLocationId != null) {
        locationId = pickedLocationId
    }
    // The lookup is cached per location id. A null result means the label row under the scene is
    // not shown.
    val location = remember(locationId) { application.locations().find(locationId) }
    val isName = beat.kind == BeatKind.NAME
    val width = if (isName) COMPACT_WIDTH else SCENE_WIDTH
    // The name beat uses a compact square. Other beats use the scene square, so a shown location
    // leaves room for the label row under the scene in the 373dp container.
    val height = if (isName) COMPACT_WIDTH else SCENE_HEIGHT
    val sceneKey = sceneKey(page)
    // Without a location there is no real clock, so a fixed hour is passed instead: 22.0 on page 0
    // and 12.0 on later pages.
    val weather = rememberSceneWeather(
        locationId,
        beat.isTravel,
        if (locationId == null) (if (page == 0) 22.0 else 12.0) else null,
    )
    // The lamp state is keyed to the page, so it starts off again on each new page, and its glow
    // animates from 0 every time.
    val lampOn = remember(page) { mutableStateOf(false) }
    // Keyed to sceneKey rather than page, so the 700ms fade-in replays only when the scene key
    // changes.
    val sceneShown = remember(sceneKey) { mutableStateOf(false) }
    LaunchedEffect(sceneKey) {
        sceneShown.value = true
    }
    LaunchedEffect(page) {
        // The lamp on the first page comes on 1.2s late, after the scene has faded in. On later
        // pages it starts at once, and its 2.8s ease brings it to full glow.
        if (page == 0) delay(1200)
        lampOn.value = true
    }
    val lamp = animateFloatAsState(
        targetValue = if (lampOn.value) 1f else 0f,
        animationSpec = tween(2800, easing = easeInOut),
        label = "onboarding-lamp",
    )
    val sceneAlpha = animateFloatAsState(
        targetValue = if (!sceneShown.value) 0f else 1f,
        animationSpec = tween(700, easing = easeOut),
        label = "onboarding-scene",
    )
    // The scene column and the optional blackout box are stacked in one Box, so the blackout lies
    // over the scene frame from its top-center corner.
    Box(contentAlignment = Alignment.TopCenter) {
        // Alpha is set in graphicsLayer, so each fade frame redraws the layer without recomposing
        // the column's content.
        Column(
            modifier = Modifier.graphicsLayer { alpha = sceneAlpha.value },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PixelFrame(modifier = Modifier.width(width).height(height)) {
                SceneBackdrop(
                    locationId = locationId,
                    weather = weather,
                    beat = beat,
                    page = page,
                    lampGlow = lamp.value,
                    items = items,
                )
            }
            if (location != null) {
                val name = location.name
                val region = location.region
                Row(
                    modifier = Modifier.padding(top = 7.dp),
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The location name and region are joined with a middle dot, for example
                    // "name·region". A blank region leaves just the name.
                    val label = if (region.isBlank()) name else name + "\u00b7" + region
                    val textColor = PixelTheme.textColor
                    val fontFamily = PixelTheme.fontFamily
                    Text(
                        text = label,
                        color = textColor,
                        fontSize = iconSize.sp,
                        fontFamily = fontFamily,
                    )
                    val condition = weather.condition
                    val hour = weather.hour
                    // Clear sky or unknown weather shows the moon outside 06:00-18:30.
                    val icon = when (condition) {
                        // Night counts as before 06:00 or from 18:30 on, so hour 18.5 already
                        // shows the moon while 18.4 still shows the sun.
                        null -> if (hour < 6.0 || hour >= 18.5) R.drawable.icon_moon_stars_fill else R.drawable.icon_sun_max_fill
                        WeatherKind.CLOUDY -> R.drawable.icon_cloud_fill
                        WeatherKind.RAIN -> R.drawable.icon_cloud_rain_fill
                        WeatherKind.SNOW -> R.drawable.icon_snowflake
                        WeatherKind.CLEAR -> if (hour < 6.0 || hour >= 18.5) R.drawable.icon_moon_stars_fill else R.drawable.icon_sun_max_fill
                    }
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(iconSize.dp),
                        tint = textColor.copy(alpha = 0.85f),
                    )
                    // Time text can be null, as on the path with no location in
                    // rememberSceneWeather. In that case only the name and icon are shown.
                    val timeText = weather.timeText
                    if (timeText != null) {
                        Text(
                            text = timeText,
                            color = textColor.copy(alpha = 0.85f),
                            fontSize = iconSize.sp,
                            fontFamily = fontFamily,
                        )
                    }
                }
            }
        }
        // The blackout overlay is drawn only on the first two pages, which cover both sides of the
        // fade that advanceOnboarding plays between page 0 and page 1. It is clipped to the frame
        // shape, so only the scene turns dark.
        if (blackout > 0f && page <= 1) {
            Box(
                Modifier.width(width).height(height)
                    .clip(PixelFrameShape)
                    .background(Color.Black.copy(alpha = blackout))
            )
        }
    }
}

/**
 * Shows the beat line in a pixel speech bubble with a tail. maxLines caps the text height, which
 * OnboardingBeatPage sets to 3 on every beat except the name beat.
 */
@Composable
fun DialogueBubble(text: String, maxLines: Int = Int.MAX_VALUE) {
    PixelBubble(revealMillis = 300, showTail = true) {
        Text(
            text = text,
            maxLines = maxLines,
            color = PixelTheme.textColor,
            fontFamily = PixelTheme.fontFamily,
        )
    }
}

@Composable
private fun ErrorBanner(message: String?, onDismiss: () -> Unit, modifier: Modifier) {
    // Visibility lives apart from the message, so the banner can animate out before the caller
    // clears the message.
    val shown = remember { mutableStateOf(false) }
    // Each new message restarts this effect. The banner shows for 3s, hides, waits out the 250ms
    // exit, and only then calls onDismiss, so the message is cleared after it has left the screen.
    // A null or blank message hides the banner at once and does not call onDismiss.
    LaunchedEffect(message) {
        if (message.isNullOrBlank()) {
            shown.value = false
            return@LaunchedEffect
        }
        shown.value = true
        delay(3000)
        shown.value = false
        delay(250)
        onDismiss()
    }
    // Requiring a non-blank message as well hides the banner in the same frame the message is
    // cleared, without waiting for the effect to run.
    val visible = shown.value && !message.isNullOrBlank()
    // The banner slides in from its own height above and back out, sitting 60dp below the status
    // bar.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier.statusBarsPadding().padding(top = 60.dp),
        enter = fadeIn(tween(250, easing = easeOut)) +
            slideInVertically(tween(250, easing = easeOut)) { -it },
        exit = fadeOut(tween(250, easing = easeIn)) +
            slideOutVertically(tween(250, easing = easeIn)) { -it },
    ) {
        ErrorNotice()
    }
}

/**
 * Top-level onboarding screen. It keeps the page index, name, gender, look choice and blackout,
 * draws a random starter outfit, and shows one beat page at a time with an error banner over it.
 * onComplete receives the name, the gender string and the drawn items for that gender.
 */
@Composable
fun OnboardingScreen(
    styles: Map<String, WardrobeStyle>,
    submitting: Boolean,
    errorMessage: String?,
    onDismissError: () -> Unit,
    onComplete: (String, String, List<StarterDrawItem>) -> Unit,
) {
    val page = remember { mutableIntStateOf(0) }
    val nameState = remember { mutableStateOf("") }
    // The starting gender is a coin flip each time the screen enters composition, and the LOOK
    // beat lets the player change it.
    val genderState = remember { mutableStateOf(if (Random.nextBoolean()) "male" else "female") }
    // Set only by the gender picker. It decides whether the beat whose kind ordinal is 1 can
    // continue.
    val lookChosen = remember { mutableStateOf(false) }
    // True during the page 0 to page 1 blackout, and it holds the continue button disabled until
    // the fade-in starts.
    val advancing = remember { mutableStateOf(false) }
    val blackout = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    val keyboard = LocalSoftwareKeyboardController.current
    val activity = LocalActivity.current
    val application = LocalContext.current.applicationContext as DazepixelApplication
    // Null until availableSpriteIds returns. While it is null the draw below gives an empty
    // StarterDraw.
    val ownedIds = produceState<Set<Int>?>(initialValue = null) {
        value = application.availableSpriteIds()
    }
    // The draw is recomputed whenever the styles map or the owned id set changes, and each
    // recompute takes a fresh seed, so the outfit can change once ids arrive.
    val starterDraw = remember(styles, ownedIds.value) {
        val owned = ownedIds.value
        if (owned != null) {
            val eligible = styles.values.filter { owned.contains(it.itemId) }
            // One seed drives every roll of this draw.
            val random = Random(Random.nextInt())
            // Only owned styles marked starter with a non-null item id can be drawn, and they are
            // grouped by slot name.
            val starters = eligible.filter { it.starter == true && it.itemId != null }
            val bySlot = starters.groupBy { it.slot }
            val picks = ArrayList<Pair<String, Int>>()
            val usedHair = LinkedHashSet<Int>()
            // One pick per slot, in starterSlotOrder. A slot with no candidates is skipped, so the
            // draw can have fewer items than there are slots.
            for (slot in starterSlotOrder) {
                val candidates = (bySlot[slot] ?: emptyList()).filter {
                    val id = it.itemId
                    // For hair, only ids whose thousands digit is 0 qualify, for example 30005 /
                    // 1000 = 30, and 30 % 10 = 0. Ids already used are excluded as well.
                    id != null && (slot != "hair" || id / 1000 % 10 == 0 && !usedHair.contains(id))
                }
                val pick = candidates.randomOrNull(random)
                if (pick != null) {
                    val id = pick.itemId
                    if (id != null) {
                        if (slot == "hair") {
                            usedHair.add(id)
                        }
                        picks.add(slot to id)
                    }
                }
            }
            // An empty StarterDraw is used when no slot produced a pick.
            if (picks.isEmpty()) {
                StarterDraw()
            } else {
                // One roll per pick, taken from cumulative bands: below 0.38 common, then uncommon
                // to 0.64, rare to 0.82, epic to 0.93, legendary to 0.98, and shiny legendary from
                // 0.98 up. For example, a roll of 0.70 gives rare.
                val rarities = picks.map {
                    val roll = random.nextDouble()
                    if (roll >= 0.0 && roll < 0.38) {
                        "common" to false
                    } else if (roll >= 0.38 && roll < 0.64) {
                        "uncommon" to false
                    } else if (roll >= 0.64 && roll < 0.82) {
                        "rare" to false
                    } else if (roll >= 0.82 && roll < 0.93) {
                        "epic" to false
                    } else if (roll >= 0.93 && roll < 0.98) {
                        "legendary" to false
                    } else {
                        "legendary" to true
                    }
                }.toMutableList()
                // At least one legendary per draw.
                rarities[random.nextInt(0, rarities.size)] = "legendary" to false
                // Each pick and its rarity line up by index, since both lists come from picks in
                // the same order.
                val draws = picks.mapIndexed { index, (slot, itemId) ->
                    val (level, shiny) = rarities[index]
                    StarterDrawItem(itemId, slot, level, shiny)
                }
                // Keyed by slot, so a later draw for the same slot replaces an earlier one while
                // keeping the first one's position in the order.
                val bySlotUnique = LinkedHashMap<String, StarterDrawItem>()
                for (draw in draws) {
                    bySlotUnique[draw.slot] = draw
                }
                val maleItems = bySlotUnique.values.toList()
                val drawnHair = maleItems.firstOrNull { it.slot == "hair" }
                val hairStyles = eligible.filter { it.slot == "hair" && it.itemId != null }
                var femaleHair: Int? = null
                if (drawnHair != null) {
                    // The female hair paired with a drawn hair is its id plus 1000, which turns
                    // the thousands digit from 0 to 1, for example 30012 to 31012. It is used only
                    // if an owned hair style has that id.
                    val paired = drawnHair.msItemId + 1000
                    if (hairStyles.any { it.itemId == paired }) {
                        femaleHair = paired
                    }
                }
                // Fallbacks in order: a random starter hair with gender "female", then any owned
                // hair with gender "female", then a starter hair whose thousands digit is 1. All
                // of them draw from the same seeded random.
                if (femaleHair == null) {
                    femaleHair = (bySlot["hair"] ?: emptyList())
                        .filter { it.gender == "female" }
                        .randomOrNull(random)?.itemId
                    if (femaleHair == null) {
                        femaleHair = hairStyles
                            .filter { it.gender == "female" }
                            .randomOrNull(random)?.itemId
                        if (femaleHair == null) {
                            femaleHair = (bySlot["hair"] ?: emptyList())
                                .filter {
                                    val id = it.itemId
                                    id != null && id / 1000 % 10 == 1
                                }
                                .randomOrNull(random)?.itemId
                        }
                    }
                }
                // The female list differs from the male one only in the hair item's id. If there
                // is no drawn hair or no female hair, both lists are the same.
                val femaleItems = if (drawnHair != null && femaleHair != null) {
                    maleItems.map { if (it.slot == "hair") it.copy(msItemId = femaleHair) else it }
                } else {
                    maleItems
                }
                // The full list of draws is kept as the third value, next to the two deduplicated
                // per-gender lists.
                StarterDraw(maleItems, femaleItems, draws)
            }
        } else {
            StarterDraw()
        }
    }
    // A random non-HOME location is picked once per location list. If there is none, the id is
    // null and travel beats keep their own location.
    val pickedLocationId = remember(application.locations().all()) {
        application.locations().all()
            .filter { it.id != "HOME" }
            .randomOrNull()?.id
    }
    val beat = onboardingBeats[page.intValue]
    val gender = genderState.value
    // The items that will be submitted follow whichever gender is selected when the player
    // finishes.
    val starterItems = if (gender == "female") starterDraw.female else starterDraw.male
    val defaultLook = starterMergedSlots(genderState.value, emptyList())
    val drawnLook = starterMergedSlots(genderState.value, starterItems)
    // Pages before 6 show the default outfit on the scene, and later pages show the drawn outfit.
    val sceneLook = if (page.intValue < 6) defaultLook else drawnLook
    val name = nameState.value
    // Continuing starts as lookChosen, which only the beat with kind ordinal 1 keeps. Kind ordinal
    // 3 needs a name that is not blank once trimmed, and every other kind can always continue.
    // Submitting or advancing blocks all of them.
    var canContinue = lookChosen.value
    val isAdvancing = advancing.value
    if (!submitting && !isAdvancing) {
        val kindIndex = beat.kind.ordinal
        if (kindIndex != 1) {
            canContinue = kindIndex != 3 || name.trim().length > 0
        }
    } else {
        canContinue = false
    }
    // The screen stays on for as long as onboarding is composed with this activity, and the flag
    // is cleared on dispose.
    DisposableEffect(activity) {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        onDispose {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
    Box(
        Modifier.fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color(0xFF0A0D1A), Color(0xFF121429))))
    ) {
        // Pages crossfade over 400ms. Pages that give the same sceneKey keep one content slot and
        // change without a crossfade.
        AnimatedContent(
            targetState = page.intValue,
            transitionSpec = { fadeIn(tween(400)) togetherWith fadeOut(tween(400)) },
            label = "onboarding-page",
            contentKey = ::sceneKey,
        ) { shownPage ->
            OnboardingBeatPage(
                beat = onboardingBeats[shownPage],
                page = shownPage,
                currentPage = page.intValue,
                name = nameState.value,
                onNameChange = { nameState.value = it },
                gender = genderState.value,
                onGenderChange = {
                    genderState.value = it
                    lookChosen.value = true
                },
                sceneItems = sceneLook,
                maleItems = starterMergedSlots("male", starterDraw.male),
                femaleItems = starterMergedSlots("female", starterDraw.female),
                pickedLocationId = pickedLocationId,
                blackout = blackout.value,
                submitting = submitting,
                enabled = canContinue,
                onNext = {
                    advanceOnboarding(
                        canContinue, application, beat, keyboard, onComplete, starterItems, scope,
                        page, nameState, genderState, advancing, blackout,
                    )
                },
            )
        }
        // The banner sits last in the Box, so it is drawn over whichever page is showing.
        ErrorBanner(errorMessage, onDismissError, Modifier.align(Alignment.TopCenter))
    }
}

/**
 * Lays out one beat: the gender picker on the LOOK beat or a scene otherwise, then the dialogue
 * bubble, the name field on the NAME beat, and the continue button. The button and the keyboard
 * Done action both call onNext.
 */
@Composable
private fun OnboardingBeatPage(
    beat: OnboardingBeat,
    page: Int,
    currentPage: Int,
    name: String,
    onNameChange: (String) -> Unit,
    gender: String,
    onGenderChange: (String) -> Unit,
    sceneItems: List<Int>,
    maleItems: List<Int>,
    femaleItems: List<Int>,
    pickedLocationId: String?,
    blackout: Float,
    submitting: Boolean,
    enabled: Boolean,
    onNext: () -> Unit,
) {
    val kind = beat.kind
    val isName = kind == BeatKind.NAME
    // The name field is focused 300ms after the controls appear, so the keyboard opens once the
    // field is visible.
    val focusRequester = remember { FocusRequester() }
    // Both flags are keyed to the page and start hidden, so every page replays its entrance: the
    // bubble first, then the controls 450ms later.
    val bubbleShown = remember(page) { mutableStateOf(false) }
    val controlsShown = remember(page) { mutableStateOf(false) }
    // During the page crossfade the outgoing page is still composed. Comparing against currentPage
    // hides its controls right away, so two pickers or fields never show at once.
    val showControls = controlsShown.value && page == currentPage
    val bubbleIn = animateFloatAsState(
        targetValue = if (bubbleShown.value) 1f else 0f,
        animationSpec = tween(600, easing = easeOut),
        label = "onboarding-bubble",
    )
    LaunchedEffect(page) {
        bubbleShown.value = true
        delay(450)
        controlsShown.value = true
        if (isName) {
            delay(300)
            focusRequester.requestFocus()
        }
    }
    Column(
        modifier = Modifier.fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The name beat is anchored near the top with a fixed spacer, which leaves room for the
        // keyboard. Other beats are centered between two weighted spacers.
        if (isName) {
            Spacer(Modifier.height(24.dp))
        } else {
            Spacer(Modifier.weight(1f))
        }
        if (kind == BeatKind.LOOK) {
            AnimatedVisibility(
                visible = showControls,
                enter = fadeIn(tween(500, easing = easeInOut)) +
                    slideInVertically(tween(500, easing = easeInOut)) { it / 2 },
                exit = fadeOut(tween(500, easing = easeInOut)) +
                    slideOutVertically(tween(500, easing = easeInOut)) { it / 2 },
            ) {
                GenderPicker(maleItems, femaleItems, gender, onGenderChange, Modifier)
            }
        } else {
            // A fixed-height box aligned to the bottom keeps the scene's base at the same place
            // whether or not the label row is shown.
            Box(
                modifier = Modifier.height(if (isName) COMPACT_WIDTH else EXPANDED_WIDTH),
                contentAlignment = Alignment.BottomCenter,
            ) {
                OnboardingScene(beat, page, sceneItems, pickedLocationId, blackout)
            }
        }
        // Outside the name beat the bubble gets a fixed 120dp area, so text of one to three lines
        // does not move the button.
        Box(
            modifier = Modifier.fillMaxWidth().then(if (isName) Modifier else Modifier.height(120.dp)),
            contentAlignment = Alignment.TopCenter,
        ) {
            Box(
                Modifier.graphicsLayer {
                    alpha = bubbleIn.value
                    // The bubble grows from 90% to full size while it fades in, since scale is 0.9
                    // + 0.1 × progress.
                    scaleX = 0.9f + 0.1f * bubbleIn.value
                    scaleY = 0.9f + 0.1f * bubbleIn.value
                }
            ) {
                DialogueBubble(beat.text, if (isName) Int.MAX_VALUE else 3)
            }
        }
        if (isName) {
            AnimatedVisibility(
                visible = showControls,
                modifier = Modifier.padding(top = 6.dp),
                enter = fadeIn(tween(500, easing = easeInOut)) +
                    slideInVertically(tween(500, easing = easeInOut)) { it / 2 },
                exit = fadeOut(tween(500, easing = easeInOut)) +
                    slideOutVertically(tween(500, easing = easeInOut)) { it / 2 },
            ) {
                NameField(
                    value = name,
                    onValueChange = onNameChange,
                    focusRequester = focusRequester,
                    onDone = { if (enabled) onNext() },
                )
            }
        }
        if (!isName) {
            Spacer(Modifier.weight(1f))
        }
        PixelButton(
            onClick = onNext,
            modifier = Modifier.fillMaxWidth(),
            color = if (kind == BeatKind.START) PixelTheme.startButtonColor else PixelTheme.buttonColor,
            enabled = enabled,
            height = 60,
            disabledAlpha = 0.45f,
        ) {
            // The label can show loading while the result is submitted.
            BeatButtonLabel(loading = submitting, beat = beat)
        }
    }
}

/**
 * Handles a continue tap. It does nothing when the tap is blocked, plays a sound, hides the
 * keyboard, and then either finishes on the last page, runs the blackout change from page 0, or
 * moves one page forward.
 */
private fun advanceOnboarding(
    enabled: Boolean,
    application: DazepixelApplication,
    beat: OnboardingBeat,
    keyboard: SoftwareKeyboardController?,
    onComplete: (String, String, List<StarterDrawItem>) -> Unit,
    starterItems: List<StarterDrawItem>,
    scope: CoroutineScope,
    page: MutableIntState,
    nameState: MutableState<String>,
    genderState: MutableState<String>,
    advancing: MutableState<Boolean>,
    blackout: Animatable<Float, AnimationVector1D>,
) {
    if (!enabled) {
        return
    }
    // The START beat plays the jump sound, and every other beat plays the tap sound.
    application.soundPlayer().play(if (beat.kind == BeatKind.START) Sfx.JUMP else Sfx.BUTTON_TAP)
    keyboard?.hide()
    if (page.intValue == onboardingBeats.lastIndex) {
        val trimmed = nameState.value.trim()
        // A name that is blank after trimming is swapped for a fixed default name. The page does
        // not change, so the screen stays until the caller moves on.
        onComplete(if (trimmed.length == 0) "\u5c0f\u4f19\u4f34" else trimmed, genderState.value, starterItems)
        return
    }
    // From page 0 the scene fades to black over 600ms, the page changes while the screen is fully
    // dark, and the screen fades back in over 900ms. Advancing is cleared as the fade-in starts.
    if (page.intValue == 0) {
        advancing.value = true
        scope.launch {
            blackout.animateTo(1f, tween(600))
            page.intValue = 1
            advancing.value = false
            blackout.animateTo(0f, tween(900))
        }
        return
    }
    page.intValue = page.intValue + 1
}

/**
 * Builds the avatar id list. Default ids for the hair, top, pants and shoes slots are overlaid
 * with any drawn item for the same slot, and two fixed ids are put in front. With no items and
 * female gender the result is [2000, 12000, 31005, 1042268, 1062118, 1073261]. A drawn slot
 * outside the four defaults is added after them.
 */
fun starterMergedSlots(gender: String, items: List<StarterDrawItem>): List<Int> {
    val m =
        linkedMapOf(
            "hair" to if (gender == "female") 31005 else 30005,
            "top" to 1042268,
            "pants" to 1062118,
            "shoes" to 1073261,
        )
    for (i in items) m[i.slot] = i.msItemId
    return listOf(2000, 12000) + m.values
}

/**
 * Gives the scene's weather condition, clock text and hour. With no location it returns only the
 * fallback hour, or noon. A time-lapse beat runs a fast hour counter, and other beats show the
 * location's local time, updated each second.
 */
@Composable
private fun rememberSceneWeather(locationId: String?, timeLapse: Boolean, fallbackHour: Double?): SceneWeather {
    if (locationId == null) {
        return SceneWeather(null, null, fallbackHour ?: 12.0)
    }
    val weather = rememberWeather(locationId)
    // The time lapse starts at 05:00 and moves one hour every 400ms, wrapping from 23 to 0. After
    // three ticks (1.2s) it reads "08:00".
    val hour = remember(locationId, timeLapse) { mutableFloatStateOf(5f) }
    val now = remember(locationId) { mutableLongStateOf(System.currentTimeMillis()) }
    // Each loop runs only in its own mode and is cancelled when the location or mode changes, so
    // only one clock moves at a time.
    LaunchedEffect(locationId, timeLapse) {
        if (timeLapse) {
            while (true) {
                delay(400)
                hour.floatValue = (hour.floatValue + 1f) % 24f
            }
        }
    }
    LaunchedEffect(locationId, timeLapse) {
        if (!timeLapse) {
            while (true) {
                delay(1000)
                now.longValue = System.currentTimeMillis()
            }
        }
    }
    val application = LocalContext.current.applicationContext as DazepixelApplication
    val location = remember(locationId) { application.locations().find(locationId) }
    val timeText = if (timeLapse) {
        "%02d:00".format(hour.floatValue.toInt())
    } else {
        // The location's time-zone id is parsed once per id. A missing or invalid id falls back to
        // the device's zone instead of throwing.
        val zone = remember(location?.timeZone) {
            location?.let { runCatching { it.timeZone?.let { id -> ZoneId.of(id) } }.getOrNull() }
                ?: ZoneId.systemDefault()
        }
        val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now.longValue), zone)
        TIME_FORMATTER.format(time)
    }
    // In time-lapse mode the animated hour drives the day and night choice, and otherwise the hour
    // comes from the weather source.
    val hourOfDay = if (timeLapse) hour.floatValue.toDouble() else weather.hour
    return SceneWeather(weather.condition, timeText, hourOfDay)
}

/** The onboarding's name input: one line in a pixel frame, [focusRequester] attached; Done on the keyboard runs [onDone]. */
@Composable
fun NameField(value: String, onValueChange: (String) -> Unit, focusRequester: FocusRequester, onDone: () -> Unit) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester)
            .background(AppTheme.background, PixelComponentsKt.PixelShape)
            .border(PixelComponentsKt.BORDER, AppTheme.borderColor, PixelComponentsKt.PixelShape)
            .padding(horizontal = 12.dp, vertical = 10.dp),
        textStyle = TextStyle(color = AppTheme.textColor, fontSize = AppTheme.scaled(16).sp),
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDone() }),
    )
}

// The lowered entry points that the onboarding's restart lambdas (Java) and its advance action
// call: each runs its composable with the given composer.

fun showNameInput(message: String?, onDismiss: () -> Unit, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    PixelComponentsKt.run(composer) { ErrorBanner(message, onDismiss, modifier) }

/**
 * Runs GenderOption with the given composer; changed is passed through untouched.
 */
fun showGenderSection(gender: String, items: List<Int>, selected: Boolean, modifier: Modifier, onSelect: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
    PixelComponentsKt.run(composer) { GenderOption(gender, items, selected, modifier, onSelect) }

/**
 * Runs OnboardingScene with the given composer.
 */
fun showAvatarCard(beat: OnboardingBeat, page: Int, items: List<Int>, pickedLocationId: String?, blackout: Float, composer: androidx.compose.runtime.Composer, changed: Int) =
    PixelComponentsKt.run(composer) { OnboardingScene(beat, page, items, pickedLocationId, blackout) }

/**
 * Its arguments arrive with erased types. The casts restore them before OnboardingBeatPage is
 * called, and a wrong element or lambda type fails only when it is used.
 */
@Suppress("UNCHECKED_CAST")
fun showBeatStep(
    beat: OnboardingBeat, page: Int, currentPage: Int, name: String, onNameChange: Function1<*, *>, gender: String,
    onGenderChange: Function1<*, *>, sceneItems: List<*>, maleItems: List<*>, femaleItems: List<*>, pickedLocationId: String?,
    blackout: Float, submitting: Boolean, enabled: Boolean, onNext: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int,
) = PixelComponentsKt.run(composer) {
    OnboardingBeatPage(
        beat, page, currentPage, name, onNameChange as (String) -> Unit, gender, onGenderChange as (String) -> Unit,
        sceneItems as List<Int>, maleItems as List<Int>, femaleItems as List<Int>, pickedLocationId, blackout, submitting,
        enabled, onNext as () -> Unit,
    )
}
/**
 * When PixelComponentsKt.isDefault reports bit 1 of defaults, the given maxLines is ignored and
 * the bubble has no line limit.
 */
fun showPixelText(text: String, maxLines: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    PixelComponentsKt.run(composer) { DialogueBubble(text, if (PixelComponentsKt.isDefault(defaults, 1)) Int.MAX_VALUE else maxLines) }

/**
 * Runs OnboardingScreen with the given composer.
 */
fun showOnboardingScreen(
    styles: Map<String, WardrobeStyle>, submitting: Boolean, errorMessage: String?, onDismissError: () -> Unit,
    onComplete: (String, String, List<StarterDrawItem>) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
) = PixelComponentsKt.run(composer) { OnboardingScreen(styles, submitting, errorMessage, onDismissError, onComplete) }

/**
 * Casts the untyped states and callbacks back to the types advanceOnboarding needs, then delegates
 * to it.
 */
@Suppress("UNCHECKED_CAST")
fun proceed(
    enabled: Boolean, application: DazepixelApplication, beat: OnboardingBeat, keyboard: SoftwareKeyboardController?,
    onComplete: Function3<*, *, *, *>, starterItems: List<*>, scope: CoroutineScope, page: MutableIntState,
    nameState: MutableState<*>, genderState: MutableState<*>, advancing: MutableState<*>, blackout: Animatable<*, *>,
) = advanceOnboarding(
    enabled, application, beat, keyboard, onComplete as (String, String, List<StarterDrawItem>) -> Unit,
    starterItems as List<StarterDrawItem>, scope, page, nameState as MutableState<String>, genderState as MutableState<String>,
    advancing as MutableState<Boolean>, blackout as Animatable<Float, AnimationVector1D>,
)

/** One onboarding page as the page content (ModeContent) calls it: [OnboardingBeatPage] with its arguments in order. */
@Composable
fun ProfileSetupContent(
    beat: OnboardingBeat, page: Int, currentPage: Int, name: String, onNameChange: (String) -> Unit, gender: String,
    onGenderChange: (String) -> Unit, sceneItems: List<*>, maleItems: List<Int>, femaleItems: List<Int>, pickedLocationId: String?,
    blackout: Float, submitting: Boolean, enabled: Boolean, onNext: () -> Any?,
) = OnboardingBeatPage(
    beat, page, currentPage, name, onNameChange, gender, onGenderChange, sceneItems.filterIsInstance<Int>(), maleItems, femaleItems,
    pickedLocationId, blackout, submitting, enabled, { onNext() },
)
