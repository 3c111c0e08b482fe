/*
 * Runs one of fifteen unrelated zero-argument actions, selected by kind. The constructor stores up
 * to three untyped values, and invoke casts them back to the exact types the chosen branch
 * expects. A caller must pass them in that branch's order, or a ClassCastException follows. The
 * branches share no state beyond these three fields. They open link annotations, release a packed
 * counter, persist dismissals, settle bring-into-view requests, launch tasks, run a detector, copy
 * styled text to the clipboard, build camera sessions and merge slot entries.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.pixel

import anchors.AnchorPair
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import app.buddy.ShareableMessage
// import app.camera.SavedStateStore
import app.core.UserPreferences
import app.model.WhatsNewInfo
import app.startup.AndroidClipboard
import app.startup.ClipboardAccess
import app.startup.Navigator
import app.startup.open
import app.startup.StyleEncoder
import app.startup.encodeColor
import app.startup.encodeFloat
import app.startup.encodeUnit
import app.startup.manager
import app.startup.parcel
import callback.ActionCallback
import callback.ValueCallback
import camera.CameraInfo
import camera.SessionConfigState
import changes.ChangeList
import changes.PendingTracker
import checks.Assertions
import collections.ListOps
import collections.NoItems
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.zc_2
import com.melreno.dazepixel.DazepixelApplication
import coroutines.Launcher
import coroutines.Scope
import detection.ContourSource
import detection.DetectionInput
import detection.DetectorHolder
import geometry.Area
import geometry.and
import geometry.shr
import graphics.ColorValues
import graphics.same
import handles.HandleController
import handles.HandleLayout
import handles.HandleState
import handles.HandleStyle
import handles.owner
import handles.range
import layout.Coordinates
import modes.ModeSetting
import modes.OperatingModeConfig
import nodes.RectProvider
import ranges.IndexRange
import runtime.ComposeSession
import app.closures.IntState
import r2.d1_2 as MutableState2
import runtime.ObservedValue
import r2.d1_2 as StateHolder
import runtime.ValueState
import scroll.PendingRequest
import scroll.ScrollInfo
import scroll.TargetHolder
import scroll.ViewportDefaults
import scroll.ViewportNode
import sessions.SessionFactory
import slots.SlotAnchor
import slots.SlotGroup
import slots.SlotWriter
import slots.currentIndex
import slots.indexOf
import sync.CompletionSignal
import sync.PackedCounter
import text.AnnotatedRange
import text.LinkItem
import text.SpanSpec
import text.foreground
import text.color
import text.value
import text.StyledText
import text.UrlLink
import timeline.Entry
import timeline.Snapshot
import timeline.index
import timeline.node
import timeline.parent
import units.SizeValues
import units.UnitValues
// import util.StateChecks
import vectors.ItemVector
import viewport.ResponderNode
import viewport.resolveBounds
import viewport.viewportNode
// import work.LaunchedTask
// import work.TaskInput
// import work.TaskOwner
import java.util.NoSuchElementException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import app.closures.read
import app.closures.write

// Zero-argument action whose behaviour is selected by [kind].
class MultiTaskFunction(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : ActionCallback {
    /**
     * Builds a kind-6 action from a session, change list and group; the holder argument is not
     * stored, so kind 6 never receives it.
     */
    constructor(session: ComposeSession, changeList: ChangeList, group: SlotGroup, holder: StateHolder?) : this(session, changeList, group, 6)

    /**
     * Returns Unit for the side-effect branches and a computed value for kinds 5, 7, 13, 14 and
     * the default branch; kind 6 only ever leaves by throwing.
     */
    override fun invoke(): Any? {
        when (kind) {
            // Left out: EndSessionParamsSerializer is not identifiable (see README)
//          0 -> {
//              val serializer = first as EndSessionParamsSerializer
//              val range = second as AnnotatedRange
//              val navigator = third as Navigator
//              // Kind 0: the range's item must be a LinkItem, and only a UrlLink is opened, so
//              // any other link item makes the click a silent no-op.
//              val link = range.item as LinkItem
//              if (link is UrlLink) {
//                  try {
//                      // An IllegalArgumentException from the navigator is swallowed, so a link
//                      // it rejects leaves the screen unchanged instead of propagating.
//                      navigator.open(link.url)
//                  } catch (ignored: IllegalArgumentException) {
//                      // ignore
//                  }
//              }
//              return Unit
//          }
            // Left out: SavedStateStore (with its counter) is not identifiable (see README)
//          1 -> {
//              val signal = first as CompletionSignal
//              val store = second as SavedStateStore
//              val ref = third as kotlin.jvm.internal.d0_2
//
//              // Kind 1: the signal is completed before the counter is touched.
//              signal.complete()
//              // In the shared counter, bits 27..30 form a 4-bit tag that is compared with ref.V.
//              // Example: current 0x18000005 has tag (current ushr 27) and 0xf = 3, so with i = 3
//              // it becomes 0x18000004. With any other i the same value is written back and
//              // nothing changes.
//              val counter: AtomicInteger = store.counter as PackedCounter
//              val i = ref.V
//              // Decrement only while bits 27..30 still hold the expected value
//              var current: Int
//              do {
//                  current = counter.get()
//              } while (!counter.compareAndSet(current, if ((current ushr 27 and 0xf) == i) current - 1 else current))
//              return Unit
//          }
            2 -> {
                val dazepixelApplication = first as DazepixelApplication
                val whatsNewState: ValueState = second as MutableState2
                val dialogVisible = third as MutableState2
                // Kind 2: stores the current WhatsNewInfo version under whats_new_seen_version and
                // hides the dialog. apply() writes asynchronously, so disk persistence may finish
                // after this returns.
                val preferences = dazepixelApplication.preferences()
                val version = (whatsNewState.value as WhatsNewInfo).version
                preferences.prefs.edit().putString("whats_new_seen_version", version).apply()
                dialogVisible.value = false
                return Unit
            }
            3 -> {
                val node = first as ViewportNode
                val holder = second as TargetHolder
                val info = third as ScrollInfo

                // Kind 3: requests are taken from the end of the queue, newest first, one at a
                // time.
                val queue = node.pendingRequests
                // Resume the newest pending requests whose bounds are already visible
                while (true) {
                    val requests = queue.items as ItemVector
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // Index of the newest request in the vector.
                    size--
                    val bounds = (requests.content[size] as PendingRequest).bounds.invoke() as Area?
                    if (bounds != null && !node.isVisible(bounds)) {
                        break
                    }
                    val vector = queue.items as ItemVector
                    (vector.removeAt(vector.size - 1) as PendingRequest).continuation.resume(Unit)
                }

                // checkFocused is cleared only once the focused bounds exist and are visible; a
                // null focused bounds leaves the flag set.
                if (node.checkFocused) {
                    val focused = node.focusedBounds.invoke() as Area?
                    if (focused != null && node.isVisible(focused)) {
                        node.checkFocused = false
                    }
                }
                // The target is recomputed after the queue has shrunk, from the scroll info with a
                // zero offset.
                holder.target = node.computeTarget(info, 0L)
                return Unit
            }
            // Left out: LaunchedTask, TaskOwner, TaskInput are not identifiable (see README)
//          4 -> {
//              // Kind 4: starts a LaunchedTask for the owner and input in the given scope and
//              // returns without waiting for it.
//              Launcher.launch(first as Scope, null, null, LaunchedTask(second as TaskOwner, third as TaskInput, null, 1), 3)
//              return Unit
//          }
            5 -> {
                val holder = first as DetectorHolder
                val source = second as ContourSource
                val input = third as DetectionInput
                // Kind 5: holder.detector must already be set, or `!!` throws
                // NullPointerException. The input image bytes and the contour points are handed to
                // the detector, and its result is returned.
                val detector = holder.detector!!
                val points = source.points()
                return detector.a(input.image.data, points)
            }
            6 -> {
                val session = first as ComposeSession
                val changeList = second as ChangeList
                val group = third as SlotGroup
                // Kind 6: temporarily installs another change list, group and enabled flag, saving
                // each previous value first.
                val tracker = session.changeTracker
                val previousList = tracker.changeList
                // Every swapped value is restored, even though the body always throws
                try {
                    tracker.changeList = changeList
                    val previousGroup = session.group
                    val previousIndices = session.groupIndices
                    val previousPending = session.pendingMap
                    // Group indices and pending map are cleared while the foreign group is
                    // installed and restored afterwards.
                    session.groupIndices = null
                    session.pendingMap = null
                    try {
                        session.group = group
                        val previousEnabled = tracker.enabled
                        try {
                            // The finally blocks unwind innermost first. They restore the enabled
                            // flag, then the group fields, then the change list, before the
                            // exception reaches the caller.
                            tracker.enabled = false
                            throw NullPointerException()
                        } finally {
                            tracker.enabled = previousEnabled
                        }
                    } finally {
                        session.group = previousGroup
                        session.groupIndices = previousIndices
                        session.pendingMap = previousPending
                    }
                } finally {
                    tracker.changeList = previousList
                }
            }
            7 -> {
                val layoutValue = first as ObservedValue
                val controller = second as HandleController
                val style = third as HandleStyle

                // Kind 7: the layout is read once and used both for the HandleState and for the
                // anchor pair over the owner's current range.
                val layout = layoutValue.value as HandleLayout
                val range = controller.owner.range.value as IndexRange
                val anchors = AnchorPair(range, layout)
                return HandleState(controller, layout, style, anchors)
            }
            // Left out: StateChecks is not identifiable (see README)
//          8 -> {
//              val callback = first as ValueCallback
//              val text = second as MutableState2
//              // Kind 8: the text, possibly null, reaches the callback only when
//              // StateChecks.isSubmittable accepts the text state together with the second state.
//              if (StateChecks.isSubmittable(text, third as MutableState2)) {
//                  callback.invoke(text.value as String?)
//              }
//              return Unit
//          }
            9 -> {
                val clipboardAccess = first as ClipboardAccess
                val message = second as ShareableMessage
                val copied = third as MutableState2

                // Kind 9: with no span styles the plain string goes to the clipboard. Otherwise
                // each styled range gets a Base64 annotation over the same characters.
                val plainText = message.text
                var sequence: CharSequence = plainText
                val styledText = StyledText(plainText)
                val clipboard: ClipboardManager = (clipboardAccess as AndroidClipboard).manager()
                var spans: List<*> = NoItems.instance
                val spanStyles = styledText.spanStyles
                // A null spanStyles list is treated as empty through NoItems.
                if (!(spanStyles ?: spans).isEmpty()) {
                    val span = SpannableString(sequence)

                    val encoder = StyleEncoder(0)
                    // An initial parcel is obtained so the recycle at the top of every iteration
                    // always has one to release.
                    encoder.parcel = Parcel.obtain()
                    if (spanStyles != null) {
                        spans = spanStyles
                    }

                    val size = spans.size
                    for (i in 0 until size) {
                        val range = spans[i] as AnnotatedRange
                        val spanStyle = range.item as SpanSpec
                        val start = range.start
                        val end = range.end

                        // Each span style is written to a fresh parcel as tagged fields
                        encoder.parcel.recycle()
                        encoder.parcel = Parcel.obtain()
                        val foreground = spanStyle.foreground
                        val background = spanStyle.background
                        val letterSpacing = spanStyle.letterSpacing
                        val fontSize = spanStyle.fontSize

                        if (!ColorValues.same(foreground.color(), ColorValues.unspecified)) {
                            encoder.encode(1.toByte())
                            encoder.encodeColor(spanStyle.foreground.color())
                        }
                        if (!UnitValues.same(fontSize, UnitValues.unspecified)) {
                            encoder.encode(2.toByte())
                            encoder.encodeUnit(fontSize)
                        }
                        val fontWeight = spanStyle.fontWeight
                        if (fontWeight != null) {
                            encoder.encode(3.toByte())
                            encoder.parcel.writeInt(fontWeight.value)
                        }
                        val fontStyle = spanStyle.fontStyle
                        if (fontStyle != null) {
                            val style = fontStyle.value
                            encoder.encode(4.toByte())
                            // Only style 1 is written as byte 1; 0 and every other value become 0.
                            encoder.encode(if (style == 0 || style != 1) 0.toByte() else 1.toByte())
                        }
                        val fontSynthesis = spanStyle.fontSynthesis
                        if (fontSynthesis != null) {
                            val synthesis = fontSynthesis.value
                            encoder.encode(5.toByte())
                            // Mapping is 0→0, 65535→1, 1→2, 2→3, and any other value falls back to
                            // 0. Example: synthesis 2 writes byte 3.
                            encoder.encode(
                                when (synthesis) {
                                    0 -> {
                                        0.toByte()
                                    }
                                    65535 -> {
                                        1.toByte()
                                    }
                                    1 -> {
                                        2.toByte()
                                    }
                                    2 -> {
                                        3.toByte()
                                    }
                                    else -> {
                                        0.toByte()
                                    }
                                }
                            )
                        }
                        val fontFeatureSettings = spanStyle.fontFeatureSettings
                        if (fontFeatureSettings != null) {
                            encoder.encode(6.toByte())
                            encoder.parcel.writeString(fontFeatureSettings)
                        }
                        if (!UnitValues.same(letterSpacing, UnitValues.unspecified)) {
                            encoder.encode(7.toByte())
                            encoder.encodeUnit(letterSpacing)
                        }
                        val baselineShift = spanStyle.baselineShift
                        if (baselineShift != null) {
                            val multiplier = baselineShift.multiplier
                            encoder.encode(8.toByte())
                            encoder.encodeFloat(multiplier)
                        }
                        val transform = spanStyle.textGeometricTransform
                        if (transform != null) {
                            encoder.encode(9.toByte())
                            encoder.encodeFloat(transform.scaleX)
                            encoder.encodeFloat(transform.skewX)
                        }
                        if (!ColorValues.same(background, ColorValues.unspecified)) {
                            encoder.encode(10.toByte())
                            encoder.encodeColor(background)
                        }
                        val decoration = spanStyle.textDecoration
                        if (decoration != null) {
                            encoder.encode(11.toByte())
                            encoder.parcel.writeInt(decoration.mask)
                        }
                        val shadow = spanStyle.shadow
                        if (shadow != null) {
                            encoder.encode(12.toByte())
                            encoder.encodeColor(shadow.color)
                            // The offset packs two floats into one long
                            shadow.offset.let {
                                // The high 32 bits hold the first float and the low 32 bits the
                                // second, each rebuilt from raw bits. Example: 0x3F80000040000000
                                // yields 1.0f then 2.0f.
                                encoder.encodeFloat(Float.fromBits((it shr 32).toInt()))
                                encoder.encodeFloat(Float.fromBits((it and 0xFFFFFFFFL).toInt()))
                            }
                            encoder.encodeFloat(shadow.blurRadius)
                        }

                        // The marshalled bytes of this span's parcel are Base64-encoded with
                        // default flags.
                        val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)

                        // Each range gets its own annotation from start to end.
                        span.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                    }

                    sequence = span
                }

                // The clip carries the spannable when styles existed, otherwise the plain string.
                // copied is set only after the clip has been placed.
                clipboard.setPrimaryClip(ClipData.newPlainText("plain text", sequence))
                copied.value = true
                return Unit
            }
            10 -> {
                val appPreferences = first as UserPreferences
                val cameraEnabled = second as MutableState2
                val cameraVisible = third as MutableState2
                // Kind 10: both UI states are turned off before super_focus_camera_enabled = false
                // is persisted.
                cameraEnabled.value = false
                cameraVisible.value = false
                appPreferences.prefs.edit().putBoolean("super_focus_camera_enabled", false).apply()
                return Unit
            }
            11 -> {
                val shown = first as MutableState2
                val pending = second as MutableState2
                val state = third as IntState
                // Kind 11: marks shown, clears pending and increments the int state by one through
                // a separate read and write.
                shown.value = true
                pending.value = false
                state.write(state.read() + 1)
                return Unit
            }
            12 -> {
                val callback = first as ValueCallback
                val msg1 = second as String?
                val msg2 = third as String?
                callback.invoke(if (msg1 != null) null else msg2)
                return Unit
            }
            13 -> {
                val configState = first as SessionConfigState
                val factory = second as SessionFactory
                val cameraInfo = third as CameraInfo
                // Kind 13: the config is used only while the mode setting is enabled; otherwise
                // config is null and mode 0 is used.
                val config = if ((configState.modeSetting.value as ModeSetting).isEnabled()) {
                    configState.modeConfig.value as OperatingModeConfig?
                } else {
                    null
                }
                var mode: Int
                if (config != null) {
                    // Modes 0 and 1 are kept, and any other operating mode is forwarded unchanged,
                    // so 5 stays 5.
                    mode = config.operatingMode
                    if (mode == 1) {
                        mode = 1
                    } else if (mode != 0) {
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode $mode conflicts with standard modes")
                            throw IllegalArgumentException("kotlin.Unit")
                        }
                    } else {
                        mode = 0
                    }
                } else {
                    mode = 0
                }
                // The factory gets the mode, config, camera info and the current request and
                // session option maps read at this moment.
                return factory.create(mode,
                    config,
                    false,
                    cameraInfo,
                    null,
                    configState.requestOptions.value as Map<*, *>,
                    configState.sessionOptions.value as Map<*, *>)
            }
            14 -> {
                val anchor = first as SlotAnchor?
                val writer = second as SlotWriter
                val tracker = third as PendingTracker
                if (anchor != null) {
                    // advanceBy takes a relative distance, so the anchor's index minus the current
                    // index is passed. The difference is negative when the anchor lies before the
                    // writer.
                    writer.advanceBy(writer.indexOf(anchor) - writer.currentIndex)
                }

                val current = writer.currentIndex
                var parentIndex: Int? = null
                val entries = zc_2.a(writer, null, current, null)
                // The parent of the last collected entry, or null when there are none, selects
                // which pending entries are fetched.
                val lastEntry = ListOps.elementOrNull(entries) as Entry?
                if (lastEntry != null) {
                    parentIndex = lastEntry.parent
                }
                var pending = tracker.pendingFrom(parentIndex)
                if (parentIndex != null && !pending.isEmpty()) {
                    // The leading pending entry is re-attached to the current parent
                    val head = ListOps.element(pending) as Entry
                    val rest = ListOps.skip(pending, 1)
                    // Example: pending [P with parent 7, Q] and parentIndex 3 becomes [P's index
                    // and node with parent 3, Q]. The rest keeps its order.
                    pending = ListOps.concat(ec_2.g(Entry(head.index, head.node, parentIndex)), rest)
                }
                val combined = ListOps.concat(entries, pending)
                val complete = tracker.isComplete()
                // The snapshot holds the collected entries followed by the pending ones, together
                // with the tracker's completion flag.
                return Snapshot(combined, complete)
            }
            // Left out: ResponderNode's viewportSize, relocationOffset, containerSize are not identifiable (see README)
//          else -> {
//              val node = first as ResponderNode
//              // Default kind: resolves the requested rect in the responder's coordinates. When
//              // nothing resolves, null is returned.
//              val bounds = node.resolveBounds(second as Coordinates, third as RectProvider)
//              val result: Area?
//              if (bounds != null) {
//                  val viewport = node.viewportNode
//                  // A viewport size equal to the unset default means the parents are not placed
//                  // yet. This is only reported, and the calculation still proceeds.
//                  if (SizeValues.same(viewport.viewportSize, ViewportDefaults.unsetSize)) {
//                      Assertions.report("Expected BringIntoViewRequester to not be used before parents are placed.")
//                  }
//                  // Flipping both sign bits negates the two packed offset components
//                  result = bounds.translate(viewport.relocationOffset(bounds, viewport.containerSize(), 0L) xor -0x7fffffff80000000L)
//              } else {
//                  result = null
//              }
//              return result
//          }
        }
        // The kinds left out above give no result.
        return null
    }
}
