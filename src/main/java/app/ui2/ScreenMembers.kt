package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import app.core.GeneratedBattleCreature
import app.core.SceneDefinition
import app.model.GachaRolledItem
import app.model.LevelInfo
import app.model.UserRow
import app.model.UserStats
import app.scene.TravelSceneState

/** What a helped or defeated creature gives: its key, which joins the creature collection. */
val GeneratedBattleCreature.reward: String get() = key

/** The environment a scene is keyed by in lists and transitions: its id. */
val SceneDefinition.environment: String get() = id

/** How many scenes a region holds, one count per scene list (a region has one). */
val TravelRegion.counts: List<Int> get() = listOf(scenes.size)

/** A region is keyed by its name. */
val TravelRegion.id: String get() = name

/** The entries a region's passport rows show: its scenes. */
val TravelRegion.entries: List<app.core.SceneDefinition> get() = scenes

/** The sprite stance a beat's motion plays. */
val BeatState.stanceId: String
    get() = when (this) {
        BeatState.WALK -> "walk1"
    }

/** How high the foot line stands under the character [x] canvas units from the middle. */
fun TravelSceneState.offsetAt(x: Float): Float = computeScrollOffset(x)

/** The walk speed (0..1) that scales the walking character: the scene's spring velocity. */
val TravelSceneState.walkScale: MutableFloatState get() = bobOffset

/** The direction the scene moves in (negative is leftwards): its direction multiplier. */
val TravelSceneState.heading: MutableFloatState get() = zoom

/** The value a float state holds now. */
fun MutableFloatState.current(): Float = floatValue

/** The camera is on for this focus. */
val FocusHeaderState.cameraEnabled: Boolean get() = !cameraOff

/** No focus reading is there yet (the stars are unknown). */
val FocusHeaderState.paused: Boolean get() = focusStars == null

/** The buddy is out walking, so the focus reading is stopped. */
val FocusHeaderState.stopped: Boolean get() = buddyWalk

/** Experience gained within the current level. */
val LevelInfo.current: Int get() = currentXp

/** Experience the current level needs. */
val LevelInfo.max: Int get() = maxXp

/** The player's name as cards show it. */
val UserRow.name: String get() = displayName

/** The coins the player holds, as the card's coin chip counts them. */
val UserStats.count: Int get() = totalCoin

/** Color.White under its R8 name. */
val Color.Companion.d: Color get() = White

/** A rolled item's id: its slug. */
val GachaRolledItem.id: String get() = slug

/** GraphicsLayerScope.scaleX, written through its setter. */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

/**
 * The character wearing [items] drawn in a frame: its stance loops while [animated], it fills its box for
 * ContentScale.FillBounds (fits it otherwise) and casts its ground shadow only when [highlighted].
 */
@androidx.compose.runtime.Composable
fun app.scene.BuddyRenderer.renderFrames(
    items: List<*>,
    modifier: androidx.compose.ui.Modifier,
    highlighted: Boolean,
    animated: Boolean,
    arbitraryScalar: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
) = BuddyCharacter(
    items.filterIsInstance<Int>(),
    modifier,
    loop = animated,
    scaleMode = if (arbitraryScalar == androidx.compose.ui.layout.ContentScale.FillBounds) app.scene.FrameScaleMode.FILL else app.scene.FrameScaleMode.FIT,
    showShadow = highlighted,
)

/** The [stance] frames of the character wearing the item ids in [ids]; empty when they can't be had. */
suspend fun app.tiles.TileLoader.loadFrames(ids: List<*>, stance: String): List<androidx.compose.ui.graphics.ImageBitmap> =
    fetchSprites(ids.filterIsInstance<Int>(), stance)?.map { it.asImageBitmap() }.orEmpty()

/** The application's sprite assets (app.data.AssetRepository, the TileLoader of ServiceFactory 7), built once on first use. */
val com.melreno.dazepixel.DazepixelApplication.assetRepository: Lazy<*> get() = analytics

/** Good-thing events are switched on. */
val app.core.LabGoodThingEventStore.isEnabled: Boolean get() = enabled

/** The scene with [id] in the travel catalog; null for an unknown id. */
fun app.core.ItemCatalog.getScene(id: Any?): SceneDefinition? = find(id?.toString())

/** The scene's title, "country · name". */
fun SceneDefinition.getDisplayTitle(): String = displayTitle

/** The scene copy (ServiceFactory 11): the texts and tags of each scene by language. */
@Suppress("UNCHECKED_CAST")
val com.melreno.dazepixel.DazepixelApplication.paywallManager: Lazy<app.core.SceneRepository>
    get() = service11 as Lazy<app.core.SceneRepository>

/** The copy of scene [sceneId] in English when [english], else in Chinese. */
fun app.core.SceneRepository.findScene(sceneId: String, english: Boolean): app.core.ExpeditionCopy? = lookup(sceneId, english)

/** A key that tells one session's summary from the next: scene, length and the experience total after it. */
val app.model.FocusSummaryData.sessionKey: String get() = "$sceneId:$durationSeconds:$totalExp"

/** A join request is running. */
val app.buddy.BuddyMatchState.loading: Boolean get() = isJoining

/** Deep focus (Super Focus) runs: the membership boost is on. */
val FocusHeaderState.deepFocus: Boolean get() = membershipBoost

/** The live focus reading, in stars. */
val FocusHeaderState.focusScore: Int? get() = focusStars

/** Timer focus: the camera is off, so time alone counts. */
val FocusHeaderState.timerMode: Boolean get() = cameraOff

/** The top edge of the character's visible pixels, in px of the scene box. */
val app.scene.SceneCharacterRenderLayout.top: Float get() = visibleTopPx
