/*
 * ReceiverDispatch is a single class that acts as a bound one-argument function reference, and the
 * integer caseIndex picks what each call does. Every call casts the stored receiver and the
 * argument to the types its case expects. Cases 0 to 13 work on assorted receivers: they reorder
 * and prune a camera request chain, turn key events into text edits, build an HTTP client, and
 * forward to lookup, parse and registry helpers. From 14 onward the receiver is a FocusViewModel
 * and the calls become its actions. The secondary constructor fills in the reference name and JVM
 * signature from two companion tables.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.camera

import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.camera.camera2.pipe.compat.RequestCloseAll
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import app.buddy.BuddyPhase
import app.buddy.Destination
import app.buddy.EquipItemCoroutine
import app.buddy.FocusViewModel
import app.model.FocusCategory
import app.model.FocusMode
import app.model.FocusTimerMode
import app.camera.zoom.SettingsHolder
import app.camera.zoom.resolve
import app.camera.zoom.resolveAll
import app.ui.composeui.Defaults
import app.ui.composeui.Lookup
import app.ui.composeui.Runnable
import app.ui.pixel.CommitText
import app.ui.pixel.KeyClassifier
import app.ui.pixel.KeyEventWrapper
import app.ui.pixel.event
import app.ui.pixel.TextValue
import app.ui.text.SelectionRange
import app.suspend.Snapshot
import app.util2.Block
import app.util2.Bridge
import app.util2.CameraIdKey
import app.util2.Client
import app.util2.Durations
import app.util2.Handler
import app.util2.Hold
import app.util2.HttpEngine
import app.util2.configure
import app.util2.HttpEngineCompanion
import app.util2.Item
import app.util2.KeyCommandBlock
import app.util2.Listener
import app.util2.Name
import app.util2.Parser
import app.util2.PixelSession
import app.util2.applyCommands
import app.util2.deadChar
import app.util2.deadKeyCombiner
import app.util2.forceSnapshot
import app.util2.keyMapping
import app.util2.layoutResult
import app.util2.map
import app.util2.onValueChange
import app.util2.selectionState
import app.util2.textState
import app.util2.Release
import app.util2.Repository
import app.util2.Source
import app.util2.Stack
import app.util2.StringLookup
import app.util2.TextLimits
import app.util2.TimeoutSettings
import app.util2.Value
import app.util2.Viewer
import app.util2.Wrapper
import app.util2.coroutineScope
import app.util2.handle
import app.util2.lookup
import app.util2.parse
import app.util2.registry
import io.ktor.utils.io.e0_2
import io.ktor.utils.io.f
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Bound function references sharing one class; [caseIndex] selects the referenced member.
 */
