/*
 * Runs one small callback chosen by an integer case id, casting the captured target and the single
 * argument to the types that case expects and returning that case's result, or Unit where the case
 * only has side effects. The cases format a type projection, forward to serializer helpers, build
 * a border drawing for a node from its outline, apply a scroll delta with a fractional carry,
 * consume pointer changes, percent-encode a URL byte, attach link styles to spans, settle a result
 * completer, shut down an effect coordinator, track watched objects, invalidate list items and
 * draw content through a colour-matrix layer. Case 28 creates a new instance with case 27 as its
 * draw, so those two run in sequence. A case id paired with a target or argument of the wrong type
 * fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.support

import android.graphics.ColorMatrixColorFilter
import android.graphics.Path
import android.graphics.RectF
import app.border.BorderCache
import app.border.BorderNode
import app.border.Borders
import app.border.ImageBorderDraw
import app.border.RectBorderDraw
import app.border.RoundBorderDraw
import app.border.ScrollConsumer
// import app.camera.InputHandle
import app.collections.ObjectSet
import app.collections.ObjectSets
// import app.conversion.Conversions
import app.coroutines.Cancellations
import app.drawcache.CacheScope
// import app.drawcontext.DrawContext
import app.drawing.CanvasDrawer
import app.drawing.DrawScopeBase
import app.drawing.DrawStyle
import app.drawing.FillStyle
import app.drawing.StrokeStyle
import app.editing.EditGestureFilter
import app.editing.accepts
// import app.editing.EditState
// import app.events.ItemEvent
// import app.formatting.ValueFormatter
import app.futures.ResultCompleter
import app.geometry.Bounds
import app.geometry.Point
import app.geometry.RoundedBox
import app.geometry.Sizes
import app.graphics.GenericOutline
import app.graphics.GraphicsPath
import app.graphics.ImageConfig
import app.graphics.MatrixFilter
import app.graphics.outlineFor
import app.graphics.matrix
import app.graphics.setColorFilter
import app.graphics.PaintHandle
import app.graphics.Paths
import app.graphics.Colors
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.ShapeOutline
import app.graphics.SolidPaintSource
import app.graphics.TintFilter
import app.graphics.color
import app.graphics.config
import app.graphics.bitmap
// import app.handlers.ErrorSink
import app.lambdas.IndexedLambda
import app.layout.Invalidatable
// import app.limits.Threshold
import app.lists.ObjectList
import app.math.Ranges
// import app.messages.ErrorMessage
// import app.modules.Module
// import app.network.ClientSettings
import app.nodes.ContentDrawScope
// import app.pipeline.DragController
import app.pipeline.DragHandler
// import app.plugins.PluginRegistry
import app.pointer.PointerChange
import app.pointer.PointerChanges
// import app.requests.DefaultRequest
import app.results.DrawResult
import app.richtext.ClickLink
import app.richtext.LinkStyles
import app.richtext.Span
import app.richtext.SpanItem
import app.richtext.UrlLink
import app.runtime.CoordinatorState
import app.runtime.EffectCoordinator
import app.runtime.RuntimeChecks
import app.runtime.ShutdownCallback
import app.runtime.SubscriptionTracker
import app.runtime.Tracker
// import app.sheets.SheetController
import app.shapes.Shapes
import app.transform.Transform
import app.typeinfo.Projection
import app.typeinfo.Variance
import app.typeinfo.d
import app.ui.pixel.Action
// import app.ui.pixel.DisposeCallback
import app.ui.pixel.DrawLambda
import app.units.Dps
import app.urls.UrlChars
// import zalrilix.HeaderKeys
// import zalrilix.HeaderValues
import com.google.android.gms.internal.mlkit_vision_face_bundled.sb_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.TypeReference as o0_2
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModuleCollector
import serialization.internal.ObjectSerializer
import serialization.internal.TripleSerializer
import serialization.internal.SerializersModuleCollector
import app.runtime.onCompletion
import app.runtime.record
import app.drawcache.drawInfo
import app.drawcache.density
import app.drawcache.onDraw
import app.drawing.params
import app.drawing.context
import app.drawing.canvas
import app.drawing.size
import app.drawing.setSize
import app.drawing.center
import app.drawing.drawRectDefault
import app.drawing.drawPathDefault
import app.transform.scale
import app.geometry.roundedBox
import app.geometry.topLeft
import app.geometry.topRight
import app.geometry.bottomLeft
import app.geometry.bottomRight
import app.geometry.width
import app.geometry.height
import app.geometry.packed
import app.nodes.drawer
import app.graphics.bounds
import app.graphics.nativePath
import app.graphics.combine
import app.graphics.rect
import app.futures.cancel
import app.futures.fail
import app.futures.complete
import app.lists.items

/** Runs one of several small callbacks, chosen by [caseId], on the captured [target]. */
class AccountService(@JvmField val caseId: Int, @JvmField val target: Any?) : (Any?) -> Any? {

