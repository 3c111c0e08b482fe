/*
 * Draws a pixel-art buddy in Compose. BuddyCharacter loads frame bitmaps for an item list and
 * stance through the application object, optionally runs them through a FrameProcessor, and hands
 * the result to BuddyAnimation, or draws a fallback image. BuddyAnimation steps a frame index in a
 * coroutine paced by frameDurationMs and speed, and runs per-frame loops that advance trail and
 * effect particle states. A Canvas then either places the character in the scene through
 * drawCharacter or scales the frame to the view. computeLayout maps a 512x256 design canvas onto
 * the view and is shared by drawing, layout reporting and particle updates, so all of them agree
 * on positions.
 */
package app.scene

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.buddy.BuddyAppearance
import app.scene.RimLightLayer as BitmapRimLight
import app.util2.isReduceEffectsEnabled
import com.melreno.dazepixel.DazepixelApplication
import com.melreno.dazepixel.R
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Holds an immutable NPC preset table and the drawing functions; all animation state lives in
 * remember calls inside the composables, not in this object.
 */
object BuddyRenderer {
    // npc图鉴映射表
    val buddyPresets: Map<List<Int>, Int> = mapOf(
        listOf(2000, 12000, 46377, 1050504, 1060046, 1073267).sorted() to R.drawable.buddy_npc_anyours,
        listOf(2000, 12000, 44483, 1052151, 1061133, 1072703).sorted() to R.drawable.buddy_npc_mimispark,
        listOf(2000, 12000, 30357, 1052405, 1060117, 1073184).sorted() to R.drawable.buddy_npc_nathin,
        listOf(2000, 12000, 34254, 1052516, 1062103, 1072707).sorted() to R.drawable.buddy_npc_nora,
        listOf(2000, 12000, 39404, 1001082, 1052598, 1062118, 1072714, 1102039).sorted() to R.drawable.buddy_npc_redhood,
        listOf(2000, 12000, 41852, 1051295, 1070097).sorted() to R.drawable.buddy_npc_loli,
        listOf(2000, 12000, 39232, 1050443, 1062175, 1073038).sorted() to R.drawable.buddy_npc_zhoujielun,
        listOf(2000, 12000, 39383, 1052612, 1060061, 1070070).sorted() to R.drawable.buddy_npc_zhangsanpang,
        listOf(2000, 12000, 35010, 1052576, 1060188).sorted() to R.drawable.buddy_npc_shuanbao,
        listOf(2000, 12000, 37612, 1052995, 1061067, 1072870).sorted() to R.drawable.buddy_npc_wangmengke,
        listOf(2000, 12000, 46077, 1042001, 1060164).sorted() to R.drawable.buddy_npc_guohansen,
        listOf(2000, 12000, 46092, 1053323, 1062118, 1073014).sorted() to R.drawable.buddy_npc_gaoshiyi,
    )

    // 像素格子最大宽度（含）
    private const val PIXEL_MAX_GRID_W = 33
    // 像素格子最大高度（含）
    private const val PIXEL_MAX_GRID_H = 43

