/*
 * Implements one Function1 whose behaviour is chosen by an integer kind, so a single class can
 * stand in for many small one-argument callbacks that each capture two values. invoke casts the
 * captured first and second values, and the argument p1, to the types its branch expects, then
 * draws, registers listeners, forwards coroutine results, builds menu items or adjusts gesture
 * state. Branches that register something return a DropSubscriptionHandle or ProgressToken for
 * later removal, while the others return Unit. The pairing of kind with the types of first, second
 * and p1 must match at construction, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "CANNOT_CHECK_FOR_ERASED")
package app.ui.pixel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import app.actions.ActionItem
import app.actions.ActionKind
// import app.activity.CallbackCancellable
// import app.activity.CallbackRemoval
// import app.back.BackBridge
import app.callback.Callback
import app.activity.BackCallbackGroup
import app.network.AuthorizedHttpClient
import app.collection.ItemCache
import app.collection.SetTable
import collection.elements
import collection.metadata
import app.cookie.CookieHandler
import app.drawing.DrawScope
import app.drawing.and
import app.drawing.drawImageAt
import app.drawing.shr
import app.filter.ResultFilter
import app.filter.handleItem
import app.filter.handleKey
import app.geometry.Vector2
import app.gesture.Drag
import app.gesture.Event
import app.gesture.Fling
import app.gesture.Orientation
import app.gesture.Scroller
import app.gesture.Velocity
import app.graphics.BitmapImage
import app.graphics.Brush
import app.graphics.LayerScope
import app.graphics.PathBuilder
import app.graphics.PathOutline
import app.items.Item
import app.keys.ResultKey
import app.listener.Listener
import app.logging.EventSink as Logger
import app.logging.release
import app.logging.value
import app.logging.LoggerHolder
import app.menu.Host
import app.navigation.NavController
import app.navigation.NavEntry
import app.navigation.NavExit
import app.node.CanvasScope
import app.node.drawPathWith
import app.node.drawPathOnCanvas
import app.graphics.applyShape
import app.graphics.applyClip
import app.pipeline.ActiveFlag
import app.pipeline.CameraCallback
import app.pipeline.ProgressToken
import app.pipeline.RenderItem
import app.pipeline.RenderLoop
import app.pipeline.RenderSource
import androidx.compose.ui.unit.IntOffset as CounterState
import app.platform.PlatformBridge
import app.properties.PaintKey
import app.properties.PreviewHost
import app.properties.applyKey
import app.request.RequestBuilder
import app.runtime.ListenerEntry
import app.runtime.Registry
import app.closures.Sink
import r2.d1_2 as StateHolder
import app.session.ActionHandler
import app.session.Selectable
import app.session.Selection
import app.session.Session
import app.session.SessionAction
import app.session.SetTextTask
import app.session.canCopy
import app.session.containerCoordinates
import app.session.id
import app.session.registry
import app.session.select
import app.session.selections
import app.session.sorted
import app.session.text
import app.menu.items
import app.session.TextInput
import app.session.fillRange
import app.session.layout
import app.text.AnnotatedRange
import app.text.LayoutResult
import app.text.boundingBox
import app.text.input
import app.text.lineForOffset
import app.text.paragraphs
import app.text.pathForRange
import app.text.StyledText
import app.text.TextLink
import app.text.styles
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import leaderboard.RankingEntry
import leaderboard.RankingPortraitGeometry
import java.util.concurrent.CancellationException
import app.closures.record

/**
 * Holds the two captured values and the branch selector; kind values other than 0 to 28 fall to
 * the final branch, which treats first as a Sink and second as an optional SetTable.
 */
class DispatchingLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Function1<Any?, Any> {

    /**
     * Accepts a leading argument that is dropped and reorders the rest, so callers passing (x,
     * first, second, kind) build the same object as (first, kind, second).
     */
    constructor(ignored: Any?, first: Any?, second: Any?, kind: Int) : this(first, kind, second)

