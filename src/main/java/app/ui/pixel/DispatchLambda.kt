/*
 * Runs one of ten single-argument bodies, picked by kind: 0 to 8, with any other value going to
 * the last branch. The four constructor fields hold captured values, and each branch casts them to
 * the types it needs. The per-call input arrives as argument. A kind therefore has to be built
 * with matching captured values, or the casts throw ClassCastException on the first call. The
 * bodies cover a span rebuild, a channel read with error mapping, animation clamping and frame
 * stepping, scroll consumption, a preference toggle, sprite drawing, lazy grid and list setup, and
 * a size sum. Kind 0 returns a new v0_2, and every other kind returns Unit.
 */
package app.ui.pixel

import camera.validation.ItemKeyLambda
import u1.r
import v1.q
import y4.a
import y4.b
import y4.f
import app.pixel.SectionContentLambda
import app.core.UserPreferences
import app.focus.SpriteSheet
import leaderboard.IndexedLookup as ItemLambda
import app.ui2.CollectionItemContent
import app.ui2.ComposableSingletons
import app.ui2.HappinessCollectionSnapshot
import app.ui2.ListItemStyle
import java.net.SocketTimeoutException
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.math.roundToInt
import k1.a0
import k1.X
import k1.Y
import k1.Z
import k1.b0
import k1.c0
import k1.b
import k1.c
import k1.h
import k1.a
import k1.d
import k1.e
import k1.W
import r2.getValue
import r2.setValue
import r2.h
import c3.s
import yg.f
import yg.U
import r3.Q
import r3.d0
import r3.U
import r3.p0
import r3.c0
import r3.e
import r3.L
import r3.S
import f5.v
import y4.a
import y4.b
import y4.c