    /**
     * Animates an already-loaded frame list. With a placement it draws the character in scene
     * coordinates with shadow, particles and optional layout reports; without one it scales the
     * frame to the view. trailKey and effectKey default to frames, so particle state resets
     * whenever a new list instance arrives.
     */
    @Composable
    fun BuddyAnimation(
        frames: List<Bitmap>,
        modifier: Modifier,
        loop: Boolean = true,
        frameDurationMs: Long,
        cropToContent: Boolean = false,
        scaleMode: FrameScaleMode = FrameScaleMode.FIT,
        placement: CharacterPlacement? = null,
        isWalking: Boolean = false,
        onRenderLayout: ((SceneCharacterRenderLayout) -> Unit)? = null,
        showShadow: Boolean = true,
        trailEnabled: Boolean = false,
        walkTrail: Boolean = false,
        trailSparkle: Boolean = false,
        trailKey: Any = frames,
        effectEnabled: Boolean = false,
        effectLoop: Boolean = false,
        effectBurst: Boolean = false,
        effectColor: Int? = null,
        effectKey: Any = frames,
        offsetY: Float = 0f,
        speed: Float = 1f,
    ) {
        // Keyed on frames, so a new list starts again from frame 0.
        val frameIndex = remember(frames) { mutableIntStateOf(0) }
        // When reduced effects are on, the shadow, trail, walk trail and effect particles are all
        // forced off here; the flags below are what the effects and the Canvas read.
        val reducedEffects = isReduceEffectsEnabled()
        val shadowVisible = showShadow && !reducedEffects
        val trailActive = trailEnabled && !reducedEffects
        val walkTrailActive = walkTrail && !reducedEffects
        val effectActive = effectEnabled && !reducedEffects
        // Receives offsetY each time the frame loop restarts; drawing, layout reports and particle
        // updates read it from here rather than from the parameter.
        val verticalOffset = remember(frames, isWalking) { mutableFloatStateOf(0f) }
        // Stays IntSize.Zero until the first onSizeChanged; every loop skips layout work while it
        // is zero.
        val canvasSize = remember(frames) { mutableStateOf(IntSize.Zero) }
        // These counters carry no data; each particle loop bumps its counter so the Canvas, which
        // reads both, redraws once per frame.
        val trailTick = remember(trailKey) { mutableIntStateOf(0) }
        val effectTick = remember(effectKey) { mutableIntStateOf(0) }
        // The running loops read these holders instead of restarting on every change; speed is
        // clamped so a negative value behaves like 0 (paused).
        val currentSpeed = rememberUpdatedState(speed.coerceAtLeast(0f))
        val currentWalkTrail = rememberUpdatedState(walkTrailActive)
        val currentTrailSparkle = rememberUpdatedState(trailSparkle)
        val currentEffectActive = rememberUpdatedState(effectActive)
        val currentEffectLoop = rememberUpdatedState(effectLoop)
        val currentEffectBurst = rememberUpdatedState(effectBurst)
        val currentEffectColor = rememberUpdatedState(effectColor)
        val currentPlacement = rememberUpdatedState(placement)
        val hasPlacement = placement != null
        // Layout is reported only when there is both a placement and a callback.
        val reportsLayout = hasPlacement && onRenderLayout != null
        // 每帧各自的可见像素范围，仅在需要回报布局时计算
        val frameBounds = remember(frames, reportsLayout) {
            // An entry is null for a fully transparent frame, and computeLayout then treats the
            // whole grid as visible.
            if (reportsLayout) {
                frames.map { computeAlphaBounds(listOf(it)) }
            } else {
                emptyList()
            }
        }
        val currentOnRenderLayout = rememberUpdatedState(onRenderLayout)
        // The union of the visible areas, used as the crop rectangle in the unplaced drawing path.
        val contentBounds = remember(frames, cropToContent, loop) {
            if (cropToContent) {
                // A looping animation crops to the union over every frame, so no pose is clipped;
                // a one-shot crops to the first frame only. For example, 4 looping frames give the
                // union of all 4. The result is null when cropping is off or every pixel is
                // transparent.
                val count = if (loop) {
                    frames.size.coerceAtLeast(0)
                } else {
                    frames.size.coerceIn(0, 1)
                }
                computeAlphaBounds(frames.take(count))
            } else {
                null
            }
        }
        // Particle states live as long as their keys, not as long as the frame list.
        val trailState = remember(trailKey) { TrailParticleState() }
        val effectState = remember(effectKey) { EffectParticleState() }
        // Drops effect particles when the state is replaced or the composable leaves.
        DisposableEffect(effectState) {
            onDispose { effectState.clear() }
        }
        // Empties the trail whenever it becomes inactive; it does nothing when the trail is
        // active.
        LaunchedEffect(trailState, frames, trailActive) {
            if (!trailActive) trailState.clear()
        }
        // Drives the frame index. Any key change cancels and restarts this loop at frame 0, and
        // that includes a canvas resize or a new frameBounds.
        LaunchedEffect(
            frames, loop, frameDurationMs, hasPlacement, isWalking, offsetY,
            canvasSize.value, frameBounds, reducedEffects
        ) {
            // Reset before the empty check, so an empty list leaves index 0 and the Canvas draws
            // nothing.
            frameIndex.intValue = 0
            verticalOffset.floatValue = offsetY
            if (frames.isEmpty()) return@LaunchedEffect
            while (isActive) {
                val index = frameIndex.intValue
                val size = canvasSize.value
                val layoutPlacement = currentPlacement.value
                val callback = currentOnRenderLayout.value
                // Reports the current frame's layout once per tick, before waiting, so the
                // callback gets a value as soon as the canvas has a size.
                if (hasPlacement && layoutPlacement != null && callback != null && size != IntSize.Zero) {
                    val frame = frames[index]
                    // Unclamped, so the grid is the full bitmap size.
                    val grid = gridSize(frame.width, frame.height, false)
                    callback(
                        computeLayout(
                            size.width.toFloat(), size.height.toFloat(), grid.width, grid.height,
                            layoutPlacement, verticalOffset.floatValue, frameBounds.getOrNull(index)
                        ).renderLayout
                    )
                }
                // A single frame is reported once and never advances.
                if (frames.size <= 1) break
                val speedValue = currentSpeed.value
                // The wait is the duration divided by speed and truncated; for example, 550 ms at
                // speed 3 gives 183 ms and 150 ms at speed 2 gives 75 ms. At speed 0 it waits the
                // base duration.
                delay(if (speedValue > 0f) (frameDurationMs / speedValue).toLong() else frameDurationMs)
                // Paused: it keeps waiting and reporting layout but never advances.
                if (speedValue <= 0f) continue
                val next = index + 1
                // At the end, a looping animation wraps to 0; otherwise the loop stops and the
                // index stays on the last frame.
                if (next < frames.size) {
                    frameIndex.intValue = next
                } else if (loop) {
                    frameIndex.intValue = 0
                } else {
                    break
                }
            }
        }
        // Runs once per display frame while the trail is active, feeding the trail state the
        // current layout. Bounds are passed as null, so the particles follow the full grid rect.
        LaunchedEffect(trailState, frames, trailActive, walkTrailActive, trailSparkle, canvasSize.value) {
            if (!trailActive) return@LaunchedEffect
            while (isActive) {
                // Suspends until the next frame, which paces the loop to the display refresh.
                withFrameMillis { }
                val layoutPlacement = currentPlacement.value
                val frame = frames.getOrNull(frameIndex.intValue)
                val size = canvasSize.value
                if (layoutPlacement != null && frame != null && size != IntSize.Zero) {
                    val grid = gridSize(frame.width, frame.height, false)
                    val layout = computeLayout(
                        size.width.toFloat(), size.height.toFloat(), grid.width, grid.height,
                        layoutPlacement, verticalOffset.floatValue, null
                    )
                    // Walk-trail and sparkle flags are read live, so toggling sparkle mid-walk
                    // needs no relaunch (it is also a key here, so it relaunches anyway).
                    trailState.update(layout, currentWalkTrail.value, currentTrailSparkle.value)
                }
                // Bumped even when the layout was skipped, so the Canvas still redraws every
                // frame.
                trailTick.intValue++
            }
        }
        // Same per-frame pacing for the foreground effect particles, with loop, burst and colour
        // forwarded to the state on each tick.
        LaunchedEffect(
            effectState, frames, effectActive, effectLoop, effectBurst, effectColor, canvasSize.value
        ) {
            if (!effectActive) return@LaunchedEffect
            // Also ends as soon as the latest effectActive reads false, without waiting for the
            // relaunch.
            while (isActive && currentEffectActive.value) {
                withFrameMillis { }
                val layoutPlacement = currentPlacement.value
                val frame = frames.getOrNull(frameIndex.intValue)
                val size = canvasSize.value
                if (layoutPlacement != null && frame != null && size != IntSize.Zero) {
                    val grid = gridSize(frame.width, frame.height, false)
                    val layout = computeLayout(
                        size.width.toFloat(), size.height.toFloat(), grid.width, grid.height,
                        layoutPlacement, verticalOffset.floatValue, null
                    )
                    effectState.update(
                        layout, currentEffectLoop.value, currentEffectBurst.value, currentEffectColor.value
                    )
                }
                effectTick.intValue++
            }
        }
        // Storing the size restarts the loops keyed on canvasSize.
        Canvas(modifier.onSizeChanged { canvasSize.value = it }) {
            // 读取计数，粒子更新时触发重绘
            trailTick.intValue
            effectTick.intValue
            // An empty list or an index that is out of range draws nothing.
            val frame = frames.getOrNull(frameIndex.intValue) ?: return@Canvas
            val image = frame.asImageBitmap()
            // Scene path: trail particles go behind the body and effect particles in front, each
            // only while active.
            if (placement != null) {
                drawCharacter(
                    image,
                    placement,
                    verticalOffset.floatValue,
                    showShadow = shadowVisible,
                    behind = if (trailActive) trailState.particles else emptyList(),
                    front = if (effectActive) effectState.particles else emptyList(),
                )
            } else {
                // Without cropping, the whole frame is the source rectangle.
                val source = contentBounds ?: CharacterAlphaBounds(0, 0, frame.width, frame.height)
                if (source.width <= 0 || source.height <= 0) return@Canvas
                // FIT takes the smaller ratio and the other mode the larger one. Example: a 20x30
                // source in a 200x200 canvas gives a FIT scale of 6.67 (133x200), while the other
                // mode gives 10 (200x300).
                val scale = if (scaleMode == FrameScaleMode.FIT) {
                    min(size.width / source.width, size.height / source.height)
                } else {
                    max(size.width / source.width, size.height / source.height)
                }
                val dstWidth = (source.width * scale).roundToInt()
                val dstHeight = (source.height * scale).roundToInt()
                // Centred horizontally and aligned to the bottom. In the 200x300 fill example the
                // top is at y = -100, so the overflow is cut off the top. FilterQuality.None keeps
                // hard pixel edges at non-integer scales.
                drawImage(
                    image,
                    IntOffset(source.left, source.top),
                    IntSize(source.width, source.height),
                    IntOffset(((size.width - dstWidth) / 2f).roundToInt(), (size.height - dstHeight).roundToInt()),
                    IntSize(dstWidth, dstHeight),
                    filterQuality = FilterQuality.None,
                )
            }
        }
    }

