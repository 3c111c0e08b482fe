/*
 * Packs many small deferred actions into one callable: each instance holds two captured values and
 * a case number, and invoke() casts the two values to the types that case expects and runs it.
 * Most cases forward a value to a callback or run a UI action under a condition. Others walk a
 * hash table's occupied slots, pick a camera frame-rate range, or handle HTTP/2 stream and
 * settings events. The settings case creates a second instance with case 5 and schedules it on the
 * connection's listener queue, so the listener hears of new settings only after they are stored. A
 * wrong id or captured type fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.closures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.net.Uri
import android.util.Range
import android.webkit.WebView
import binding.Factory
import binding.Owner
import camera.CameraInfoSource
import cameracompat.CharacteristicsCompat
import collection.ScatterTable
import collection.elements
import collection.metadata
import com.melreno.dazepixel.DazepixelApplication
import defaults.EmptyDefaults
import http2.Connection
import http2.PeerSettings
import http2.Stream
import http2.StreamErrorCode
import http2.initialWindowSize
import http2.listenerQueue
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import lazygrid.GridIntervalContent
import lazygrid.GridItemProvider
import lazygrid.GridScrollState
import lazylayout.RangeKeyIndexMap
import lazylist.ListIntervalContent
import lazylist.ListItemProvider
import lazylist.ListScrollState
import locale.LocaleUtils
import logging.LogPlatform
import logging.log
import model.Choice
import model.Entry
import model.Item
import model.Option
import model.Selection
import pages.Content
import pages.ContentItem
import pages.ContentViewModel
import pages.PageController
import platform.UriOpener
import protocol.SettingsReader
import protocol.connection
import ranges.IndexRange
import runtime.CompositeEntry
import runtime.SnapshotState
import screens.ScreenModel
import screens.ScreenPhase
import tasks.TaskQueueSupport
import ui.ItemHolder

/**
 * A single callable shared by several small closures; [id] selects which one runs,
 * [first] and [second] hold the values it captured.
 */
