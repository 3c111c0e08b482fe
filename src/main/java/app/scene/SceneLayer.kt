package app.scene

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.core.SceneDefinition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.math.floor
import kotlin.math.max

/** Design units between two placed props of a travel scene. */
private const val PROP_SPACING = 160f

/** Props placed along one loop of the scene; the loop then repeats. */
private const val PROP_COUNT = 8

/**
 * Reads a travel scene's art from assets: the backdrop ([SceneDefinition.assetPath]), the ground
 * tile, the props (trees then objects) and the props side by side in one strip. The assets are
 * null when the backdrop can't be read. Blocking: run it on the IO dispatcher.
 */
fun loadTravelScene(context: Context, definition: SceneDefinition): TravelSceneLoadResult {
    fun decode(path: String?): Bitmap? =
        path?.let { runCatching { context.assets.open(it).use { stream -> BitmapFactory.decodeStream(stream) } }.getOrNull() }

    val background = decode(definition.assetPath) ?: return TravelSceneLoadResult(null)
    // A scene without ground art walks on a transparent line.
    val ground = decode(definition.groundAssetPath) ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    val sprites = ArrayList<Bitmap>()
    for (path in definition.treeAssetPaths + definition.objectAssetPaths) {
        decode(path)?.let { sprites.add(it) }
    }
    val stripWidth = max(1, sprites.sumOf { it.width })
    val stripHeight = max(1, sprites.maxOfOrNull { it.height } ?: 1)
    val strip = Bitmap.createBitmap(stripWidth, stripHeight, Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(strip)
    var left = 0f
    for (sprite in sprites) {
        canvas.drawBitmap(sprite, left, (stripHeight - sprite.height).toFloat(), null)
        left += sprite.width
    }
    return TravelSceneLoadResult(TravelSceneAssets(background, ground, sprites, strip))
}

/**
 * Where the props of [definition] stand along one loop, back to front (by ground line): each
 * [PROP_SPACING] units with a jitter fixed by the scene id, cycling through the [propCount] images.
 */
fun placeTravelSprites(definition: SceneDefinition, propCount: Int): List<TravelSpriteInstance> {
    if (propCount <= 0) return emptyList()
    val random = kotlin.random.Random(definition.id.hashCode())
    val placed = ArrayList<TravelSpriteInstance>(PROP_COUNT)
    for (index in 0 until PROP_COUNT) {
        val x = index * PROP_SPACING + random.nextFloat() * PROP_SPACING * 0.6f
        val groundY = SceneOverlay.curveSample(definition.footCurve, definition.footOffset.toFloat(), definition.groundTileWidth, x, 0f)
        placed.add(TravelSpriteInstance(index, index % propCount, x, 0f, groundY))
    }
    @Suppress("UNCHECKED_CAST")
    return placed.sortedWith(GroundYComparator() as Comparator<TravelSpriteInstance>)
}

/**
 * A travel scene drawn pixel-sharp on the 512x256 design canvas (scaled to cover the view): sky,
 * backdrop at half speed, props and ground at walking speed. While [walking] and not [paused] the
 * walk speeds up and scrolls the scene (SpringFrameHandler), and slows to a stop otherwise. A tap
 * runs [onTap] when [interactive].
 */
@Composable
fun SceneLayer(
    definition: SceneDefinition,
    interactive: Boolean,
    paused: Boolean,
    state: TravelSceneState,
    modifier: Modifier,
    onTap: () -> Unit,
    walking: Boolean,
) {
    val context = LocalContext.current
    val loadResult = remember(definition.id) { mutableStateOf<TravelSceneLoadResult?>(null) }
    LaunchedEffect(definition) {
        loadResult.value = withContext(Dispatchers.IO) { loadTravelScene(context, definition) }
    }
    val scrollX = remember(state) { mutableFloatStateOf(state.travelOffset.floatValue) }
    val moving = walking && !paused
    LaunchedEffect(state, moving) {
        val step = SpringFrameHandler(
            true, kotlin.jvm.internal.Ref.LongRef(), state, moving, kotlin.jvm.internal.Ref.BooleanRef(),
            definition.footCurve.size >= 2, scrollX, false, loadResult,
        )
        while (isActive) withFrameNanos(step)
    }
    val assets = loadResult.value?.assets
    val images = remember(assets) {
        assets?.let { loaded ->
            SceneImages(
                loaded.background.asImageBitmap(),
                loaded.ground.asImageBitmap(),
                loaded.sprites.map { (it as Bitmap).asImageBitmap() },
            )
        }
    }
    val placed = remember(definition, images) { placeTravelSprites(definition, images?.sprites?.size ?: 0) }
    val sky = remember(definition.skyColor) {
        runCatching { Color(android.graphics.Color.parseColor(definition.skyColor)) }.getOrDefault(Color.Gray)
    }
    val tapModifier = if (interactive) {
        Modifier.clickable(remember { MutableInteractionSource() }, null) { onTap() }
    } else {
        Modifier
    }
    Canvas(modifier.then(tapModifier)) {
        drawRect(sky)
        val loaded = images ?: return@Canvas
        val scale = max(size.width / 512f, size.height / 256f)
        val originX = (size.width - 512f * scale) / 2f
        val originY = (size.height - 256f * scale) / 2f
        val offset = state.travelOffset.floatValue
        clipRect {
            withTransform({
                translate(originX, originY)
                scale(scale, scale, Offset.Zero)
            }) {
                // The backdrop fills the design height and scrolls at half speed.
                val backScale = 256f / loaded.background.height
                tileAcross(loaded.background, offset * 0.5f, 0f, backScale)
                val groundTop = 256f - loaded.ground.height
                val loop = PROP_COUNT * PROP_SPACING
                for (sprite in placed) {
                    val image = loaded.sprites[sprite.imageIndex]
                    val x = (sprite.x - offset).mod(loop) - image.width
                    drawImage(
                        image,
                        IntOffset.Zero,
                        IntSize(image.width, image.height),
                        IntOffset(floor(x).toInt(), floor(groundTop - sprite.groundY - image.height + 3f).toInt()),
                        IntSize(image.width, image.height),
                        filterQuality = FilterQuality.None,
                    )
                }
                tileAcross(loaded.ground, offset, groundTop, 1f)
            }
        }
    }
}

/** The decoded images of a travel scene, ready to draw. */
private class SceneImages(val background: ImageBitmap, val ground: ImageBitmap, val sprites: List<ImageBitmap>)

/** Repeats [image] (scaled by [scale]) across the 512-unit design width from [top], moved left by [offset]. */
private fun DrawScope.tileAcross(image: ImageBitmap, offset: Float, top: Float, scale: Float) {
    val width = image.width * scale
    if (width <= 0f) return
    var x = -(offset.mod(width))
    while (x < 512f) {
        drawImage(
            image,
            IntOffset.Zero,
            IntSize(image.width, image.height),
            IntOffset(floor(x).toInt(), floor(top).toInt()),
            IntSize(width.toInt().coerceAtLeast(1), (image.height * scale).toInt().coerceAtLeast(1)),
            filterQuality = FilterQuality.None,
        )
        x += width
    }
}