    /**
     * Loads the frames for items and stance, optionally processes them, then animates them with
     * BuddyAnimation. While nothing is loaded it shows the fallback image only when showFallback
     * is on and there is no appearance.
     */
    @Composable
    fun BuddyCharacter(
        items: List<Int>,
        modifier: Modifier,
        loop: Boolean = true,
        stance: String = "stand1",
        frameDurationMs: Long = frameDurationFor(stance),
        showFallback: Boolean = true,
        cropToContent: Boolean = false,
        scaleMode: FrameScaleMode = FrameScaleMode.FIT,
        frameProcessor: FrameProcessor? = null,
        onFramesShown: (() -> Unit)? = null,
        placement: CharacterPlacement? = null,
        onRenderLayout: ((SceneCharacterRenderLayout) -> Unit)? = null,
        showShadow: Boolean = true,
        trailEnabled: Boolean = false,
        trailSparkle: Boolean = false,
        effectEnabled: Boolean = false,
        effectLoop: Boolean = false,
        effectBurst: Boolean = false,
        effectColor: Int? = null,
        offsetY: Float = 0f,
        speed: Float = 1f,
        loadMode: FrameLoadMode = FrameLoadMode.LOCAL_THEN_SERVER,
        appearance: BuddyAppearance? = null,
    ) {
        // Reduced effects skip frame processing entirely.
        val processor = if (!isReduceEffectsEnabled()) frameProcessor else null
        // A fixed NPC drawable, used only by the fallback canvas below.
        val fallbackImage = ImageBitmap.imageResource(R.drawable.buddy_npc_redhood)
        // loadBuddyFrames lives on the application class, so the context is cast to it.
        val application = LocalContext.current.applicationContext as DazepixelApplication
        // Relaunches when items, stance, load mode or appearance change. The state starts as an
        // empty list, which selects the fallback branch until the first load returns.
        val loadedFrames = produceState(emptyList<Bitmap>(), items, stance, loadMode to appearance) {
            value = application.loadBuddyFrames(items, stance, loadMode, appearance)
        }
        // Reset to null for each new outfit or stance, so an earlier processed result is never
        // reused for it.
        val processedFrames = remember(items, stance, appearance) { mutableStateOf<ProcessedFrames?>(null) }
        // A null processor yields null, and the raw frames are shown. The source list is paired
        // with the result so its identity can be checked later.
        LaunchedEffect(loadedFrames.value, processor) {
            val source = loadedFrames.value
            processedFrames.value = processor?.let { ProcessedFrames(source, it.process(source)) }
        }
        // 处理结果只在仍对应当前加载的帧时使用
        val displayedFrames = processedFrames.value
            ?.takeIf { it.source === loadedFrames.value }
            ?.frames
            ?: loadedFrames.value
        // Fires each time a different non-empty list is displayed. With a processor that is
        // usually twice: once for the raw frames and once for the processed ones.
        LaunchedEffect(displayedFrames) {
            if (displayedFrames.isNotEmpty()) onFramesShown?.invoke()
        }
        if (displayedFrames.isNotEmpty()) {
            // Walking and the walk trail apply only to a placed character in the "walk1" stance.
            val walking = placement != null && stance == "walk1"
            val walkTrail = trailEnabled && placement != null && stance == "walk1"
            // Both particle keys are the items-and-appearance pair, which compares by value. The
            // particles therefore survive raw frames being swapped for processed ones and reset
            // only when the outfit changes.
            BuddyAnimation(
                displayedFrames,
                modifier,
                loop,
                frameDurationMs,
                cropToContent,
                scaleMode,
                placement,
                walking,
                onRenderLayout,
                showShadow,
                trailEnabled,
                walkTrail,
                trailSparkle,
                items to appearance,
                effectEnabled,
                effectLoop,
                effectBurst,
                effectColor,
                items to appearance,
                offsetY,
                speed,
            )
        } else if (showFallback && appearance == null) {
            // The fallback is drawn only for a placed character; otherwise this canvas just takes
            // the modifier's space.
            Canvas(modifier) {
                if (placement != null) {
                    drawCharacter(fallbackImage, placement, showShadow = showShadow)
                }
            }
        } else {
            // An empty canvas, so the layout keeps the same space while frames are missing.
            Canvas(modifier) { }
        }
    }