class ReceiverDispatch(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Builds a reference of arity 1 bound to the view model, with flags 0, and looks up the name
     * and signature from caseIndex. The casts in cases 0 to 13 expect other receiver types, so
     * this constructor only fits indices 14 and up.
     */
    constructor(viewModel: FocusViewModel, caseIndex: Int) : this(
        1,
        viewModel,
        FocusViewModel::class.java,
        referenceName(caseIndex),
        referenceSignature(caseIndex),
        0,
        caseIndex,
    )

    /**
     * Each case casts receiver and p1 to its own types, and a mismatch throws ClassCastException.
     * Cases that stand for void members return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            // The list is changed in place, so the caller sees the reordered and pruned chain.
            val chain = p1 as MutableList<RequestItem>
            receiver as ButtonState

            // Marker requests go to the front, keeping their order.
            val markers = mutableListOf<RequestItem>()
            chain.forEach {
                if (it is MarkerItem) {
                    markers += it
                }
            }
            chain.removeAll(markers)
            // Inserting the reversed markers at index 0 restores their order. For example, [A, M1,
            // B, M2] gives markers [M1, M2], then [A, B], and finally [M1, M2, A, B].
            markers.reversed().forEach {
                chain.add(0, it)
            }

            // Everything before the last close-all request is folded into it.
            val last0 = chain.indexOfLast { it is RequestCloseAll }
            // indexOfLast returns -1 when there is no close-all request, and 0 means one is
            // already first. In both cases nothing is folded.
            if (last0 > 0) {
                val req1 = chain[last0] as RequestCloseAll
                // Removing index 0 last0 times drops exactly the requests ahead of the close-all.
                // With last0 = 3, three are removed and the close-all ends up at index 0.
                repeat(last0) {
                    val req2 = chain.removeAt(0)
                    when (req2) {
                        is RequestCloseById -> req2.deferred
                        is RequestCloseAll -> req2.a
                        else -> null
                    }
                        ?.let {
                            // The removed request's deferred, or its own close-all handle, is
                            // passed to a CompletionForwarder(0, …) that is registered on the
                            // surviving close-all's handle.
                            req1.a.invokeOnCompletion(CompletionForwarder(0, it))
                        }

                    // Folded callback requests have their signal resolved with null, so anything
                    // waiting on them does not stay pending.
                    if (req2 is RequestWithCallback) {
                        req2.signal.resolve(null)
                    }
                }
            }

            // Requests made redundant by a later request are removed.
            val req1s = mutableSetOf<Int>()
            // Indices are only collected here and removed after the loop, so positions stay stable
            // while later requests are scanned.
            chain.forEachIndexed { i, req2 ->
                val i2: Int? = when (req2) {
                    is RequestWithCallback -> {
                        val id = req2.signal.cameraId
                        // A callback request's key set is its group plus its own camera. For
                        // example, camera 1 with an empty group gives {1}.
                        val g1set = (req2.group + CameraIdKey(id)).toSet()
                        ((i + 1)..<chain.size).firstOrNull {
                            when (val req3 = chain[it]) {
                                is RequestCloseById ->
                                    CameraIdKey(req3.activeCameraId) in g1set

                                is RequestWithCallback -> {
                                    val id1 = req3.signal.cameraId
                                    val g2set = (req3.group + CameraIdKey(id1)).toSet()
                                    // A later callback request replaces this one if it targets the
                                    // same camera or has a different key set. For example, {1}
                                    // against a later {2} differs, so the earlier request is
                                    // pruned.
                                    id == id1 || g1set != g2set
                                }

                                else -> false
                            }
                        }
                    }

                    is RequestCloseById -> ((i + 1)..<chain.size).firstOrNull {
                        val req3 = chain[it]
                        // A close-by-id is made redundant only by a later close-by-id for the same
                        // active camera.
                        req3 is RequestCloseById &&
                                req3.activeCameraId == req2.activeCameraId
                    }

                    else -> null
                }
                if (i2 != null) {
                    val req1 = chain[i2]
                    Log.d("CXCP", "$req2 is pruned by $req1")
                    req1s += i
                    if (req2 is RequestCloseById && req1 is RequestCloseById) {
                        // When one close-by-id supersedes another, a CompletionForwarder(1, …)
                        // holding the pruned request is attached to the survivor's deferred.
                        req1.deferred.invokeOnCompletion(CompletionForwarder(1, req2))
                    }
                }
            }

            val removed = ArrayList<RequestItem>()
            for (index in req1s.sorted()) {
                // The indices are removed in ascending order, and subtracting the count already
                // removed makes up for the shift. For indices {1, 3}, the code removes at 1 and
                // then at 3 - 1 = 2.
                removed.add(chain.removeAt(index - removed.size))
            }

            // Pruned callback requests are resolved with null only after they have left the chain.
            removed.forEach {
                if (it is RequestWithCallback) {
                    it.signal.resolve(null)
                }
            }

            Unit
        }

        1 -> (receiver as SettingsHolder).resolve(p1 as Name)
        2 -> (receiver as SettingsHolder).resolveAll(p1 as Name)
        3 -> {
            val event = (p1 as KeyEventWrapper).event
            val session = receiver as PixelSession
            val selectionState = session.selectionState
            val editable = session.editable

            // Only a key-down whose unicodeChar is not a control character can produce text. A
            // value of 0 counts as an ISO control character, so it yields nothing here.
            val t1 =
                if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                    val state = session.deadKeyCombiner
                    val ch = event.unicodeChar
                    // A combining accent is remembered and merged into the next character.
                    val code: Int? = if (ch and KeyCharacterMap.COMBINING_ACCENT != 0) {
                        // The masked accent is kept in the session's combiner and no text is
                        // committed for this key.
                        state.deadChar = ch and KeyCharacterMap.COMBINING_ACCENT_MASK
                        null
                    } else {
                        val accent = state.deadChar
                        if (accent != null) {
                            state.deadChar = null
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine, and then the plain character is used. For example, a grave
                            // accent followed by e gives è. The stored accent is cleared in both
                            // cases.
                            KeyCharacterMap.getDeadChar(accent, ch).takeIf { it != 0 } ?: ch
                        } else {
                            ch
                        }
                    }
                    // The code point becomes a CommitText with new cursor position 1.
                    code?.let { CommitText(buildString { appendCodePoint(it) }, 1) }
                } else null

            var handled = false
            // If a character is produced but the session is not editable, the key stays unhandled
            // and the key mapping is not tried.
            if (t1 != null) {
                if (editable) {
                    session.applyCommands(ec_2.g(t1))
                    // cachedX is cleared after text is committed.
                    selectionState.cachedX = null
                    handled = true
                }
            } else if (KeyClassifier.type(event) == 2) {
                val action = session.keyMapping.map(event)
                // Actions that edit text need an editable session. Other actions run either way.
                if (action != null && (!action.editsText || editable)) {
                    // The flag starts true and is handed to the command block. Its value after the
                    // transform is what this case returns as handled.
                    val e2 = Ref.BooleanRef()
                    e2.element = true
                    val transform = KeyCommandBlock(action, session, e2, 4)
                    val value = session.value
                    // The mutation starts from the current value, offset mapping, layout result
                    // and selection, and the transform edits it.
                    val mutation = Snapshot(
                        value,
                        session.offsetMapping,
                        session.textState.layoutResult(),
                        selectionState
                    )
                    transform.invoke(mutation)
                    val text = mutation.text
                    // onValueChange fires only when the selection range or the text actually
                    // changed, so a command that has no effect sends no update.
                    if (!SelectionRange.sameRange(mutation.selection, value.selection) || text != value.text) {
                        session.onValueChange.invoke(TextValue.copyWith(value, text, mutation.selection, 4))
                    }
                    // When an undo manager is present it gets forceSnapshot = true after every
                    // mapped command, whether or not the value changed.
                    when (val manager = session.undoManager) {
                        null -> Unit
                        else -> manager.forceSnapshot = true
                    }
                    handled = e2.element
                }
            }
            handled
        }

        4 -> (receiver as StringLookup).lookup(p1 as String)
        5 -> {
            val timeout = p1 as TimeoutSettings?
            val config = (receiver as HttpEngine).config
            // The new builder starts from the shared client's builder and gets its own
            // RequestDispatcher. The config's configure block runs before the timeouts, so
            // non-null timeouts below replace what it set.
            val builder = (HttpEngineCompanion.sharedClient.value as Client).newBuilder()
            builder.dispatcher = RequestDispatcher()
            config.configure.invoke(builder)
            if (timeout != null) {
                val connect = timeout.connectTimeoutMillis
                if (connect != null) {
                    // A Long.MAX_VALUE timeout is passed on as 0. Any other value is used as
                    // milliseconds unchanged.
                    val millis = connect.toLong()
                    builder.connectTimeout = Durations.check(
                        if (millis == Long.MAX_VALUE) 0L else millis,
                        TimeUnit.MILLISECONDS
                    )
                }
                val socket = timeout.socketTimeoutMillis
                if (socket != null) {
                    val millis = socket.toLong()
                    // The socket timeout sets both the read and the write timeout. A null field or
                    // null settings leaves the builder's values alone.
                    builder.readTimeout = Durations.check(
                        if (millis == Long.MAX_VALUE) 0L else millis,
                        TimeUnit.MILLISECONDS
                    )
                    builder.writeTimeout = Durations.check(
                        if (millis != Long.MAX_VALUE) millis else 0L,
                        TimeUnit.MILLISECONDS
                    )
                }
            }
            Client(builder)
        }

        6 -> (receiver as Parser).parse(p1 as String)
        7 -> (receiver as Repository).lookup(p1 as Name)
        8 -> Bridge(receiver as Repository, p1 as Source)
        9 -> {
            val expected = p1 as List<Any?>
            val holds = receiver as Stack
            // A Hold resets the stack. A Release launches CoroutineBlock undispatched in the
            // stack's scope, so it runs in the calling thread until it first suspends. Other
            // entries are skipped.
            for (it in expected) {
                if (it is Hold) {
                    holds.reset(null)
                    continue
                }
                if (it is Release) {
                    holds.scope.launch(start = CoroutineStart.UNDISPATCHED, block = CoroutineBlock(it, null, 17))
                }
            }
            Unit
        }

        10 -> (receiver as Handler).handle(p1 as Item)
        11 -> {
            val content = (p1 as Value).packedValue
            val viewer = receiver as Viewer
            // When Lookup finds no Runnable under Defaults.key, nothing is launched.
            val runnable = Lookup.find(viewer, Defaults.key) as Runnable?
            if (runnable != null) {
                val wrapper = Wrapper(viewer, content)
                viewer.coroutineScope().launch(
                    block = Block(viewer, content, runnable, wrapper, null)
                )
            }
            Unit
        }

        12 -> {
            (receiver as Listener).registry.add(p1 as (Any?) -> Unit)
            Unit
        }

        13 -> (receiver as e0_2).f(p1 as Continuation<Any?>)
        14 -> {
            (receiver as FocusViewModel).startOfflineFocus((p1 as Number).toInt())
            Unit
        }

        15 -> {
            val raw = p1 as String
            val viewModel = receiver as FocusViewModel
            // Trimming comes before truncating to 160, so a message of only whitespace ends up
            // empty and is dropped. A message is sent only to an ACTIVE session that is not
            // already sending.
            val message = TextLimits.truncate(160, raw.trim())
            val session = viewModel.state.value.buddySession
            if (
                session != null &&
                message.length != 0 &&
                session.phase == BuddyPhase.ACTIVE &&
                !session.isSendingMessage
            ) {
                viewModel.viewModelScope.launch(block = SuspendBlock(viewModel, session, message, null))
            }
            Unit
        }

        16 -> {
            (receiver as FocusViewModel).claimHappinessReward(p1 as String)
            Unit
        }

        17 -> {
            (receiver as FocusViewModel).claimHappinessReward(p1 as String)
            Unit
        }

        18 -> {
            val id = p1 as String
            val viewModel = receiver as FocusViewModel
            val state = viewModel.state
            val category = state.value.focusCategories.find { it.id == id }
            if (category != null) {
                // The choice is persisted before the in-memory state is updated. An id with no
                // matching category changes neither.
                viewModel.localStore.setSelectedFocusCategoryKey(category.id)
                // The compareAndSet loop rereads and retries when the state changed meanwhile, so
                // concurrent updates to other fields are kept.
                do {
                    val value = state.value
                } while (
                    !state.compareAndSet(
                        value,
                        value.copy(
                            selectedFocusCategoryKey = category.id,
                            focusCategoryError = null
                        )
                    )
                )
            }
            Unit
        }

        19 -> {
            val typedTitle = p1 as String
            val viewModel = receiver as FocusViewModel
            val title = typedTitle.trim()
            // Blank titles are dropped, as are requests made while a category operation is
            // running.
            if (title.isNotEmpty() && !viewModel.state.value.focusCategoryWorking) {
                viewModel.viewModelScope.launch(block = EquipItemCoroutine(viewModel, title, null, 0))
            }
            Unit
        }

        20 -> {
            val category = p1 as FocusCategory
            val viewModel = receiver as FocusViewModel
            val remoteId = category.customId
            // Only categories with a customId can be deleted, and never while a category operation
            // is running.
            if (remoteId != null && !viewModel.state.value.focusCategoryWorking) {
                viewModel.viewModelScope.launch(block = SuspendBlock(viewModel, remoteId, category, null, 8))
            }
            Unit
        }

        21 -> {
            val mode = p1 as FocusTimerMode
            val viewModel = receiver as FocusViewModel
            // apply() saves the preference without waiting, and then the state is updated through
            // the same retry loop.
            viewModel.localStore.prefs.edit().putString("focus_timer_mode", mode.key).apply()

            val state = viewModel.state
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(selectedFocusTimerMode = mode)))
            Unit
        }

        22 -> {
            val minutes = (p1 as Number).toInt()
            val viewModel = receiver as FocusViewModel
            val options = FocusTimerMode.countdownOptions
            // Minutes outside countdownOptions fall back to 25. If 7 is not an option, 7 becomes
            // 25, and that same value is saved and put into the state.
            val p2 = minutes.takeIf { it in options } ?: 25

            val editor = viewModel.localStore.prefs.edit()
            editor.putInt("focus_countdown_minutes", p2.takeIf { it in options } ?: 25).apply()

            val state = viewModel.state
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(focusCountdownMinutes = p2)))
            Unit
        }

        23 -> {
            (receiver as FocusViewModel).startFocus(p1 as FocusMode)
            Unit
        }

        24 -> {
            (receiver as FocusViewModel).navigate(p1 as Destination)
            Unit
        }

        25 -> {
            (receiver as FocusViewModel).startFocus(p1 as FocusMode)
            Unit
        }

        26 -> {
            (receiver as FocusViewModel).navigate(p1 as Destination)
            Unit
        }

        27 -> {
            val content = p1 as String
            val viewModel = receiver as FocusViewModel
            val state = viewModel.state
            // This is ignored while an item action or an outfit switch is running.
            if (!state.value.inventoryWorking && !state.value.isSwitchingOutfit) {
                viewModel.viewModelScope.launch(block = EquipItemCoroutine(viewModel, content, null, 1))
            }
            Unit
        }

        else -> {
            // This branch serves index 28 and any index not matched above, launching
            // EquipItemCoroutine with mode 3 instead of 1.
            val content = p1 as String
            val viewModel = receiver as FocusViewModel
            val state = viewModel.state
            if (!state.value.inventoryWorking && !state.value.isSwitchingOutfit) {
                viewModel.viewModelScope.launch(block = EquipItemCoroutine(viewModel, content, null, 3))
            }
            Unit
        }
    }

    /**
     * The two tables map indices 15 to 28 to member names and JVM descriptors. Every other index,
     * including 14, maps to startOfflineFocus. In a descriptor, (I)V means a single int parameter
     * and a void return.
     */
    private companion object {
        fun referenceName(caseIndex: Int): String = when (caseIndex) {
            15 -> "sendBuddyMessage"
            16 -> "claimHappinessReward"
            17 -> "claimHappinessReward"
            18 -> "selectFocusCategory"
            19 -> "addFocusCategory"
            20 -> "deleteFocusCategory"
            21 -> "selectFocusTimerMode"
            22 -> "selectFocusCountdownMinutes"
            23 -> "startFocus"
            24 -> "navigate"
            25 -> "startFocus"
            26 -> "navigate"
            27 -> "equipItem"
            28 -> "unequipItem"
            else -> "startOfflineFocus"
        }

        fun referenceSignature(caseIndex: Int): String = when (caseIndex) {
            15 -> "sendBuddyMessage(Ljava/lang/String;)V"
            16 -> "claimHappinessReward(Ljava/lang/String;)V"
            17 -> "claimHappinessReward(Ljava/lang/String;)V"
            18 -> "selectFocusCategory(Ljava/lang/String;)V"
            19 -> "addFocusCategory(Ljava/lang/String;)V"
            20 -> "deleteFocusCategory(Lcom/melreno/dazepixel/domain/FocusCategory;)V"
            21 -> "selectFocusTimerMode(Lcom/melreno/dazepixel/domain/FocusTimerMode;)V"
            22 -> "selectFocusCountdownMinutes(I)V"
            23 -> "startFocus(Lcom/melreno/dazepixel/domain/FocusMode;)V"
            24 -> "navigate(Lcom/melreno/dazepixel/Destination;)V"
            25 -> "startFocus(Lcom/melreno/dazepixel/domain/FocusMode;)V"
            26 -> "navigate(Lcom/melreno/dazepixel/Destination;)V"
            27 -> "equipItem(Ljava/lang/String;)V"
            28 -> "unequipItem(Ljava/lang/String;)V"
            else -> "startOfflineFocus(I)V"
        }
    }
}