// Several single-argument lambdas share this class; [kind] selects which body runs.
class DispatchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    /**
     * Drops marker, moves state into the fourth slot and fixes kind to 9, so objects built this
     * way always run the else branch.
     */
    constructor(
        sizes: ArrayList<*>?,
        counter: kotlin.jvm.internal.d0_2,
        items: List<*>,
        marker: Int,
        state: v1.n_2,
    ) : this(sizes, counter, items, state, 9)

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val state = first as o1_2
                val holder = second as y4.x_2
                val params = third as y4.w_2
                val config = fourth as y4.j
                // The span is rebuilt only when state.b() is true. Otherwise the branch just
                // returns a fresh v0_2 and leaves holder and state alone.
                if (state.b()) {
                    val startColumn = state.d
                    val endColumn = state.v
                    val attributeIndex = state.w
                    val ref = kotlin.jvm.internal.f0_2()
                    // ref is handed to n_2 while still empty. It only gets its value further down,
                    // so spanKey can reach layoutText through ref only after that assignment.
                    val spanKey = n_2(startColumn, endColumn, ref)
                    val spannable = holder.a
                    spannable.f(params, config, spanKey, attributeIndex)
                    val layoutText = y4.b0_2(holder, spannable)
                    // The same layoutText object ends up in holder.b, ref.V and state.e, so all
                    // three hold one shared reference.
                    holder.b.set(layoutText)
                    ref.V = layoutText
                    state.e = layoutText
                }
                return v0_2()
            }

            1 -> {
                val bytesRead = first as kotlin.jvm.internal.d0_2
                val channel: ReadableByteChannel = second as di.g_2
                val request = third as io.ktor.client.request.HttpRequestData
                val context = fourth as id.h_2
                val buffer = argument as ByteBuffer
                val read = try {
                    // Per the ReadableByteChannel contract, read returns the byte count or -1 at
                    // end of stream. Either value is stored unchanged in bytesRead.V.
                    channel.read(buffer)
                } catch (t: Throwable) {
                    // A cancellation of the surrounding job takes the place of the read error.
                    val cancel = runCatching { yg.d0_2.s(context).U() }.getOrNull() as CancellationException?
                    val err = cancel ?: t
                    // If the job was cancelled, that cancellation is thrown instead of the read
                    // error. runCatching makes a failed lookup fall back to t. A
                    // SocketTimeoutException is wrapped by dc.j1_2.a together with the request,
                    // and any other error is rethrown as is.
                    throw if (err is SocketTimeoutException) dc.j1_2.a(request, err) else err
                }
                bytesRead.V = read
                return Unit
            }

            2 -> {
                val animatable = first as k1.b_2
                val target = second as k1.j
                val onUpdate = third as ((Any?) -> Any?)?
                val finished = fourth as kotlin.jvm.internal.a0_2
                val scope = argument as k1.h_2
                // scope is synced with animatable.c before its value is clamped.
                k1.c_2.q(scope, animatable.c)
                val s = scope.e
                val f = k1.AnimationCalls.clampToBounds(animatable, s.getValue())
                // The clamped value differs from the raw one only when the raw value was out of
                // bounds, for example 120 clamped to 100. In that case both states take 100, the
                // callback runs, scope.a() is called and finished is set. In-range values only
                // trigger the callback.
                if (f != s.getValue()) {
                    animatable.c.W.setValue(f)
                    target.W.setValue(f)
                    onUpdate?.invoke(animatable)
                    scope.a()
                    finished.V = true
                } else {
                    onUpdate?.invoke(animatable)
                }
                return Unit
            }

            3 -> {
                val ldVal = first as r2.u0<Any?>
                val frame = second as k1.e0_2
                val percentHolder = third as kotlin.jvm.internal.c0_2
                val par = fourth as yg.b0_2
                val longVal = argument as Long
                val value = ldVal.getValue() as r2.j2_2?
                val time = if (value != null) (value.getValue() as Number).toLong() else longVal
                val startTime = frame.c
                val animations = frame.a
                // The animations restart on the first frame (start time still Long.MIN_VALUE) or
                // when k1.c_2.l(par.f()) no longer matches the stored value. A restart resets the
                // start time and sets a0 on every animation so each one re-bases its own start
                // below.
                if (startTime == Long.MIN_VALUE || percentHolder.V != k1.c_2.l(par.f())) {
                    frame.c = longVal
                    val list = animations.V
                    val localVar = animations.X
                    for (index in 0 until localVar) {
                        (list[index] as k1.c0_2).a0 = true
                    }
                    percentHolder.V = k1.c_2.l(par.f())
                }
                val fl = percentHolder.V
                // A factor of exactly 0 skips timing entirely: every animation jumps to its end
                // value and is marked for a restart.
                if (fl == 0.0f) {
                    val list = animations.V
                    val localVar = animations.X
                    for (index in 0 until localVar) {
                        val animation = list[index] as k1.c0_2
                        val end = animation.Y.c
                        animation.X.setValue(end)
                        animation.a0 = true
                    }
                } else {
                    // Play time is the elapsed frame time divided by the factor. For example, time
                    // 1000, start 400 and factor 2.0 give (600 / 2.0) = 300.
                    val time2 = ((time - frame.c) / fl).toLong()
                    val list = animations.V
                    val localVar = animations.X
                    var allFinished = true
                    for (index in 0 until localVar) {
                        val animation = list[index] as k1.c0_2
                        if (!animation.Z) {
                            animation.c0.b.setValue(false)
                            // An animation's start b0 is taken from the first scaled time after a
                            // restart, so elapsed counts from 0 for it.
                            if (animation.a0) {
                                animation.a0 = false
                                animation.b0 = time2
                            }
                            val elapsed = time2 - animation.b0
                            val current = animation.Y.c(elapsed)
                            animation.X.setValue(current)
                            // Z records whether the animation has finished at this elapsed time.
                            // Finished animations are skipped on later frames.
                            animation.Z = animation.Y.h(elapsed)
                        }
                        if (!animation.Z) {
                            allFinished = false
                        }
                    }
                    // frame.d stays true while any animation has not finished.
                    frame.d.setValue(!allFinished)
                }
                return Unit
            }

            4 -> {
                val percent = first as kotlin.jvm.internal.c0_2
                val decay = second as o1.j1_2
                val scrollScope = third as o1.i2_2
                val onDone = fourth as z1_2
                val scope = argument as k1.h_2
                // diff is the part of the new value that percent.V has not yet taken up.
                val diff = (scope.e.getValue() as Number).toFloat() - percent.V
                if (!o1.k1_2.a(diff)) {
                    // When diff fails o1.k1_2.a, it is offered to decay.e. If the remainder also
                    // fails o1.k1_2.a, the scope is stopped without updating percent. Otherwise
                    // the whole diff is added to percent.
                    if (!o1.k1_2.a(diff - decay.e(scrollScope, diff))) {
                        scope.a()
                        return Unit
                    }
                    percent.V += diff
                }
                // onDone sees the updated percent, and a true result also stops the scope.
                if (onDone.invoke(percent.V) as Boolean) {
                    scope.a()
                }
                return Unit
            }

            5 -> {
                val prefs = first as UserPreferences
                val enabledState = second as r2.u0<Any?>
                val enabledFlag = third as r2.u0<Any?>
                val disabledFlag = fourth as r2.u0<Any?>
                val enabled = argument as Boolean
                enabledState.setValue(enabled)
                // enabledState always follows the new value. Only enabling raises enabledFlag and
                // writes the preference key with apply, which is asynchronous. Disabling only
                // raises disabledFlag and leaves the stored preference unchanged.
                if (enabled) {
                    enabledFlag.setValue(true)
                    prefs.prefs.edit().putBoolean("super_focus_camera_enabled", true).apply()
                } else {
                    disabledFlag.setValue(true)
                }
                return Unit
            }

            6 -> {
                val sheet = first as SpriteSheet
                val image = second as p3.f_2
                val filter = third as p3.u_2
                val frameIndex = fourth as r2.a1_2
                val scope = argument as r3.d_2
                // scope.e() packs two float bit patterns into one Long. The high half feeds
                // centerX and the low half feeds scale and baseY. For example, a low half of 512
                // gives scale 2.0, so a 16-pixel-wide frame is drawn 32 pixels wide.
                val scale = Float.fromBits((scope.e() and 0xffffffffL).toInt()) / 256.0f
                val width = sheet.frameWidth
                val height = sheet.frameHeight
                val scaledWidth = (width * scale).roundToInt()
                // Rounding can reach 0, for example 0.4 pixels. Both sizes are raised to at least
                // 1 so the draw area is never empty.
                val dstWidth = if (scaledWidth < 1) 1 else scaledWidth
                val scaledHeight = (height * scale).roundToInt()
                val dstHeight = if (scaledHeight >= 1) scaledHeight else 1
                val centerX = Float.fromBits((scope.e() shr 32).toInt()) * 0.5f
                val baseY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) * 0.890625f
                val frameNumber = frameIndex.h()
                val frameWidth = sheet.frameWidth
                // The anchor is scaled with the frame, so the anchor point lands on centerX and
                // baseY whatever the scale.
                val offsetX = (centerX - sheet.anchorX * scale).roundToInt()
                // Each pair is packed as x in the high 32 bits and y in the low 32 bits. The
                // source x is frameNumber times frameWidth, for example frame 3 at width 16 starts
                // at 48, and the source y is 0. The source size is one frame. The destination
                // offset and size come from the scaled values above.
                r3.d_2.d0(
                    scope,
                    image,
                    ((frameNumber * frameWidth).toLong() shl 32) or (0L and 0xffffffffL),
                    (frameWidth.toLong() shl 32) or (height.toLong() and 0xffffffffL),
                    ((baseY - sheet.anchorY * scale).roundToInt().toLong() and 0xffffffffL) or (offsetX.toLong() shl 32),
                    (dstWidth.toLong() shl 32) or (dstHeight.toLong() and 0xffffffffL),
                    0.0f,
                    filter,
                    0,
                    352,
                )
                return Unit
            }

            7 -> {
                val items = first as List<*>
                val collection = second as HappinessCollectionSnapshot
                val progressItems = third as List<*>
                val onSelect = fourth as (Any?) -> Any?
                val scope = argument as androidx.compose.foundation.lazy.grid.LazyGridScope
                val progressLambda = u1.h_2(16)
                val progressContent = SectionContentLambda(collection, 10, progressItems)
                // Items are emitted in call order: the progress header first, then the collection
                // items, then the bottom section.
                v1.i_2.p(scope, "collection-progress", progressLambda, c3.f_2(1396811737, true, progressContent))
                val itemLambda = u1.h_2(17)
                val size = items.size
                val itemKey = ItemKeyLambda(itemLambda, 15, items)
                val itemType = ItemLambda(9, items, false)
                val content = CollectionItemContent(items, progressItems, collection, onSelect)
                // Keys, content types and cell content all index the same items list, so their
                // positions line up.
                scope.q(size, itemKey, itemType, c3.f_2(-1117249557, true, content))
                v1.i_2.p(scope, "collection-bottom", u1.h_2(18), ComposableSingletons.collectionBottom)
                return Unit
            }

            8 -> {
                val list = first as List<*>
                val collection = second as (Any?) -> Any?
                val it2 = third as r2.u0<Any?>
                val it3 = fourth as r2.u0<Any?>
                val scope = argument as androidx.compose.foundation.lazy.LazyListScope
                ListItemStyle.DEFAULT
                val size = list.size
                val itemKey = ItemLambda(10, list)
                val itemType = ItemLambda(11, list, false)
                val content = CollectionItemContent(list, collection, it2, it3)
                // One entry per element of list. The key, type and content lambdas share that
                // list, so they must see the same size.
                scope.r(size, itemKey, itemType, c3.f_2(802480018, true, content))
                return Unit
            }

            else -> {
                val sizes = first as MutableList<Any?>?
                val counter = second as kotlin.jvm.internal.d0_2
                val items = third as List<*>
                val state = fourth as v1.n_2
                val result = argument as w1.g1_2
                val placeables = result.e
                // Null placeables count as zero items, and a sum of 0 is still appended.
                val visibleCount = placeables?.a() ?: 0
                var sumPx = 0
                for (i in 0 until visibleCount) {
                    val orientation = state.q
                    // The size along the main axis is read from the packed Long. Vertical takes
                    // the low 32 bits and horizontal takes the high 32. For example, vertical
                    // items packed with heights 40 and 60 give sumPx 100.
                    val dim = if (orientation == o1.o1_2.Vertical) {
                        (result.e?.d(i) ?: 0L) and 0xffffffffL
                    } else {
                        (result.e?.d(i) ?: 0L) shr 32
                    }
                    sumPx += dim.toInt()
                }
                if (sizes != null) {
                    sizes.add(sumPx)
                }
                // counter goes up by one per call until it equals items.size, then stays there.
                if (counter.V != items.size) {
                    counter.V++
                }
                return Unit
            }
        }
    }
}