    /**
     * Returns the smallest rectangle that holds every non-transparent pixel across all the given
     * bitmaps, in bitmap pixel coordinates, with exclusive right and bottom edges. Example: opaque
     * pixels at x 3..10 and y 5..20 give left 3, top 5, width 8, height 16. It reads each pixel
     * with getPixel, so its cost grows with the total pixel count.
     */
    fun computeAlphaBounds(frames: List<Bitmap>): CharacterAlphaBounds? {
        var minX = Int.MAX_VALUE
        var maxX = Int.MIN_VALUE
        var maxY = Int.MIN_VALUE
        var minY = Int.MAX_VALUE
        for (bitmap in frames) {
            for (y in 0 until bitmap.height) {
                for (x in 0 until bitmap.width) {
                    // Alpha is the top byte of the ARGB int; any non-zero alpha counts as visible.
                    if (bitmap.getPixel(x, y) ushr 24 != 0) {
                        minX = min(minX, x)
                        minY = min(minY, y)
                        maxX = max(maxX, x + 1)
                        maxY = max(maxY, y + 1)
                    }
                }
            }
        }
        // With no visible pixel (or no bitmaps) maxX stays at Int.MIN_VALUE, this test fails and
        // the result is null.
        if (maxX > minX && maxY > minY) {
            return CharacterAlphaBounds(minX, minY, maxX - minX, maxY - minY)
        }
        return null
    }

    /**
     * Per-stance frame duration in ms; any stance not listed gets 550.
     */
    fun frameDurationFor(stance: String): Long {
        return when (stance) {
            "walk1" -> 150L
            "prone" -> 500L
            "jump" -> 300L
            else -> 550L
        }
    }

    /**
     * With clamp, the size is capped at PIXEL_MAX_GRID_W x PIXEL_MAX_GRID_H (33x43); without it,
     * only negatives are raised to 0. Every call in this object passes false.
     */
    fun gridSize(width: Int, height: Int, clamp: Boolean): CharacterGridSize {
        val gridWidth = if (clamp) width.coerceIn(0, PIXEL_MAX_GRID_W) else width.coerceAtLeast(0)
        val gridHeight = if (clamp) height.coerceIn(0, PIXEL_MAX_GRID_H) else height.coerceAtLeast(0)
        return CharacterGridSize(gridWidth, gridHeight)
    }