    /**
     * Every branch casts untyped values; a mismatch between kind and the captured types fails here
     * at run time rather than at compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Shared Unit result for the branches that produce no handle or boolean.
        val unit = Unit
        when (kind) {
            0 -> {
                val viewState = first as ViewState
                val brush = second as Brush
                val canvasScope = p1 as CanvasScope
                // Content is drawn before the path so the path appears on top of it.
                canvasScope.drawContent()
                // The path is drawn when either visibility flag is true, and skipped only when
                // both are false.
                if ((viewState.primaryVisible.value as Boolean) || (viewState.secondaryVisible.value as Boolean)) {
                    canvasScope.drawPathOnCanvas(
                        style = brush,
                    )
                }
                return unit
            }

            1 -> {
                val entries = first as List<*>
                val preset = second as PresetEntry
                val host = p1 as PreviewHost

                // Pairs come from combining the captured entries with the preset's entries; a null
                // result applies nothing.
                val pairs = mergeEntries(entries, preset.entries)
                pairs?.forEach { pair ->
                    val entry = pair as Pair<*, *>
                    val key = entry.first as PaintKey
                    // Each value is either null or a supplier evaluated now, so the counter
                    // reflects the state at the moment of application.
                    val supplier = entry.second as (() -> Any?)?
                    host.applyKey(
                        key = key,
                        counter = if (supplier != null) (supplier.invoke() as CounterState).packed else 0L,
                    )
                }
                return unit
            }

            2 -> {
                val holder = first as PathHolder
                val annotation = second as AnnotatedRange
                val out = p1 as LayerScope

                val currentText = holder.text
                val layoutState = holder.layoutState
                val value = layoutState.value as LayoutResult?
                val layoutText = value?.input?.text
                val rangePath =
                    if (currentText == layoutText) {
                        val layout = layoutState.value as LayoutResult?
                        if (layout != null) {
                            val base = layout.paragraphs
                            val range =
                                findRange(annotation, layout)
                            if (range != null) {
                                // The names are kept as written: xFor holds the range's end offset
                                // and yBase holds its start offset.
                                val xFor = range.end
                                val yBase = range.start
                                val outline =
                                    layout.pathForRange(yBase, xFor)
                                val startStroke = layout.boundingBox(yBase)
                                // The end offset is exclusive, so the last character's box is at
                                // end - 1.
                                val endStroke = layout.boundingBox(xFor - 1)
                                val minX =
                                    if (base.lineForOffset(yBase) == base.lineForOffset(xFor - 1)) minOf(endStroke.left, startStroke.left)
                                    else 0f
                                val minY = startStroke.top
                                // Reuses the outline's matrix when present so repeated calls do
                                // not allocate a new Matrix each time.
                                outline.matrix?.reset() ?: run { outline.matrix = Matrix() }
                                // Shift the range's path so its top-left corner lands on the origin.
                                outline.matrix!!.setTranslate(-minX, -minY)
                                // The path is changed in place, so the returned outline now sits
                                // at the origin instead of at layout coordinates.
                                outline.path.transform(outline.matrix!!)
                                outline
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                if (rangePath != null) {
                    val shape = PathShape(rangePath)
                    out.applyShape(shape)
                    // Clipping is enabled only together with a shape, so layers without a resolved
                    // range stay unclipped.
                    out.applyClip(true)
                }
                return unit
            }

            3 -> {
                val range = first as AnnotatedRange
                val interactions = (second as Phase).interactions
                val scope = p1 as SourcePair

                val link = range.item as TextLink
                // The base style comes first, then focused, hovered and pressed styles are merged
                // over it in that order, so later states win where they overlap.
                val element = link.styles()
                val intrinsicSize = element?.style
                // Bit 1 of interactions selects the focused style, bit 2 the hovered style, and
                // bit 4 the pressed style. Example: interactions = 5 merges the focused and
                // pressed styles but not the hovered one.
                val compositor = if ((interactions.intValue() and 1) != 0) link.styles()
                else null
                val delegate = compositor?.focusedStyle
                val e =
                    if (intrinsicSize != null) intrinsicSize.merge(delegate) else delegate
                val render = if ((interactions.intValue() and 2) != 0) link.styles()
                else null
                val clear = render?.hoveredStyle
                val dRaw =
                    if (e != null) e.merge(clear) else clear
                val pressedStyles = if ((interactions.intValue() and 4) != 0) link.styles()
                else null
                val e2 = pressedStyles?.pressedStyle
                val combinedNullable =
                    if (dRaw != null) dRaw.merge(e2) else e2
                // A fresh flag is shared with the registered lambda for each call.
                val cancelled = Ref.BooleanRef()
                val handleMapped =
                    StyleLambda(cancelled, range, combinedNullable, 2)
                val token = scope.source.register(handleMapped)
                // The registration token is kept on the scope so the registration can be found
                // later.
                scope.token = token
                return unit
            }

            4 -> {
                val fixedEntries = first as List<*>?
                val lazyEntries = second as List<*>?
                val host = p1 as PreviewHost

                // Fixed pairs carry CounterState values directly, while lazy pairs carry suppliers
                // called at apply time; fixed pairs are applied first.
                fixedEntries?.forEach { pair ->
                    val pair2 = pair as Pair<*, *>
                    host.applyKey(
                        key = pair2.first as PaintKey,
                        counter = (pair2.second as CounterState).packed,
                    )
                }
                lazyEntries?.forEach { pair ->
                    val entry = pair as Pair<*, *>
                    val key = entry.first as PaintKey
                    val supplier = entry.second as (() -> Any?)?
                    host.applyKey(
                        key = key,
                        counter = if (supplier != null) (supplier.invoke() as CounterState).packed else 0L,
                    )
                }
                return unit
            }

            5 -> {
                val client = first as AuthorizedHttpClient
                val handler = second as CookieHandler
                val builder = p1 as RequestBuilder

                // Client defaults run before the cookie handler, so values the handler sets on the
                // builder take precedence over the defaults.
                client.config.defaults.configure?.invoke(builder)
                handler.invoke(builder)
                return unit
            }

            // Left out: app.back.BackBridge, app.activity.CallbackRemoval, app.activity.CallbackCancellable are not identifiable (see README)
            // 6 -> {
            //     val bridge = first as BackBridge
            //     val group = second as BackCallbackGroup

            //     val dispatcher = bridge.dispatcher
            //     // A bridge with its own dispatcher takes the group's callback directly; otherwise
            //     // the owner's host dispatcher is used.
            //     if (dispatcher != null) {
            //         dispatcher.addCallback(group.callback)
            //     } else {
            //         val owner =
            //             bridge.owner
            //                 ?: error("Unreachable")
            //         val backCallback = group.backCallback
            //         val removal = CallbackRemoval(backCallback, null)
            //         val cancellable = CallbackCancellable(backCallback, removal)
            //         // The cancellable is recorded on the back callback before it is added to the
            //         // dispatcher, so it is already tracked once it is registered.
            //         backCallback.cancellables.add(cancellable)
            //         owner.host().dispatcher.addCallback(cancellable)
            //     }
            //     // The returned handle captures the bridge and group so the registration can be
            //     // undone later.
            //     return DropSubscriptionHandle(bridge, 1, group)
            // }

            7 -> {
                val flag = first as ActiveFlag
                val callback = second as CameraCallback

                flag.callbacks.add(callback)
                // Registering any callback marks the flag active; the returned handle is tied to
                // this callback.
                flag.active.value = (true)
                return DropSubscriptionHandle(flag, 3, callback)
            }

            8 -> {
                val coroutineScope = first as CoroutineScope
                val source = second as RenderSource

                // UNDISPATCHED runs the render loop on the current thread until its first
                // suspension, before launch returns.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = RenderLoop(source, null),
                )
                // A new token is returned per call; the launched job itself is not returned.
                return ProgressToken()
            }

            9 -> {
                val source = first as RenderSource
                val child = second as RenderSource

                // The child is attached immediately, and the returned handle refers to both parent
                // and child.
                source.children.add(child)
                return DropSubscriptionHandle(source, 4, child)
            }

            10 -> {
                val source = first as RenderSource
                val item = second as RenderItem

                // Nothing is registered here; only a handle bound to the source and item is
                // created.
                return DropSubscriptionHandle(source, 5, item)
            }

            11 -> {
                val navController = first as NavController
                val entry = second as NavEntry

                // Emits the captured entry each time this is invoked, regardless of p1.
                navController.tryEmit(entry)
                return unit
            }

            12 -> {
                val pathBuilder = first as PathBuilder
                val brush = second as Brush
                val canvasScope = p1 as CanvasScope

                // Content first, then the built path stroked or filled with the brush on top.
                canvasScope.drawContent()
                canvasScope.drawPathWith(
                    path = pathBuilder,
                    style = brush,
                )
                return unit
            }

            13 -> {
                val outline = first as PathOutline
                val brush = second as Brush
                val canvasScope = p1 as CanvasScope

                // Same order as the path-builder branch, but draws the outline's stored path.
                canvasScope.drawContent()
                canvasScope.drawPathWith(
                    path = outline.path,
                    style = brush,
                )
                return unit
            }

            14 -> {
                val key = first as ResultKey
                val seen = second as Ref.BooleanRef
                val filter = p1 as ResultFilter

                // The filter is consulted on every call, even after an earlier call has already
                // set the flag.
                val handled = filter.handleKey(key)
                // The flag accumulates with OR: once any call is handled it stays true. Example:
                // handled = false, false, true returns true, true, false, and false on every later
                // call.
                val result = seen.element || handled
                seen.element = (result)
                // The return is the negation, so callers continue while nothing has been handled
                // and stop after the first hit.
                return (result).let { !it }
            }

            15 -> {
                val item = first as Item
                val seen = second as Ref.BooleanRef
                val filter = p1 as ResultFilter

                // Identical to the key branch but consults the filter for an item, sharing the
                // same sticky flag pattern.
                val handled = filter.handleItem(item)
                val result = seen.element || handled
                seen.element = (result)
                return (result).let { !it }
            }

            16 -> {
                val navController = first as NavController
                val exit = second as NavExit

                // Emits the captured exit event, mirroring the entry branch.
                navController.tryEmit(exit)
                return unit
            }

            17 -> {
                val cache = first as ItemCache
                val selection = second as Selection
                val input = p1 as TextInput

                // Fills from offset 0 to the full length of the layout's input text, so the whole
                // text of this input is covered.
                fillRange(
                    cache,
                    selection,
                    input,
                    0,
                    input.layout.input.text.text.length,
                )
                return unit
            }

            18 -> {
                val coroutineScope = first as CoroutineScope
                val bridge = second as PlatformBridge
                val text = p1 as StyledText

                // The text update starts on the current thread and runs until its first suspension
                // point before this returns.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = SetTextTask(bridge, text, null, 1),
                )
                return unit
            }

            19 -> {
                val session = first as Session
                val callback = second as Function1<Any?, Any?>
                val selection = p1 as Selection

                // The session is updated before the callback, so the callback sees the new
                // selection already applied.
                session.select(selection)
                callback.invoke(selection)
                return unit
            }

            20 -> {
                val session = first as Session
                val context = second as Context
                val host = p1 as Host

                // Separators bracket the Copy and Select All items so they form their own group in
                // the menu.
                host.separator()
                val actions = host.items
                AuthRenderer.Autofill
                // Copy is offered only when the session reports that copying is possible.
                val flowResult = session.canCopy()
                val copySelectionFn =
                    SessionAction(session, 5)
                val flowStartResult = context.resources
                val handle = ActionHandler(copySelectionFn, null, 0)
                if (flowResult) {
                    val label = flowStartResult.getString(android.R.string.copy)
                    actions.add(ActionItem(ActionKind.Copy, label, android.R.attr.actionModeCopyDrawable, handle))
                }
                AuthRenderer.Autofill
                val registry = session.registry
                // Selectables are read in the order the registry sorts them for the container's
                // coordinates.
                val flowInput = registry.sorted(session.containerCoordinates())
                val allSelected =
                    if (flowInput.isEmpty()) {
                        true
                    } else {
                        flowInput.all { sel ->
                            val selectable = sel as Selectable
                            val docLen = selectable.text().text.length
                            // Empty text always counts as fully selected; otherwise a missing
                            // selection counts as not selected.
                            if (docLen == 0) true
                            else (registry.selections().get(selectable.id) as Selection?)?.let { b ->
                                val span = kotlin.math.abs(b.start.offset - b.end.offset)
                                span == docLen
                            } ?: false
                        }
                    }
                val selectAllAction = SessionAction(session, 6)
                val createUserReceiptsFn =
                    SessionAction(session, 7)
                val flowParams = context.resources
                // The handler is built with both session actions, and is passed to the Select All
                // item only when some text is still unselected.
                val handle2 = ActionHandler(createUserReceiptsFn, selectAllAction, 0)
                if (!allSelected) {
                    val label2 = flowParams.getString(android.R.string.selectAll)
                    actions.add(ActionItem(ActionKind.SelectAll, label2, android.R.attr.actionModeSelectAllDrawable, handle2))
                }
                host.separator()
                return unit
            }

            21 -> {
                val holder = first as LoggerHolder
                val event = second as Event

                val logger = holder.value as Logger
                // Releases the event through the logger currently stored in the holder, read at
                // call time.
                logger.release(event)
                return unit
            }

            22 -> {
                val fling = first as Fling
                val velocity = second as Velocity
                val drag = p1 as Drag

                // Reversed drags negate the delta so the fling moves the opposite way.
                val sign = if (drag.reversed) -1.0f else 1.0f
                val delta = drag.delta
                val cmd = Vector2.scale(
                    sign,
                    if (velocity.orientation == Orientation.Horizontal) Vector2.copyOf(0.0f, 1, delta)
                    else Vector2.copyOf(0.0f, 2, delta),
                )
                // Dispatches the scaled vector with a fixed first argument of 1.
                fling.dispatch(1, cmd)
                return unit
            }

            23 -> {
                val scroller = first as Scroller
                val consumer = second as Function1<Float, Any?>

                val pending = scroller.pendingDelta
                // Cleared before the consumer runs, so deltas added during or after the call start
                // from zero instead of being passed twice.
                scroller.pendingDelta = (0f)
                consumer.invoke(pending)
                return unit
            }

            24 -> {
                val entry = first as RankingEntry
                val bitmapState = second as StateHolder
                val drawScope = p1 as DrawScope

                // No bitmap means nothing is drawn.
                val bitmap = bitmapState.value as Bitmap?
                if (bitmap != null) {
                    var geometry: RankingPortraitGeometry? = null
                    val candidate = entry.portraitGeometry
                    if (candidate != null) {
                        val height = candidate.height
                        val width = candidate.width
                        // The crop is only used for images of 1..512 px per side whose bounds fit inside the bitmap.
                        if (1 <= width && width < 513 && 1 <= height && height < 513) {
                            val bounds = candidate.bounds
                            val left = bounds.left
                            if (left >= 0) {
                                val top = bounds.top
                                if (top >= 0) {
                                    val boundsWidth = bounds.width
                                    if (boundsWidth > 0) {
                                        val boundsHeight = bounds.height
                                        if (boundsHeight > 0 && left <= width - boundsWidth && top <= height - boundsHeight &&
                                            width == bitmap.width && height == bitmap.height
                                        ) {
                                            geometry = candidate
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The canvas size is packed as two float bit patterns: width in the high 32
                    // bits and height in the low 32 bits.
                    val fitScale = minOf(
                        Float.fromBits((drawScope.size shr 32).toInt()) / bitmap.width,
                        Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) / bitmap.height,
                    )
                    val centerBounds = geometry?.bounds
                    // The horizontal centre is the bounds' centre, or the bitmap centre when no
                    // geometry passed the checks.
                    val centerX =
                        if (centerBounds != null) centerBounds.width / 2f + centerBounds.left
                        else bitmap.width / 2f
                    val bottomBounds = geometry?.bounds
                    // The bottom reference is the lower edge of the bounds, or the bitmap height.
                    val bottom =
                        if (bottomBounds != null) bottomBounds.top + bottomBounds.height
                        else bitmap.height
                    val canvasWidth = Float.fromBits((drawScope.size shr 32).toInt())
                    val two = 2f
                    // Scales so the wider side around the centre still fits half the canvas width,
                    // keeping the centre at the canvas middle.
                    val widthScale = canvasWidth / (max(centerX, bitmap.width - centerX) * two)
                    // The bottom is placed at 90% of the canvas height.
                    val heightLimit = Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) * 0.9f
                    val bottomF = bottom.toFloat()
                    // Example: canvas 200x400, 100x100 bitmap, no geometry: fitScale = min(2, 4) =
                    // 2, widthScale = 200 / (50 * 2) = 2, height ratio = 360 / 100 = 3.6, so scale
                    // = 2.
                    val scale = minOf(fitScale, minOf(widthScale, heightLimit / bottomF))

                    val image = BitmapImage(bitmap)
                    val offset =
                        ((Float.fromBits((drawScope.size shr 32).toInt()) / two - centerX * scale).roundToInt().toLong() shl 32) or
                            ((Float.fromBits((drawScope.size and 0xFFFFFFFFL).toInt()) * 0.9f - bottomF * scale).roundToInt().toLong() and 0xFFFFFFFFL)
                    val scaledWidth = (bitmap.width * scale).roundToInt()
                    // Each drawn side is at least 1 px, even when the scale rounds it down to
                    // zero.
                    val drawWidth = if (scaledWidth < 1) 1 else scaledWidth
                    val scaledHeight = (bitmap.height * scale).roundToInt()
                    drawScope.drawImageAt(
                        style = image,
                        geometry = offset,
                        size = (drawWidth.toLong() shl 32) or ((if (scaledHeight >= 1) scaledHeight else 1).toLong() and 0xFFFFFFFFL),
                    )
                }
                return unit
            }

            25 -> {
                val deferred = first as Deferred<*>
                val destination = second as CompletableDeferred<Any?>
                val cause = p1 as Throwable?

                if (cause != null) {
                    // A cancellation cancels the destination, while other failures complete it
                    // exceptionally, so the destination's outcome matches the source's outcome.
                    if (cause is CancellationException) {
                        destination.cancel(cause)
                    } else {
                        destination.completeExceptionally(cause)
                    }
                } else {
                    // Used as a completion handler: a null cause means the deferred finished
                    // normally, so getCompleted can read its value.
                    val result = deferred.getCompleted()
                    destination.complete(result)
                }
                return unit
            }

            26 -> {
                val callback = first as Callback
                val job = second as Deferred<*>
                val cause = p1 as Throwable?

                if (cause != null) {
                    if (cause is CancellationException) {
                        // Maps the job's outcome onto the callback: cancelled, failed with the
                        // cause, or set to the completed value.
                        callback.setCancelled()
                    } else {
                        callback.setException(cause)
                    }
                } else {
                    // getCompleted is valid only once the job has completed, which this branch
                    // relies on when the cause is null.
                    callback.set(job.getCompleted())
                }
                return unit
            }

            27 -> {
                val registry = first as Registry
                val listener = second as Listener

                val pending = registry.pending
                val listenerEntry = ListenerEntry(listener, p1)
                // Listeners are queued with their argument in pending rather than called now.
                pending.add(listenerEntry)
                return unit
            }

            28 -> {
                val keys = first as Set<*>
                val registry = second as Registry

                // Only keys in the captured set are looked up; other arguments do nothing.
                if (keys.contains(p1)) {
                    val map = registry.map
                    val listeners = registry.listeners
                    val found = map.get(p1)
                    if (found != null) {
                        // The map value is either one Listener or a SetTable of them; a single
                        // listener is added directly.
                        if (found is SetTable) {
                            val dense = found.elements
                            val ctrl = found.metadata
                            // The metadata array is scanned in groups of 8 slots, one long per
                            // group, and the final long is excluded from the scan.
                            val lastGroup = ctrl.size - 2
                            if (lastGroup >= 0) {
                                var g = 0
                                while (true) {
                                    var c = ctrl[g]
                                    // A group whose control bytes are not all empty/deleted holds at least one element.
                                    if ((((c.inv() shl 7) and c and -9187201950435737472L) != -9187201950435737472L)) {
                                        // Every group before lastGroup scans 8 slots, while
                                        // lastGroup itself scans 7. Example: lastGroup = 2 gives
                                        // 8, 8, then 7 slots for g = 0, 1, 2.
                                        val bits = 8 - ((g - lastGroup).inv() ushr 31)
                                        for (k in 0 until bits) {
                                            // A slot is read as occupied when its control byte is
                                            // below 128, and its element is taken from dense at
                                            // index g * 8 + k.
                                            if ((c and 0xffL) < 128L) {
                                                listeners.add(dense[(g shl 3) + k] as Listener)
                                            }
                                            c = c shr 8
                                        }
                                        // A partial group is always lastGroup, so the scan ends
                                        // after it.
                                        if (bits != 8) {
                                            return unit
                                        }
                                    }
                                    // Groups with no occupied slot are skipped, but the scan still
                                    // stops at lastGroup.
                                    if (g == lastGroup) {
                                        return unit
                                    }
                                    g++
                                }
                            }
                        } else {
                            listeners.add(found as Listener)
                        }
                    }
                }
                return unit
            }

            else -> {
                val sink = first as Sink
                val table = second as SetTable?

                sink.record(p1)
                table?.add(p1)
                return unit
            }
        }
    }
}