class SwitchLambda(
    val first: Any?,
    val id: Int,
    val second: Any?,
) : () -> Any? {

    /**
     * Returns the case's result: a MatchResult or null for case 1, a Range or null for case 2, and
     * a new object for cases 20, 21 and the else branch. All other cases return Unit. Any id
     * outside 0 to 21 falls into the grid-provider branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                val set = first as ScatterTable
                val handler = second as ElementHandler
                val elements = set.elements
                val metadata = set.metadata
                // The last metadata word is left out of the scan. Each word covers eight slots, so
                // the slot for group i and byte j is i shl 3 plus j.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Skip metadata groups whose eight slots are all empty or deleted
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Before the last group, i - lastIndex is negative, its inverse is
                            // non-negative and the shift gives 0, so count is 8. At i == lastIndex
                            // the inverse of 0 is -1, the shift gives 1, and count is 7.
                            val count = 8 - (i - lastIndex).inv().ushr(31)
                            for (j in 0 until count) {
                                // A low byte below 0x80 marks an occupied slot
                                if ((slot and 0xffL) < 128L) {
                                    handler.handle(elements[(i shl 3) + j])
                                }
                                // Shifting by one byte moves the next slot's metadata into the low
                                // byte for the check above.
                                slot = slot shr 8
                            }
                            // A short count only occurs on the last group, so the walk ends right
                            // after visiting it.
                            if (count != 8) {
                                break
                            }
                        }
                        // Also ends the walk when the last group was skipped as having no occupied
                        // slot, since count is then never computed.
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            1 -> {
                val regex = first as Regex
                val input = second as CharSequence
                // Searches from index 0 and yields null when nothing matches.
                regex.find(input, 0)
            }
            2 -> {
                val cameraInfo = first as CameraInfoSource
                val key = CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES
                // A missing key or an empty array leaves best null, so the caller gets null when
                // the camera lists no ranges.
                val ranges = (cameraInfo as CharacteristicsCompat).get(key) as Array<Range<Int>>?
                var best: Range<Int>? = null
                if (ranges != null && ranges.isNotEmpty()) {
                    for (range in ranges) {
                        var upper = range.upper
                        var lower = range.lower
                        // Some devices report the bounds multiplied by 1000
                        if (range.upper >= 1000) {
                            upper = range.upper / 1000
                        }
                        if (range.lower >= 1000) {
                            lower = range.lower / 1000
                        }
                        val corrected = Range(lower, upper)
                        val correctedUpper = corrected.upper
                        // Keeps only ranges whose corrected upper bound is exactly 30, and among
                        // them the lowest lower bound; ties keep the first. For example, [15000,
                        // 30000], [30, 30] and [24, 60] become [15, 30], [30, 30] and [24, 60],
                        // and [15, 30] wins.
                        if (correctedUpper != null && correctedUpper == 30 &&
                            (best == null || corrected.lower < best.lower)
                        ) {
                            best = corrected
                        }
                    }
                }
                best
            }
            3 -> {
                val connection = first as Connection
                val stream = second as Stream
                try {
                    // An IOException from the listener is logged with the connection name and
                    // turns into a PROTOCOL_ERROR close of this stream only. An IOException from
                    // that close is swallowed.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    LogPlatform.instance.log(4, "Http2Connection.Listener failure for " + connection.connectionName, e)
                    try {
                        stream.close(StreamErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                Unit
            }
            4 -> {
                val reader = first as SettingsReader
                val settings = second as PeerSettings
                // Boxed in a Ref so the scheduled case 5 instance can read the merged settings
                // after this method returns.
                val merged = Ref.ObjectRef<PeerSettings>()
                val connection = reader.connection as Connection
                var delta = 0L
                var streamsToNotify: Array<Stream>? = null
                // Lock order is writer first, then connection. Settings are replaced and the
                // listener task queued under both locks. The acknowledgement is written after the
                // connection lock is released but while the writer lock is still held.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val previous = connection.peerSettings
                        val newSettings = PeerSettings()
                        newSettings.merge(previous)
                        newSettings.merge(settings)
                        merged.element = newSettings
                        // delta is how far each open stream's send limit must move. For example,
                        // an initial window going from 65535 to 131070 gives +65535, and a smaller
                        // new window gives a negative delta.
                        delta = newSettings.initialWindowSize().toLong() - previous.initialWindowSize()
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            // Streams are copied to an array so their limits can be adjusted after
                            // both locks are released.
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = merged.element
                        TaskQueueSupport.schedule(
                            connection.listenerQueue,
                            connection.connectionName + " onSettings",
                            0L,
                            SwitchLambda(connection, 5, merged),
                            6,
                        )
                    }
                    try {
                        connection.writer.applyAndAckSettings(merged.element)
                    } catch (e: IOException) {
                        val code = StreamErrorCode.PROTOCOL_ERROR
                        // A failed write closes the whole connection, using PROTOCOL_ERROR as both
                        // codes.
                        connection.close(code, code, e)
                    }
                }
                val toNotify = streamsToNotify
                if (toNotify != null) {
                    for (stream in toNotify) {
                        synchronized(stream) {
                            // A shrinking limit wakes no one. Only a positive delta calls
                            // notifyAll, waking threads waiting on this stream's monitor.
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }
            5 -> {
                val connection = first as Connection
                val settingsRef = second as Ref.ObjectRef<*>
                // Runs later on the listener queue and reads the settings that case 4 stored in
                // the Ref.
                connection.listener.onSettings(connection, settingsRef.element as PeerSettings)
                Unit
            }
            6 -> {
                (first as (Any?) -> Any?).invoke(second as Choice)
                Unit
            }
            7 -> {
                (first as (Any?) -> Any?).invoke(second as Entry)
                Unit
            }
            8 -> {
                val activity = first as Activity?
                val application = second as DazepixelApplication
                if (activity != null) {
                    // Portrait
                    activity.requestedOrientation = 1
                }
                // The coordinator is resumed whether or not an activity was supplied.
                application.coordinator.resume()
                Unit
            }
            9 -> {
                val screenModel = first as ScreenModel
                val flag = second as MutableStateValue<Boolean>
                // The flag is only ever set to true here; an unfinished controller leaves it as it
                // was.
                if (screenModel.controller.isFinished()) {
                    flag.value = true
                }
                Unit
            }
            10 -> {
                (first as (Any?) -> Any?).invoke(second as Option)
                Unit
            }
            11 -> {
                val phase = first as ScreenPhase
                val action = second as () -> Any?
                if (phase == ScreenPhase.IDLE) {
                    action.invoke()
                }
                Unit
            }
            12 -> {
                (first as (Any?) -> Any?).invoke((second as Selection).value)
                Unit
            }
            13 -> {
                (first as (Any?) -> Any?).invoke(second as Item)
                Unit
            }
            14 -> {
                (first as (Any?) -> Any?).invoke((second as ItemHolder).item)
                Unit
            }
            15 -> {
                val controller = first as PageController
                val action = second as () -> Any?
                controller.dismiss()
                action.invoke()
                Unit
            }
            16 -> {
                val item = first as ContentItem?
                val viewModel = second as ContentViewModel
                if (item != null) {
                    val content = item.content
                    // Any locale other than English requests zh-CN content.
                    val language = if (LocaleUtils.isEnglish()) "en" else "zh-CN"
                    // While a load is in progress the request is dropped, not queued, so a tap
                    // during loading does nothing.
                    if (!viewModel.uiState.value.isLoading) {
                        viewModel.scope.launch {
                            viewModel.loadContent(content, language)
                        }
                    }
                }
                Unit
            }
            17 -> {
                val item = first as ContentItem
                (second as MutableStateValue<Content>).value = item.content
                Unit
            }
            18 -> {
                val view = first as WebView
                val action = second as () -> Any?
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    action.invoke()
                }
                Unit
            }
            19 -> {
                val context = first as Context
                val uriOpener = second as UriOpener
                // runCatching captures the failure, such as ActivityNotFoundException when no app
                // handles the market scheme.
                val result = runCatching {
                    context.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("market://details?id=com.example.app"),
                        ),
                    )
                }
                // Fall back to the web store page when no store app can handle the link
                if (result.exceptionOrNull() != null) {
                    uriOpener.openUri("https://play.google.com/store/apps/details?id=com.example.app")
                }
                Unit
            }
            20 -> {
                val contentState = first as StateValue<*>
                val listState = second as ListScrollState
                val value = contentState.value as ListIntervalContent
                // Reading contentState.value and the nearest range here means each call builds a
                // fresh provider from the current values.
                val keyIndexMap = RangeKeyIndexMap(
                    listState.scrollPosition.nearestRangeState.value as IndexRange,
                    value,
                )
                ListItemProvider(listState, value, keyIndexMap)
            }
            21 -> {
                val owner = first as Owner
                val factory = second as Factory
                // Builds a new entry with empty defaults on every call, as cases 20 and the else
                // branch do with their providers.
                CompositeEntry(owner, EmptyDefaults.INSTANCE, factory)
            }
            else -> {
                // Grid counterpart of case 20, except that the nearest range state is cast to
                // SnapshotState before reading. Every unlisted id also ends up here.
                val contentState = first as StateValue<*>
                val gridState = second as GridScrollState
                val value = contentState.value as GridIntervalContent
                val keyIndexMap = RangeKeyIndexMap(
                    (gridState.scrollPosition.nearestRangeState as SnapshotState<*>).value as IndexRange,
                    value,
                )
                GridItemProvider(gridState, value, keyIndexMap)
            }
        }
    }
}