    /**
     * Particle positions are in design-canvas units; the same translate-then-scale as the shadow
     * maps them to the screen.
     */
    fun DrawScope.drawParticles(layout: SceneCharacterLayout, particles: List<DustParticle>) {
        if (particles.isEmpty()) return
        withTransform({
            translate(layout.offsetX, layout.offsetY)
            scale(layout.scale, layout.scale, Offset.Zero)
        }) {
            for (particle in particles) {
                val color = Color(particle.color).copy(alpha = particle.alpha)
                // Each particle is a 3x3 design-unit square centred on its position, with the
                // particle's alpha replacing the colour's own alpha.
                drawRect(color, Offset(particle.x - 1.5f, particle.y - 1.5f), Size(3f, 3f))
            }
        }
    }

    /**
     * Draws in a fixed back-to-front order: shadow, behind-particles, rim light, body,
     * front-particles. Its layout comes from computeLayout with null bounds, so it matches the one
     * the particle loops use.
     */
    fun DrawScope.drawCharacter(
        image: ImageBitmap,
        placement: CharacterPlacement,
        offsetY: Float = 0f,
        grid: CharacterGridSize = gridSize(image.width, image.height, false),
        showShadow: Boolean,
        behind: List<DustParticle> = emptyList(),
        front: List<DustParticle> = emptyList(),
        rimLight: BitmapRimLight? = null,
    ) {
        val gridWidth = grid.width
        val gridHeight = grid.height
        // An empty grid draws nothing, not even a shadow.
        if (gridWidth <= 0 || gridHeight <= 0) return
        val layout = computeLayout(size.width, size.height, grid.width, grid.height, placement, offsetY, null)
        // A zero scale comes from computeLayout's all-zero result for an empty canvas.
        if (layout.scale <= 0f) return
        if (showShadow) {
            val shadowTop = placement.shadowOffsetY + layout.top
            // 影子由三行像素条组成，中间最宽
            val halfWidth = floor(layout.width * 0.5f)
            // Layouts 7 units wide or less (half width of 3 or less) get no shadow.
            val shadowRects = if (halfWidth <= 3f) {
                emptyList()
            } else {
                val centerX = floor(layout.width / 2f + layout.left)
                val baseY = shadowTop + layout.height - 9f
                // Each row width is snapped down to a multiple of 3 with a minimum of 3. For a
                // layout width of 90 the half width is 45, so the outer rows are 24 wide and the
                // middle row 45. Rows start at baseY, baseY+3 and baseY+6, each snapped to the
                // 3-unit grid, so they fill the last 9 units above the sprite's bottom.
                listOf(0.55f, 1f, 0.55f).mapIndexed { index, factor ->
                    val rowWidth = max(3f, floor(factor * halfWidth / 3f) * 3f)
                    SceneCharacterShadowRect(
                        floor((centerX - rowWidth / 2f) / 3f) * 3f,
                        floor((index * 3f + baseY) / 3f) * 3f,
                        rowWidth,
                    )
                }
            }
            // Converts design units to screen pixels; the shadow does not take the body's extra 3x
            // scale.
            if (shadowRects.isNotEmpty()) {
                withTransform({
                    translate(layout.offsetX, layout.offsetY)
                    scale(layout.scale, layout.scale, Offset.Zero)
                }) {
                    for (rect in shadowRects) {
                        drawRect(Color.Black.copy(alpha = 0.22f), Offset(rect.x, rect.y), Size(rect.width, 3f))
                    }
                }
            }
        }
        drawParticles(layout, behind)
        // The rim-light bitmap is skipped once it has been recycled.
        if (rimLight != null) {
            val bitmap = rimLight.bitmap
            if (!bitmap.isRecycled && !(layout.scale <= 0f)) {
                val canvasWidth = size.width
                // Six dp expressed in design units when the width sets the scale. For example,
                // density 2 on a 1024-px wide canvas gives 2*6*512/1024 = 6.
                val shift = if (canvasWidth > 0f) density * 6f * 512f / canvasWidth else 0f
                val left = rimLight.x - 150f - shift
                val top = rimLight.y - 40f
                withTransform({
                    translate(layout.offsetX, layout.offsetY)
                    scale(layout.scale, layout.scale, Offset.Zero)
                }) {
                    val canvas = drawContext.canvas.nativeCanvas
                    val destination = RectF(left, top, rimLight.width + left, rimLight.height + top)
                    // Drawn with the platform canvas so a SCREEN blend can be used; alpha 234 of
                    // 255, without bitmap filtering.
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.isFilterBitmap = false
                    paint.alpha = 234
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
                    canvas.drawBitmap(bitmap, null, destination, paint)
                }
            }
        }
        // After the design-to-screen transform, this moves to the sprite's top-left and scales by
        // 3, so each bitmap pixel covers 3x3 design units, matching computeLayout's pixelWidth =
        // grid * 3.
        withTransform({
            translate(layout.offsetX, layout.offsetY)
            scale(layout.scale, layout.scale, Offset.Zero)
            translate(layout.left, layout.top)
            // Only the grid-sized region from the bitmap's top-left is drawn.
            scale(3f, 3f, Offset.Zero)
        }) {
            val gridSizePx = IntSize(gridWidth, gridHeight)
            drawImage(
                image,
                IntOffset.Zero,
                gridSizePx,
                IntOffset.Zero,
                gridSizePx,
                filterQuality = FilterQuality.None,
            )
        }
        // Drawn last so the effect particles overlay the body.
        drawParticles(layout, front)
    }

