/*
 * Runs one of many unrelated actions behind a single callback, chosen by the integer kind given at
 * construction. Each call to invoke casts the stored payload to the type that kind expects, so a
 * mismatched pair fails with a ClassCastException when invoked, not when built. Most kinds build
 * or fetch a value, such as a memory cache, a list of resource roots, a decoded image or a
 * saved-state bundle. The others close, cancel, send, dispatch or update state and return Unit.
 * The instance holds nothing beyond its two fields, so repeated calls repeat the action, and any
 * shared state lives in the payloads, such as the observer lock or the locale state flow.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.camera

import android.app.ActivityManager
import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log

import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.gd_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.la_2

import animation.AnimationConstants
import bundles.BundleFactory
import cache.CombinedCache
import callback.ActionCallback
import content.ContentSource
import content.Predicates
import core.Host
import core.HostWrapper
import decode.DecodeResult
import decode.DecodeSource
import decode.ErrorCatchingSource
import decode.ExifData
import decode.ExifStream
import decode.Paints
import decode.SourceFetchResult
import dispatch.IoContext
import exif.ExifReader
import fs.PeekSource
import geometry.PackedOffset
import holder.StateOwner
import http.HttpCall
import http.HttpResource
import image.ImageExtras
import input.InputSource
import jobs.JobHandle
import jobs.result
import language.LocaleText
import loader.LoaderContext
import locale.LocaleStore
import measure.PackedSource
import measure.PackedValue
import measure.packed
import memory.StrongCache
import model.SourceModel
import nodes.NodeElement
import nodes.NodeSupport
import nodes.isActive
import observe.ChangeObserver
import observe.ObservedMap
import paths.PathParser
import platform.PlatformContext
import pointer.PositionMapper
import pointer.map
import pointer.packed
import pointer.position
import pointer.transform
import request.Keys
import request.SizeKeys
import resources.ResourceReader
import resources.ZipOpener
import results.ResultMapper
import scope.ScopeHandle
import scope.Scopes
import sizing.PixelDimension
import sizing.PrecisionMode
import state.Ref
import state.Saver
import streams.SourceByteChannel
import streams.SourceInputStream
import support.ExecutorProvider
import support.WeakCache
import ui.StateSource
import ui.ValueNode
import app.util2.Closeables

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.net.URI
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.math.roundToInt
import collection.content
import collection.elements
import collection.metadata
import decode.open
import decode.rotation
import decode.flipped
import decode.source
import decode.request
import exif.readInt
import support.entries
import loader.context
import resources.classLoader
import resources.fileSystem
import state.resolve
import holder.stateHolder
import content.kind
import content.source
import state.provider
import state.saveTo

/**
 * kind selects a branch of invoke, and payload must be of the type that branch casts it to.
 */
class TaskDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
) : ActionCallback {

    /**
     * Any kind outside 0 to 28 falls through to the last branch, which treats the payload as a job
     * handle.
     */
    override operator fun invoke(): Any? = when (kind) {
        0 -> (payload as ProviderHolder).provider.get()
        1 -> androidx.lifecycle.p0_2.g(payload as androidx.lifecycle.z0_2)
        2 -> payload as AnimationConstants
        3 -> (payload as StateSource).current()
        4 -> ValueNode(payload as SourceModel, 0.0f)
        5 -> PackedValue((payload as PackedSource).packed())
        6 -> {
            val content = payload as ContentSource
            // Kind 0 means the source is already a channel and is returned unchanged; any other
            // kind is read as an InputStream and wrapped in a byte channel on the default IO
            // context.
            when (content.kind) {
                0 -> content.source as io.ktor.utils.io.t_2
                else -> SourceByteChannel(InputSource(content.source as InputStream), IoContext.DEFAULT)
            }
        }
        7 -> HostWrapper(payload as Host)
        8 -> (payload as ExecutorProvider).invoke() as Executor
        9 -> {
            // Errors from closing are swallowed, so this branch returns Unit even when the close
            // fails.
            Closeables.closeQuietly(payload as HttpResource)
            Unit
        }
        10 -> {
            Closeables.closeQuietly((payload as kotlin.jvm.internal.f0_2).V as Closeable)
            Unit
        }
        // The call must already hold a connection; with none, the non-null assertion throws a
        // NullPointerException.
        11 -> {
            (payload as HttpCall).connection!!.cancel()
            Unit
        }
        12 -> {
            val positionMapper = payload as PositionMapper
            // The result is null for an unspecified or invalid position; otherwise the packed
            // position is mapped through the mapper's transform.
            val position = positionMapper.position
            // The first constant marks an unspecified position.
            if (position.value.packed == 9205357640488583168L || PackedOffset.isInvalid(position.value.packed)) {
                null
            } else {
                positionMapper.transform.map(position.value.packed)
            }
        }
        13 -> ec_2.g(payload as Pair<*, *>)
        14 -> {
            val context = (payload as LoaderContext).context as Context
            // The strong cache gets 20 percent of the app heap, lowered to 15 percent on low-RAM
            // devices; if the system service lookup throws, the default is kept.
            var percent = 0.2
            try {
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                if (activityManager.isLowRamDevice) {
                    percent = 0.15
                }
            } catch (_: Exception) {
            }
            if (!(0.0 <= percent) || !(percent <= 1.0)) {
                throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
            }
            val weakCache = WeakCache()
            weakCache.entries = LinkedHashMap()
            // 256 MB is the fallback when the memory class cannot be read.
            var memoryClassMb = 256
            try {
                val activityManager = context.getSystemService(ActivityManager::class.java)!!
                // 0x100000 is the large heap flag of the application info.
                memoryClassMb = if ((context.applicationInfo.flags and 0x100000) != 0) {
                    activityManager.largeMemoryClass
                } else {
                    activityManager.memoryClass
                }
            } catch (_: Exception) {
            }
            // With a memory class of 256 and percent 0.2, the limit is 0.2 × 268,435,456 =
            // 53,687,091 bytes after truncation; a low-RAM device with the same class gets
            // 40,265,318. The same weak cache instance is passed to both the strong cache and the
            // combined cache.
            val strongCache = StrongCache((percent * (memoryClassMb * 1048576L)).toLong(), weakCache)
            CombinedCache(strongCache, weakCache)
        }
        15 -> {
            val reader = payload as ResourceReader
            val loader = reader.classLoader
            val fileSystem = reader.fileSystem
            // The result lists directory roots first and jar roots after them, each as a pair of
            // file system and root path.
            val directoryRoots = ArrayList<Pair<*, *>>()
            for (url in Collections.list(loader.getResources(""))) {
                // Only file URLs become directory roots; URLs with any other protocol are skipped.
                val root = if (url.protocol != "file") {
                    null
                } else {
                    Pair(fileSystem, PathParser.parse(File(url.toURI()).toString()))
                }
                if (root != null) {
                    directoryRoots.add(root)
                }
            }
            val jarRoots = ArrayList<Pair<*, *>>()
            // Each manifest found under a jar:file URL marks a jar that is opened as a zip file
            // system, rooted at the reader's root path.
            for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                var root: Pair<*, *>? = null
                if (urlString.startsWith("jar:file:")) {
                    // For "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" the index points at "!",
                    // leaving "file:/libs/a.jar" as a file URI; a URL with no "!" gives no root.
                    val index = urlString.indexOf("!")
                    if (index != -1) {
                        // Drops the "jar:" prefix and everything from the entry separator on.
                        val jarPath = File(URI.create(urlString.substring(4, index))).toString()
                        val zipFileSystem = ZipOpener.open(PathParser.parse(jarPath), fileSystem, Predicates(5))
                        root = Pair(zipFileSystem, ResourceReader.ROOT)
                    }
                }
                if (root != null) {
                    jarRoots.add(root)
                }
            }
            directoryRoots + jarRoots
        }
        16 -> {
            val ref = payload as Ref<*>
            val owner = ref.owner
            // The ref must hold a value before it is resolved against its owner; a null value
            // throws instead.
            val value = ref.value ?: throw IllegalArgumentException("Value should be initialized")
            owner.resolve(ref, value)
        }
        // The result is null when no provider is set or when the provider writes nothing, so an
        // empty bundle is never returned.
        17 -> (payload as Saver).provider?.let { provider ->
            val bundle = BundleFactory.bundleOf()
            provider.saveTo(bundle)
            if (!bundle.isEmpty) bundle else null
        }
        18 -> kotlin.jvm.internal.r_2.i(payload as Array<Any?>)
        19 -> (payload as Iterable<*>).iterator()
        20 -> PlatformContext(payload as Context)
        21 -> (payload as StateOwner).stateHolder()
        22 -> {
            (payload as ScopeHandle).close()
            Unit
        }
        23 -> {
            val actionIntent = (payload as RemoteAction).actionIntent
            // From API 34 the intent is sent with options from the helper, and a cancelled intent
            // is only logged; on older versions a CanceledException propagates to the caller.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(ActivityOptionsHelper.configure(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
            } else {
                actionIntent.send()
            }
            Unit
        }
        24 -> {
            val observer = payload as ChangeObserver
            // The outer loop runs again while the observer still reports pending changes, so
            // changes queued during one pass are delivered in a later one.
            do {
                synchronized(observer.lock) {
                    // The sending flag is read and set under the lock, so a nested call on the
                    // same thread skips the dispatch; the finally block clears it even when a
                    // callback throws.
                    if (!observer.sending) {
                        observer.sending = true
                        try {
                            val maps = observer.maps
                            val content = maps.content
                            val mapCount = maps.size
                            for (index in 0 until mapCount) {
                                val map = content[index] as ObservedMap
                                val changed = map.changed
                                val onChanged = map.onChanged
                                val elements = changed.elements
                                val metadata = changed.metadata
                                // Each metadata long packs eight one-byte slot states, and only
                                // groups 0 through size minus 2 are scanned.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var group = 0
                                    while (true) {
                                        var slot = metadata[group]
                                        // Skips groups with no occupied slot.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                            // This yields 8 for each group before lastIndex and 7
                                            // for lastIndex itself: with lastIndex 3, group 2
                                            // gives a difference of -1, inverted to 0 and shifted
                                            // to 0, while group 3 gives 0, inverted to -1 and
                                            // shifted to 1.
                                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                            for (slotIndex in 0 until slotCount) {
                                                // A slot byte below 128 has its high bit clear and
                                                // holds an element, whose position in elements is
                                                // group × 8 + slotIndex; slot 5 of group 2 is
                                                // element 21.
                                                if ((slot and 0xffL) < 128L) {
                                                    onChanged.invoke(elements[(group shl 3) + slotIndex])
                                                }
                                                slot = slot shr 8
                                            }
                                            // A group with fewer than eight slots is the last one,
                                            // so scanning stops there.
                                            if (slotCount != 8) {
                                                break
                                            }
                                        }
                                        if (group == lastIndex) {
                                            break
                                        }
                                        group++
                                    }
                                }
                                // Each changed set is cleared only after its elements reach
                                // onChanged; if a callback throws first, the set keeps its
                                // entries.
                                changed.clear()
                            }
                        } finally {
                            observer.sending = false
                        }
                    }
                }
            } while (observer.hasPendingChanges())
            Unit
        }
        // The first five language ordinals map to the same integers, and any other ordinal throws.
        25 -> when ((payload as LocaleText).currentLanguage().ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> throw NoWhenBranchMatchedException()
        }
        26 -> {
            val node = payload as NodeElement
            // An inactive node yields the empty scope without resolving anything.
            if (node.isActive) NodeSupport.resolve(node) else Scopes.EMPTY
        }
        27 -> {
            val fetchResult = payload as SourceFetchResult
            val options = BitmapFactory.Options()
            val request = fetchResult.request
            // Reads go through the error-catching wrapper, and its recorded error is rethrown
            // after each pass, so a failing source surfaces as its own exception rather than as
            // undecodable data.
            val errorSource = ErrorCatchingSource((fetchResult.source as DecodeSource).open())
            val source = la_2.b(errorSource)

            // First pass only reads the bounds and the mime type.
            options.inJustDecodeBounds = true
            // Bounds and EXIF are read through peek sources, so the main source stays at its start
            // for the final decode.
            val boundsSource = la_2.b(PeekSource(source))
            BitmapFactory.decodeStream(SourceInputStream(3, boundsSource), null, options)
            errorSource.error?.let { throw it }
            options.inJustDecodeBounds = false

            val outMimeType = options.outMimeType
            val exifData = if (outMimeType != null && (outMimeType == "image/jpeg" ||
                    outMimeType == "image/webp" || outMimeType == "image/heic" ||
                    outMimeType == "image/heif")
            ) {
                val exifSource = la_2.b(PeekSource(source))
                val exifReader = ExifReader(ExifStream(SourceInputStream(3, exifSource)))
                val orientation = exifReader.readInt(1, "Orientation")
                // Orientations 2, 4, 5 and 7 are the mirrored ones; with the rotation below, 7
                // becomes a flip plus 90 degrees and 5 a flip plus 270.
                val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val rotation = when (exifReader.readInt(1, "Orientation")) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifData(rotation, isFlipped)
            } else {
                // Other image types, or an unknown type, get no EXIF correction.
                ExifData.NONE
            }
            val rotationDegrees = exifData.rotation
            val isFlipped = exifData.flipped
            errorSource.error?.let { throw it }

            // inMutable
            options.inMutable = false

            // inPreferredColorSpace
            val colorSpaceKey = Keys.COLOR_SPACE
            val colorSpace = ImageExtras.getExtra(request, colorSpaceKey)
            val context = request.context
            if (colorSpace != null) {
                options.inPreferredColorSpace = ImageExtras.getExtra(request, colorSpaceKey)
            }

            // inPremultiplied
            options.inPremultiplied = ImageExtras.getExtra(request, Keys.PREMULTIPLIED_ALPHA)

            // inPreferredConfig
            var config = ImageExtras.getExtra(request, Keys.CONFIG)
            // The EXIF step draws into a new bitmap of the decoded config through a Canvas, which
            // a hardware bitmap cannot back, so rotated or flipped images fall back to ARGB_8888.
            if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 has no alpha channel, so it is only picked for JPEG, which has none either.
            if (ImageExtras.getExtra(request, Keys.ALLOW_RGB_565) && config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            val outConfig = options.outConfig
            // A source whose natural config is RGBA_F16 keeps it unless hardware was asked for.
            options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }

            // inSampleSize, inScaled, inDensity and inTargetDensity
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            if (outWidth > 0 && outHeight > 0) {
                // At 90 and 270 degrees width and height swap, so a 4000×3000 stored image is
                // sized as 3000×4000.
                val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                val targetSize = request.size
                val scale = request.scale
                val maxSizeKey = SizeKeys.MAX_SIZE
                // The width is packed in the high and the height in the low 32 bits.
                val packedDstSize = gd_2.a(srcWidth, srcHeight, targetSize, scale, ImageExtras.getExtra(request, maxSizeKey))
                val dstWidth = (packedDstSize shr 32).toInt()
                val dstHeight = (packedDstSize and 0xffffffffL).toInt()
                // Each sample size is the largest power of two not above the ratio: 4000 over 1200
                // gives 3, which rounds down to 2.
                val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                // Ordinal 0 takes the smaller sample size and ordinal 1 the larger; any other
                // ordinal throws.
                var sampleSize = when (scale.ordinal) {
                    0 -> Math.min(widthSampleSize, heightSampleSize)
                    1 -> Math.max(widthSampleSize, heightSampleSize)
                    else -> throw NoWhenBranchMatchedException()
                }
                // A source smaller than the target gives a ratio of 0, and highestOneBit of 0 is
                // 0, so the size is raised to 1.
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize

                val sampledWidth = srcWidth / sampleSize.toDouble()
                val sampledHeight = srcHeight / sampleSize.toDouble()
                val maxSize = ImageExtras.getExtra(request, maxSizeKey)
                val widthPercent = dstWidth / sampledWidth
                val heightPercent = dstHeight / sampledHeight
                // The multiplier scales the sampled size to the target. Ordinal 0 takes the larger
                // ratio and ordinal 1 the smaller, the reverse of the sample size choice.
                var multiplier = when (scale.ordinal) {
                    0 -> Math.max(widthPercent, heightPercent)
                    1 -> Math.min(widthPercent, heightPercent)
                    else -> throw NoWhenBranchMatchedException()
                }
                val maxWidth = maxSize.width
                // A pixel maximum caps the multiplier so that the sampled width times it stays
                // within the limit; the height is capped the same way below.
                if (maxWidth is PixelDimension) {
                    val limit = maxWidth.px / sampledWidth
                    if (multiplier > limit) {
                        multiplier = limit
                    }
                }
                val maxHeight = maxSize.height
                if (maxHeight is PixelDimension) {
                    val limit = maxHeight.px / sampledHeight
                    if (multiplier > limit) {
                        multiplier = limit
                    }
                }
                // Inexact precision never upscales beyond the sampled size.
                if (request.precision == PrecisionMode.INEXACT && multiplier > 1.0) {
                    multiplier = 1.0
                }
                val isUnscaled = multiplier == 1.0
                options.inScaled = !isUnscaled
                if (!isUnscaled) {
                    // BitmapFactory scales by inTargetDensity over inDensity, and holding one side
                    // at Int.MAX_VALUE keeps the ratio fine-grained. Example: 4000×3000 toward
                    // 1200×900 samples by 2 to 2000×1500, giving a multiplier of 0.6 and an
                    // inTargetDensity of 1,288,490,188.
                    if (multiplier > 1.0) {
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            } else {
                // If we can't determine the bounds of the image, we do our best with BitmapFactory.
                options.inSampleSize = 1
                options.inScaled = false
            }

            // use closes the source once the full decode finishes.
            var bitmap = source.use {
                BitmapFactory.decodeStream(SourceInputStream(3, it), null, options)
            }
            errorSource.error?.let { throw it }
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }

            // The bitmap takes the display density, so the drawable reports its size at screen
            // density.
            bitmap.density = context.resources.displayMetrics.densityDpi

            // EXIF
            if (isFlipped || rotationDegrees > 0) {
                // The flip is applied before the rotation, both about the bitmap centre.
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                if (isFlipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotationDegrees > 0) {
                    matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                }
                val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                matrix.mapRect(bounds)
                val left = bounds.left
                // Turning about the centre can move the bounds off the origin. A 400×300 bitmap
                // turned 90 degrees about (200, 150) maps to left 50, top -50, so it is shifted by
                // (-50, 50) to fill 300×400.
                if (left != 0.0f || bounds.top != 0.0f) {
                    matrix.postTranslate(-left, -bounds.top)
                }
                val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, Paints.DEFAULT)
                // The original bitmap is recycled once drawn, and only the transformed copy is
                // used from here on.
                bitmap.recycle()
                bitmap = transformed
            }

            val image = ImageExtras.asImage(BitmapDrawable(context.resources, bitmap))
            // The second flag is true when the decode sampled or scaled the image.
            DecodeResult(image, options.inSampleSize > 1 || options.inScaled)
        }
        28 -> {
            val language = (payload as Configuration).locales[0].language
            val stateFlow = LocaleStore.state
            // The compare-and-set retries when another writer changes the state between the read
            // and the write; with the same language, the current value is written back unchanged.
            do {
                val current = stateFlow.value
                var next = current
                if (next.systemLanguage != language) {
                    next = next.copy(systemLanguage = language)
                }
            } while (!stateFlow.compareAndSet(current, next))
            Unit
        }
        else -> ResultMapper.wrap((payload as JobHandle).result())
    }
}