    /**
     * The branch is picked by caseId alone; any id without its own branch below reaches else,
     * which needs an Int argument and returns target unchanged.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseId) {
            // Left out: ItemReceiver, app.events.ItemEvent are not identifiable (see README)
//            0 -> {
//                (target as ItemReceiver).receive(o as ItemEvent)
//                Unit
//            }
            1 -> {
                // Turns a projection into text, where a null variance stands for a star projection
                // and gives "*".
                val projection = o as Projection
                val variance = projection.variance
                val type = projection.type
                if (variance == null) {
                    "*"
                } else {
                    // An o0_2 type is rendered with d(true); any other type falls back to
                    // toString().
                    val typeRef = type as? o0_2
                    val s = typeRef?.d(true) ?: type.toString()
                    // Example: an OUT projection whose type text is String gives "out String",
                    // while INVARIANT gives the bare type text with no prefix.
                    when (variance) {
                        Variance.INVARIANT -> s
                        Variance.IN -> "in $s"
                        Variance.OUT -> "out $s"
                    }
                }
            }
            // Cases 2 to 5 only hand target and argument to a helper function and return whatever
            // it returns.
            2 -> ObjectSerializer.b(target as ObjectSerializer<*>, o as ClassSerialDescriptorBuilder)
            3 -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, o as Int)
            4 -> TripleSerializer.a(target as TripleSerializer<*, *, *>, o as ClassSerialDescriptorBuilder)
            5 -> SerializersModuleCollector.a(target as KSerializer<*>, o as List<*>)
            // Left out: app.camera.InputHandle, app.input.InputEntry are not identifiable (see README)
//            6 -> {
//                val handle = target as InputHandle
//                (o as app.input.InputEntry).handle == handle
//            }
            7 -> {
                // Builds the cached border draw for a node: it first works out the stroke width in
                // pixels, then picks a draw by outline kind (generic path, rounded box or
                // rectangle).
                val node = target as BorderNode
                val scope = o as CacheScope
                val width = node.width
                val result: DrawResult
                // Drawing goes ahead only when the scaled width is not negative and the smaller
                // side of the draw area is positive; otherwise the IndexedLambda(18) draw at the
                // end of this case is used.
                if (scope.density() * width >= 0.0f && Sizes.minDimension(scope.drawInfo.size()) > 0.0f) {
                    val widthPx: Float
                    // A width equal to zero is still drawn one pixel wide; any other width is
                    // scaled by density and rounded up, e.g. 1.5 at density 2 gives ceil(3.0) = 3.
                    if (Dps.isEqual(node.width, 0.0f)) {
                        widthPx = 1.0f
                    } else {
                        val nodeWidth = node.width
                        widthPx = ceil(scope.density() * nodeWidth)
                    }
                    val minDimension = Sizes.minDimension(scope.drawInfo.size())
                    val two = 2f
                    // The stroke is capped at half the smaller side, rounded up, e.g. widthPx 10
                    // on a 12 by 30 area gives min(10, 6) = 6.
                    val strokeWidth = min(widthPx, ceil(minDimension / two))
                    val halfStroke = strokeWidth / two
                    // The half stroke is packed into both halves of a Long (high 32 bits x, low 32
                    // bits y), giving the offset at which an inset stroke is centred on the
                    // border.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // The draw size is unpacked the same way (high bits width, low bits height);
                    // each side loses one full stroke, so a stroke centred at the half-stroke
                    // offset has its outer edge on the bounds.
                    val borderWidth = Float.fromBits((scope.drawInfo.size() shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((scope.drawInfo.size() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or
                        (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    // doubleStroke is both the fill test below and the stroke width used for the
                    // generic-outline image; with a 6 px stroke on a 12 px side, 12 > 12 is false,
                    // so the border is still stroked.
                    val doubleStroke = strokeWidth * two
                    // The stroke covers the whole shape, so it is drawn filled
                    val fillArea = doubleStroke > Sizes.minDimension(scope.drawInfo.size())
                    // The outline depends on the node's shape, the draw size, the layout
                    // direction, and the scope, which is passed as the density.
                    val outline = node.shape.outlineFor(scope.drawInfo.size(), scope.drawInfo.getLayoutDirection(), scope)
                    if (outline is GenericOutline) {
                        val paintSource = node.paintSource
                        val path = outline.path
                        // A border that covers the whole shape draws the outline directly through
                        // DrawLambda case 13 and skips the offscreen image.
                        if (fillArea) {
                            result = scope.onDraw(DrawLambda(outline, 13, paintSource))
                        } else {
                            val tint: TintFilter?
                            val config: Int
                            // Solid paints get a tint filter with the paint colour at full alpha
                            // and image config 1; any other paint source uses config 0 and no
                            // tint.
                            if (paintSource is SolidPaintSource) {
                                val color = Colors.copyWithAlpha(1.0f, paintSource.color)
                                tint = TintFilter(5, color)
                                config = 1
                            } else {
                                tint = null
                                config = 0
                            }
                            val bounds = path.bounds()
                            val top = bounds.top
                            val left = bounds.left
                            // The per-node BorderCache and its path are created on first use and
                            // kept for later draws; reset clears the path so no earlier geometry
                            // survives.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var maskPath = cache.path
                            if (maskPath == null) {
                                maskPath = Paths.create()
                                cache.path = maskPath
                            }
                            maskPath.reset()
                            val rectLeft = bounds.left
                            val rectBottom = bounds.bottom
                            val rectRight = bounds.right
                            val rectTop = bounds.top
                            // A NaN bound would leave the mask rectangle undefined, so Paths.fail
                            // is called before the rectangle is set.
                            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (maskPath.rect == null) {
                                maskPath.rect = RectF()
                            }
                            val rectF = maskPath.rect!!
                            rectF.set(rectLeft, rectTop, rectRight, rectBottom)
                            val nativePath = maskPath.nativePath
                            val addedRect = maskPath.rect!!
                            // The mask starts as the outline's bounds rectangle and is then
                            // combined with the outline path using operation 0.
                            nativePath.addRect(addedRect, Path.Direction.CCW)
                            maskPath.combine(maskPath, path, 0)
                            val imageRef = f0_2()
                            // The image size is the bounds width and height rounded up and packed
                            // like other sizes, e.g. bounds from 0.5 to 10.2 give ceil(9.7) = 10.
                            val imageSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val cache2 = node.cache!!
                            val cachedImage = cache2.image
                            val cachedCanvas = cache2.canvas
                            val currentConfig = if (cachedImage != null) ImageConfig(cachedImage.config()) else null
                            val configMatches: Boolean
                            // A cached image whose config value is 0 matches any request; any
                            // other cached image matches only when its config equals the wanted
                            // one; with no cached image there is no match.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val cachedConfig = if (cachedImage != null) ImageConfig(cachedImage.config()) else null
                                configMatches = !(cachedConfig == null || config != cachedConfig.value)
                            } else {
                                configMatches = true
                            }
                            val image: app.graphics.ImageHandle
                            val canvas: app.graphics.CanvasHandle
                            // The cached image is reused while it is large enough and has a fitting config
                            if (cachedImage != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.drawInfo.size() shr 32).toInt()) > cachedImage.bitmap.width) &&
                                !(Float.fromBits((scope.drawInfo.size() and 0xffffffffL).toInt()) > cachedImage.bitmap.height) &&
                                configMatches
                            ) {
                                image = cachedImage
                                canvas = cachedCanvas
                            } else {
                                // When the cache cannot be reused, a new image and canvas of
                                // imageSize replace the cached pair so later draws can reuse them.
                                image = ShapeOutline.createImage((imageSize shr 32).toInt(), (imageSize and 0xffffffffL).toInt(), config)
                                cache2.image = image
                                canvas = ShapeOutline.createCanvas(image)
                                cache2.canvas = canvas
                            }
                            // The CanvasDrawer is reused from the cache; its params are saved
                            // first because they are pointed at the offscreen image here and put
                            // back once drawing ends.
                            var drawer = cache2.drawScope
                            if (drawer == null) {
                                drawer = CanvasDrawer()
                                cache2.drawScope = drawer
                            }
                            val context = drawer.context
                            val params = drawer.params
                            val imageDrawSize = sb_2.a(imageSize)
                            val direction = scope.drawInfo.getLayoutDirection()
                            val drawScope: DrawScopeBase = drawer
                            val previousDensity = params.density
                            val previousDirection = params.direction
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            // Params now target the offscreen canvas at the image size; they are
                            // restored after canvas.restore(), so later users of the drawer see
                            // the earlier density, direction, canvas and size.
                            params.density = scope
                            params.direction = direction
                            params.canvas = canvas
                            params.size = imageDrawSize
                            canvas.save()
                            // A full-size rect in Colors.BASE covers the whole image before any
                            // path is drawn, which matters when a cached bitmap from an earlier
                            // frame is reused.
                            DrawScopeBase.drawRectDefault(drawScope, Colors.BASE, 0L, imageDrawSize, 0.0f, 0, 58)
                            // Translating by the negative bounds origin moves the path bounds onto
                            // the image origin; the outer finally undoes the translate even if a
                            // draw throws.
                            val offsetX = -left
                            val offsetY = -top
                            (context.transform as Transform).translate(offsetX, offsetY)
                            try {
                                // The outline is stroked at twice the stroke width; a stroke is
                                // centred on its path, so the half that lies inside the outline
                                // has the intended width.
                                DrawScopeBase.drawPathDefault(drawScope, outline.path, paintSource, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0, 0, 30), 0, 52)
                                val drawWidth = Float.fromBits((drawScope.size() shr 32).toInt())
                                val one = 1f
                                // The scale grows the drawing by one pixel on each axis about the
                                // centre, e.g. a width of 100 gives 101 / 100 = 1.01.
                                val scaleX = (drawWidth + one) / Float.fromBits((drawScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.size() and 0xffffffffL).toInt()) + one) /
                                    Float.fromBits((drawScope.size() and 0xffffffffL).toInt())
                                val center = drawScope.center()
                                val contextSize = context.size()
                                context.canvas().save()
                                try {
                                    (context.transform as Transform).scale(scaleX, scaleY, center)
                                    // The mask path is filled under that scale; the inner save,
                                    // restore and size reset keep the scale from leaking into
                                    // later draws on this context.
                                    DrawScopeBase.drawPathDefault(drawScope, maskPath, paintSource, 0.0f, null, 0, 28)
                                } finally {
                                    context.canvas().restore()
                                    context.setSize(contextSize)
                                }
                            } finally {
                                (context.transform as Transform).translate(-offsetX, -offsetY)
                            }
                            canvas.restore()
                            params.density = previousDensity
                            params.direction = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // prepareToDraw is called on the finished bitmap before the image is
                            // handed to ImageBorderDraw through imageRef, together with the
                            // bounds, the image size and the optional tint.
                            image.bitmap.prepareToDraw()
                            imageRef.V = image
                            result = scope.onDraw(ImageBorderDraw(bounds, imageRef, imageSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val paintSource = node.paintSource
                        val roundedBox = outline.roundedBox
                        // A rounded box that Shapes.isSimple accepts is drawn as a single stroke
                        // using its top-left radius and the inset offset and shrunk size computed
                        // above.
                        if (Shapes.isSimple(roundedBox)) {
                            val radius = roundedBox.topLeft
                            val style = StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                            result = scope.onDraw(RoundBorderDraw(fillArea, paintSource, radius, halfStroke, strokeWidth, topLeft, borderSize, style))
                        } else {
                            // Any other rounded box builds a mask in the cached path: the outer
                            // rounded rect, combined with an inner one unless the border fills the
                            // shape.
                            if (node.cache == null) {
                                node.cache = BorderCache()
                            }
                            val cache = node.cache!!
                            var maskPath = cache.path
                            if (maskPath == null) {
                                maskPath = Paths.create()
                                cache.path = maskPath
                            }
                            maskPath.reset()
                            GraphicsPath.addRoundRect(maskPath, roundedBox)
                            if (!fillArea) {
                                // innerPath is created fresh on every call, unlike the cached
                                // maskPath.
                                val innerPath = Paths.create()
                                // The inner box runs from strokeWidth to the size minus
                                // strokeWidth on each axis, and each corner radius is reduced by
                                // Borders.shrinkCorner for the stroke width.
                                val innerRight = roundedBox.width() - strokeWidth
                                val innerBottom = roundedBox.height() - strokeWidth
                                val innerTopLeft = Borders.shrinkCorner(strokeWidth, roundedBox.topLeft)
                                val innerTopRight = Borders.shrinkCorner(strokeWidth, roundedBox.topRight)
                                val innerBottomLeft = Borders.shrinkCorner(strokeWidth, roundedBox.bottomLeft)
                                val innerBottomRight = Borders.shrinkCorner(strokeWidth, roundedBox.bottomRight)
                                GraphicsPath.addRoundRect(
                                    innerPath,
                                    RoundedBox(strokeWidth, strokeWidth, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft)
                                )
                                maskPath.combine(maskPath, innerPath, 0)
                            }
                            result = scope.onDraw(DrawLambda(maskPath, 12, paintSource))
                        }
                    } else {
                        // Any outline that is not one of the three handled kinds throws
                        // NoWhenBranchMatchedException.
                        if (outline !is RectOutline) {
                            throw NoWhenBranchMatchedException()
                        }
                        val paintSource = node.paintSource
                        // A filled rectangle covers the full draw size from the origin; a stroked
                        // one uses the half-stroke offset and the size shrunk by one stroke.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.drawInfo.size() else borderSize
                        val style: DrawStyle = if (fillArea) FillStyle.FILL else StrokeStyle(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.onDraw(RectBorderDraw(paintSource, rectTopLeft, rectSize, style))
                    }
                } else {
                    result = scope.onDraw(IndexedLambda(18))
                }
                result
            }
            8 -> {
                // Applies a scroll delta to an integer position and carries the fractional part in
                // remainder from one call to the next.
                val consumer = target as ScrollConsumer
                val delta = o as Float
                val position = consumer.position
                // Example: position 10, delta 2.3, remainder 0.4, max 100 give wanted 12.7 and
                // consumed 2.7; it rounds to 3, so the position becomes 13, remainder becomes
                // -0.3, and 2.3 is returned.
                val wanted = position.get() + delta + consumer.remainder
                val clamped = Ranges.coerce(wanted, 0.0f, consumer.maxValue.get().toFloat())
                val reachedTarget = wanted == clamped
                val consumed = clamped - position.get()
                val rounded = Math.round(consumed)
                position.set(position.get() + rounded)
                consumer.remainder = consumed - rounded
                // When clamping cuts the move short, the consumed amount is returned instead of
                // delta, e.g. position 98, delta 5, remainder 0 and max 100 return 2.
                if (!reachedTarget) consumed else delta
            }
            9 -> {
                // The pointer change is consumed only when the filter accepts its position; the
                // result is Unit either way.
                val filter = target as EditGestureFilter
                val change = o as PointerChange
                if (filter.accepts(change.position)) {
                    change.consume()
                }
                Unit
            }
            // Left out: app.editing.EditState is not identifiable (see README)
//            10 -> {
//                val flag = target as a0_2
//                // The flag is only ever cleared here, once the text is non-empty, and never set
//                // back to true.
//                if ((o as EditState).current.value.annotated.text.length > 0) {
//                    flag.V = false
//                }
//                Unit
//            }
            // Left out: app.handlers.ErrorSink, app.messages.ErrorMessage are not identifiable (see README)
//            11 -> {
//                val sink = target as ErrorSink
//                val error = o as Throwable
//                // A throwable without a message is reported with an empty string.
//                sink.invoke(ErrorMessage(error.message ?: ""))
//                Unit
//            }
            // Left out: app.drawcontext.DrawContext, app.modules.Module are not identifiable (see README)
//            12 -> {
//                val context = target as DrawContext
//                context.extra as Module
//            }
            13 -> {
                // Appends one URL byte to the builder: a space (32) becomes %20, bytes in neither
                // the unreserved nor the reserved set are percent-encoded, and every other byte is
                // appended as the character with that code.
                val builder = target as StringBuilder
                val boxed = o as Byte
                val byteValue: Byte = boxed
                if (byteValue.toInt() == 32) {
                    builder.append("%20")
                } else if (!UrlChars.unreserved.contains(boxed) && !UrlChars.reserved.contains(boxed)) {
                    builder.append(UrlChars.percentEncode(byteValue))
                } else {
                    builder.append(byteValue.toInt().toChar())
                }
                Unit
            }
            // Left out: app.limits.Threshold is not identifiable (see README)
//            14 -> {
//                val threshold = target as Threshold
//                (o as Int) > threshold.value
//            }
            15 -> {
                (target as Action).invoke()
                Unit
            }
            16 -> {
                // Passes the change and the x part (high 32 bits) of its position delta to the
                // handler, then consumes the change after the handler has run.
                val handler = target as DragHandler
                val change = o as PointerChange
                handler.invoke(change, Float.fromBits((PointerChanges.positionDelta(change, false) shr 32).toInt()))
                change.consume()
                Unit
            }
            // Left out: app.pipeline.DragController is not identifiable (see README)
//            17 -> {
//                val controller = target as DragController
//                val point = o as Point
//                val adjusted = controller.adjust(controller.origin, point.packed, controller.bounds)
//                Point(adjusted)
//            }
            18 -> {
                // Gives the styles to a link item only when it has none; links that already carry
                // styles, and all other items, leave the span as it was.
                val styles = target as LinkStyles
                var span = o as Span
                val item = span.item as SpanItem
                // An unstyled UrlLink returns its copy straight from invoke, so the ClickLink
                // check below never sees it.
                if (item is UrlLink) {
                    if (item.styles == null) {
                        val url = item.url
                        return span.copy(item = UrlLink(url, styles))
                    }
                }
                if (item is ClickLink) {
                    if (item.styles == null) {
                        val tag = item.tag
                        span = span.copy(item = ClickLink(tag, styles))
                    }
                }
                span
            }
            // Left out: app.network.ClientSettings, app.requests.DefaultRequest, app.plugins.PluginRegistry, zalrilix.HeaderKeys, zalrilix.HeaderValues, app.conversion.Conversions are not identifiable (see README)
//            19 -> {
//                val settings = target as ClientSettings
//                val request = o as DefaultRequest
//                PluginRegistry.config
//                val key = HeaderKeys.DEFAULT
//                val values = HeaderValues()
//                // Each request's default header is set to a fresh copy of the configured values.
//                values.addAll(Conversions.toHeaderValues(settings.config.values))
//                request.set(key, values)
//                Unit
//            }
            20 -> {
                // Settles the completer from a completion cause: a CancellationException cancels
                // it, any other throwable fails it, and null completes it with null.
                val completer = target as ResultCompleter
                val error = o as Throwable?
                if (error != null) {
                    if (error is CancellationException) {
                        completer.cancel()
                    } else {
                        completer.fail(error)
                    }
                } else {
                    completer.complete(null)
                }
                Unit
            }
            21 -> {
                (target as Tracker).record(o)
                Unit
            }
            22 -> {
                // Handles the effect job finishing; the work runs under stateLock, so the state,
                // the jobs and the close cause change together.
                val coordinator = target as EffectCoordinator
                val cause = o as Throwable?
                val cancellation = Cancellations.create("Recomposer effect job completed", cause)
                synchronized(coordinator.stateLock) {
                    // With an effect job present, the state goes to ShuttingDown, the job is
                    // cancelled with the cancellation built from the cause, runnerJob is cleared
                    // and a ShutdownCallback is set to run on completion; with none, the
                    // cancellation is stored as closeCause and the state goes to ShutDown.
                    val job = coordinator.effectJob
                    if (job != null) {
                        val state = coordinator.state
                        state.updateState(null, CoordinatorState.ShuttingDown)
                        job.cancel(cancellation)
                        coordinator.runnerJob = null
                        job.onCompletion(ShutdownCallback(coordinator, 0, cause))
                    } else {
                        coordinator.closeCause = cancellation
                        val state = coordinator.state
                        state.updateState(null, CoordinatorState.ShutDown)
                    }
                }
                Unit
            }
            23 -> {
                // Adds the argument to the objects watched by the single subscription, holding one
                // object on its own until a second arrives and then switching to a set.
                val tracker = target as SubscriptionTracker
                // subscription must be non-null when this runs, or the !! throws.
                val current = tracker.subscription!!
                if (tracker.subscription != current) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = tracker.watchSet
                val soleWatched = tracker.soleWatched
                // Example: the first call stores A in soleWatched; the second puts A and B into a
                // new ObjectSet and clears soleWatched; later calls add to that set.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        tracker.soleWatched = o
                    } else {
                        ObjectSets.EMPTY
                        val newSet = ObjectSet()
                        newSet.add(soleWatched)
                        newSet.add(o)
                        tracker.watchSet = newSet
                        tracker.soleWatched = null
                    }
                } else {
                    // The two stores never hold values at once, so a sole object alongside a set
                    // is reported through RuntimeChecks.fail.
                    if (soleWatched != null) {
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(o)
                }
                Unit
            }
            // Left out: app.formatting.ValueFormatter is not identifiable (see README)
//            24 -> (target as ValueFormatter).format(o as Int)
            25 -> {
                // Invalidates only the first size entries of the backing items array, which can be
                // longer than the list; each of those entries must be Invalidatable.
                val list = target as ObjectList
                val items = list.items
                val count = list.size
                for (index in 0 until count) {
                    (items[index] as Invalidatable).invalidate()
                }
                Unit
            }
            // Left out: app.sheets.SheetController, app.ui.pixel.DisposeCallback are not identifiable (see README)
//            26 -> {
//                val controller = target as SheetController
//                DisposeCallback(10, controller)
//            }
            27 -> {
                // Draws the node content inside a layer the size of the drawer that is saved with
                // the paint; the restore after drawContent closes that layer.
                val paint = target as PaintHandle
                val scope = o as ContentDrawScope
                val drawer = scope.drawer
                drawer.context.canvas().saveLayer(
                    Bounds(
                        0.0f,
                        0.0f,
                        Float.fromBits((drawer.size() shr 32).toInt()),
                        Float.fromBits((0xffffffffL and drawer.size()).toInt())
                    ),
                    paint
                )
                scope.drawContent()
                drawer.context.canvas().restore()
                Unit
            }
            28 -> {
                // Builds a paint whose colour filter uses a copy of the matrix, so later writes to
                // target do not change this paint, then registers case 27 with that paint as the
                // draw.
                val matrix = target as FloatArray
                val scope = o as CacheScope
                val paint = ShapeOutline.createPaint()
                val matrixCopy = matrix.copyOf()
                val filter = MatrixFilter(ColorMatrixColorFilter(matrixCopy))
                filter.matrix = matrixCopy
                paint.setColorFilter(filter)
                scope.onDraw(AccountService(27, paint))
            }
            else -> {
                // Any case without its own branch needs an Int argument, or the cast fails, and
                // returns the captured target unchanged.
                val value = target
                o as Int
                value
            }
        }
    }
}