    /**
     * Fits a 512x256 design canvas over the view by the larger ratio, so it covers the view and
     * crops the overflowing axis equally on both sides. It then places the sprite, anchored by its
     * horizontal centre and bottom, and derives screen rects for the full sprite and for its
     * visible part.
     */
    fun computeLayout(
        width: Float,
        height: Float,
        gridWidth: Int,
        gridHeight: Int,
        placement: CharacterPlacement,
        yOffset: Float,
        bounds: CharacterAlphaBounds?,
    ): SceneCharacterLayout {
        // Degenerate input gives an all-zero layout; drawCharacter sees scale 0 and draws nothing.
        if (width <= 0f || height <= 0f || gridWidth <= 0 || gridHeight <= 0) {
            return SceneCharacterLayout(
                0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                SceneCharacterRenderLayout(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
            )
        }
        // 场景按 512x256 的设计画布铺满视图，每个像素格放大 3 倍
        val scale = max(width / 512f, height / 256f)
        // Example: a 1080x720 view gives scale max(2.11, 2.8125) = 2.8125; the design width 1440
        // overflows, so originX = -180 and originY = 0.
        val originX = (width - 512f * scale) / 2f
        val originY = (height - scale * 256f) / 2f
        val pixelWidth = gridWidth * 3f
        val pixelHeight = gridHeight * 3f
        // The sprite centre sits at the design x-centre (256) plus the placement offset; for a
        // 30-wide grid (90 units), left = floor(256 - 45) = 211.
        val anchorX = placement.offsetX + 256f
        val left = floor(anchorX - pixelWidth / 2f)
        // Only for viewport lifting; on a 720-px tall view this is 768/720, about 1.07 design
        // units.
        val lift = if (placement.liftByViewport) 768f / height else 0f
        // The sprite's bottom ends at 231 plus the placement, extra and frame offsets, minus the
        // lift; positive offsets move it down. A 40-high grid with zero offsets gives top = 228 -
        // 120 + 3 = 111.
        val top = placement.offsetY + 228f - pixelHeight + 3f - lift + placement.extraOffsetY + yOffset
        val screenLeft = left * scale + originX
        val screenTop = top * scale + originY
        val screenWidth = pixelWidth * scale
        val screenHeight = pixelHeight * scale
        // The visible rect is in bitmap pixels, so each unit is 3 design units times scale. At
        // scale 2.8125, a bounds left of 5 sits 42.2 px right of screenLeft.
        val visible = bounds?.takeIf { it.width > 0 && it.height > 0 }
            ?: CharacterAlphaBounds(0, 0, gridWidth, gridHeight)
        val visibleLeft = visible.left * 3f * scale + screenLeft
        val visibleTop = visible.top * 3f * scale + screenTop
        val visibleWidth = visible.width * 3f * scale
        val visibleHeight = visible.height * 3f * scale
        // The anchor is also returned in screen x.
        return SceneCharacterLayout(
            scale, originX, originY, left, top, pixelWidth, pixelHeight, anchorX * scale + originX,
            SceneCharacterRenderLayout(
                screenLeft, screenTop, screenWidth, screenHeight,
                visibleLeft, visibleTop, visibleWidth, visibleHeight
            )
        )
    }

    /** Milliseconds per frame of [stance] (frameDurationFor under the names the walk screens call). */
    @JvmStatic
    fun stanceDuration(stance: String): Long = frameDurationFor(stance)

    /**
     * Another name for frameDurationFor; for example, "prone" returns 500.
     */
    @JvmStatic
    fun stanceDurationMs(stance: String): Long = frameDurationFor(stance)

    /** Milliseconds per frame of the action [stance] (frameDurationFor under the name the ranking sheet calls). */
    @JvmStatic
    fun actionTiming(stance: String): Long = frameDurationFor(stance)

    /** BuddyAnimation over the frame images stored at [framePaths], [timing] ms per frame. */
    @Composable
    fun renderFrames(framePaths: List<String>, modifier: Modifier, timing: Long) {
        // Decodes on the IO dispatcher; paths that fail to decode are dropped, and nothing is
        // drawn until at least one frame decodes.
        val frames = produceState(emptyList<Bitmap>(), framePaths) {
            value = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                framePaths.mapNotNull { android.graphics.BitmapFactory.decodeFile(it) }
            }
        }
        // Uses BuddyAnimation's defaults: looping, no placement, so the frame is scaled to the
        // view.
        if (frames.value.isNotEmpty()) BuddyAnimation(frames.value, modifier, frameDurationMs = timing)
    }

    /** BuddyCharacter wearing the items of [levelStyle] (item ids as text) in [stance], mirrored when [flipped]. */
    @Composable
    fun renderStance(levelStyle: List<String>, modifier: Modifier, stance: String, timing: Long, flipped: Boolean) =
        BuddyCharacter(
            levelStyle.mapNotNull { it.toIntOrNull() },
            if (flipped) modifier.then(Modifier.graphicsLayer(scaleX = -1f)) else modifier,
            stance = stance,
            frameDurationMs = timing,
        )

    /**
     * The buddy in the outfit of [items] (item ids), walking: BuddyCharacter in the "walk1" stance at
     * [durationMillis] a frame, placed by [placement] and raised by the mount's bob [mountBobOffset].
     */
    @Composable
    fun WearingOutfit(items: List<*>, modifier: Modifier, durationMillis: Long, placement: CharacterPlacement?, mountBobOffset: Float) =
        BuddyCharacter(
            items.filterIsInstance<Int>(), modifier, stance = "walk1", frameDurationMs = durationMillis,
            placement = placement, offsetY = mountBobOffset,
        )

    /**
     * The buddy of [frames] (item ids) in [stance] at [durationMillis] a frame, with [layerBitmap] handed on as
     * the frame processor as the lowered form does; [renderBodyBackdropOnly] leaves the body out, keeping only
     * the space it takes.
     */
    @Composable
    fun renderStance(
        frames: List<*>, modifier: Modifier, stance: String, durationMillis: Long, renderBodyBackdropOnly: Boolean,
        layerBitmap: Any?, placement: CharacterPlacement?, mountBobOffset: Float,
    ) {
        // An empty Box with the same modifier takes the body's space without loading any frames.
        if (renderBodyBackdropOnly) {
            androidx.compose.foundation.layout.Box(modifier)
            return
        }
        // layerBitmap becomes the frame processor only if it is a FrameProcessor; otherwise the
        // raw frames are shown.
        BuddyCharacter(
            frames.filterIsInstance<Int>(), modifier, stance = stance, frameDurationMs = durationMillis,
            frameProcessor = layerBitmap as? FrameProcessor, placement = placement, offsetY = mountBobOffset,
        )
    }

    // ── Lowered call forms ────────────────────────────────────────────────
    // Screens compiled against the lowered composables call BuddyCharacter and BuddyAnimation with
    // every argument, the composer, three changed ints and the defaults bits. A set defaults bit, or
    // null for an object argument, stands for the parameter's own default.

    /** BuddyCharacter in the lowered form (also called as renderStance, renderFrames and renderBuddy). */
    @JvmStatic
    fun render(
        items: List<*>, modifier: Modifier?, loop: Boolean, stance: String?, frameDurationMs: Long,
        showFallback: Boolean, cropToContent: Boolean, scaleMode: Any?, frameProcessor: Any?, onFramesShown: Function0<*>?,
        placement: Any?, onRenderLayout: Function1<*, *>?, showShadow: Boolean, trailEnabled: Boolean, trailSparkle: Boolean,
        effectEnabled: Boolean, effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, offsetY: Float,
        speed: Float, loadMode: Any?, appearance: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        // Bit n of defaults belongs to the n-th argument. For example, defaults = 8 sets bit 3, so
        // the stance becomes "stand1". Only bits 2, 3, 4, 5, 12 and 20 are read; every other
        // argument is taken as passed.
        fun default(index: Int) = defaults and (1 shl index) != 0
        // A zero or negative duration also falls back to the stance's duration, so 0 with "jump"
        // gives 300.
        val pose = if (default(3) || stance == null) "stand1" else stance
        // Only the lambda types behind the Function0 and Function1 arguments are unchecked.
        @Suppress("UNCHECKED_CAST")
        BuddyCharacter(
            items.filterIsInstance<Int>(),
            modifier ?: Modifier,
            if (default(2)) true else loop,
            pose,
            if (default(4) || frameDurationMs <= 0L) frameDurationFor(pose) else frameDurationMs,
            if (default(5)) true else showFallback,
            cropToContent,
            scaleMode as? FrameScaleMode ?: FrameScaleMode.FIT,
            frameProcessor as? FrameProcessor,
            onFramesShown as (() -> Unit)?,
            placement as? CharacterPlacement,
            onRenderLayout as ((SceneCharacterRenderLayout) -> Unit)?,
            if (default(12)) true else showShadow,
            trailEnabled,
            trailSparkle,
            effectEnabled,
            effectLoop,
            effectBurst,
            effectColor,
            offsetY,
            if (default(20)) 1f else speed,
            loadMode as? FrameLoadMode ?: FrameLoadMode.LOCAL_THEN_SERVER,
            appearance as? BuddyAppearance,
        )
    }

    /**
     * Forwards every argument unchanged to render.
     */
    @JvmStatic
    fun renderBuddy(
        items: List<*>, modifier: Modifier?, loop: Boolean, stance: String?, frameDurationMs: Long,
        showFallback: Boolean, cropToContent: Boolean, scaleMode: Any?, frameProcessor: Any?, onFramesShown: Function0<*>?,
        placement: Any?, onRenderLayout: Function1<*, *>?, showShadow: Boolean, trailEnabled: Boolean, trailSparkle: Boolean,
        effectEnabled: Boolean, effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, offsetY: Float,
        speed: Float, loadMode: Any?, appearance: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = render(
        items, modifier, loop, stance, frameDurationMs, showFallback, cropToContent, scaleMode, frameProcessor, onFramesShown,
        placement, onRenderLayout, showShadow, trailEnabled, trailSparkle, effectEnabled, effectLoop, effectBurst, effectColor,
        offsetY, speed, loadMode, appearance, composer, changed, changed1, changed2, defaults,
    )

    /**
     * Same forwarding to render; it is told apart from the animation overload by its parameter
     * list.
     */
    @JvmStatic
    fun renderStance(
        items: List<*>, modifier: Modifier?, loop: Boolean, stance: String?, frameDurationMs: Long,
        showFallback: Boolean, cropToContent: Boolean, scaleMode: Any?, frameProcessor: Any?, onFramesShown: Function0<*>?,
        placement: Any?, onRenderLayout: Function1<*, *>?, showShadow: Boolean, trailEnabled: Boolean, trailSparkle: Boolean,
        effectEnabled: Boolean, effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, offsetY: Float,
        speed: Float, loadMode: Any?, appearance: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = render(
        items, modifier, loop, stance, frameDurationMs, showFallback, cropToContent, scaleMode, frameProcessor, onFramesShown,
        placement, onRenderLayout, showShadow, trailEnabled, trailSparkle, effectEnabled, effectLoop, effectBurst, effectColor,
        offsetY, speed, loadMode, appearance, composer, changed, changed1, changed2, defaults,
    )

    /**
     * Same forwarding to render, under the renderFrames name.
     */
    @JvmStatic
    fun renderFrames(
        items: List<*>, modifier: Modifier?, loop: Boolean, stance: String?, frameDurationMs: Long,
        showFallback: Boolean, cropToContent: Boolean, scaleMode: Any?, frameProcessor: Any?, onFramesShown: Function0<*>?,
        placement: Any?, onRenderLayout: Function1<*, *>?, showShadow: Boolean, trailEnabled: Boolean, trailSparkle: Boolean,
        effectEnabled: Boolean, effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, offsetY: Float,
        speed: Float, loadMode: Any?, appearance: Any?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = render(
        items, modifier, loop, stance, frameDurationMs, showFallback, cropToContent, scaleMode, frameProcessor, onFramesShown,
        placement, onRenderLayout, showShadow, trailEnabled, trailSparkle, effectEnabled, effectLoop, effectBurst, effectColor,
        offsetY, speed, loadMode, appearance, composer, changed, changed1, changed2, defaults,
    )

    /** BuddyAnimation in the lowered form (called as renderFrames and renderStance with its 21 arguments). */
    @JvmStatic
    fun renderFrames(
        frames: List<*>, modifier: Modifier?, loop: Boolean, frameDurationMs: Long, cropToContent: Boolean,
        scaleMode: Any?, placement: Any?, isWalking: Boolean, onRenderLayout: Function1<*, *>?, showShadow: Boolean,
        trailEnabled: Boolean, walkTrail: Boolean, trailSparkle: Boolean, trailKey: Any?, effectEnabled: Boolean,
        effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, effectKey: Any?, offsetY: Float, speed: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = PixelComponentsKt.run(composer) {
        // Here the bits follow BuddyAnimation's parameter order: 2 is loop, 9 is showShadow and 20
        // is speed. frameDurationMs passes through with no substitution.
        fun default(index: Int) = defaults and (1 shl index) != 0
        // Elements that are not Bitmaps are dropped, and null keys fall back to this filtered
        // list.
        val bitmaps = frames.filterIsInstance<Bitmap>()
        @Suppress("UNCHECKED_CAST")
        BuddyAnimation(
            bitmaps,
            modifier ?: Modifier,
            if (default(2)) true else loop,
            frameDurationMs,
            cropToContent,
            scaleMode as? FrameScaleMode ?: FrameScaleMode.FIT,
            placement as? CharacterPlacement,
            isWalking,
            onRenderLayout as ((SceneCharacterRenderLayout) -> Unit)?,
            if (default(9)) true else showShadow,
            trailEnabled,
            walkTrail,
            trailSparkle,
            trailKey ?: bitmaps,
            effectEnabled,
            effectLoop,
            effectBurst,
            effectColor,
            effectKey ?: bitmaps,
            offsetY,
            if (default(20)) 1f else speed,
        )
    }

    /**
     * Forwards every argument unchanged to the animation form of renderFrames.
     */
    @JvmStatic
    fun renderStance(
        frames: List<*>, modifier: Modifier?, loop: Boolean, frameDurationMs: Long, cropToContent: Boolean,
        scaleMode: Any?, placement: Any?, isWalking: Boolean, onRenderLayout: Function1<*, *>?, showShadow: Boolean,
        trailEnabled: Boolean, walkTrail: Boolean, trailSparkle: Boolean, trailKey: Any?, effectEnabled: Boolean,
        effectLoop: Boolean, effectBurst: Boolean, effectColor: Int?, effectKey: Any?, offsetY: Float, speed: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = renderFrames(
        frames, modifier, loop, frameDurationMs, cropToContent, scaleMode, placement, isWalking, onRenderLayout, showShadow,
        trailEnabled, walkTrail, trailSparkle, trailKey, effectEnabled, effectLoop, effectBurst, effectColor, effectKey,
        offsetY, speed, composer, changed, changed1, changed2, defaults,
    )
}
