/*
 * Runs the long suspend steps behind MainViewModel and writes each outcome into its _uiState. Each
 * method first flags work in progress, calls the focus, auth or upload repositories inside
 * runCatching, and on failure clears that flag and stores a user-facing message instead of
 * throwing. Startup restore also settles a session left in a buddy flow, and focus continuation
 * settles one session before starting the next. The top-level helper staggers a card reveal and
 * flip animation through Compose state.
 */
package app.buddy

import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.core.AppSnapshot
import app.core.BitmapLoader
import app.core.BuddySwitchStatus
import app.core.StoredBuddyFlow
import app.core.UploadKind
import app.model.BuddyChannel
import app.model.FocusBuddySummary
import app.model.FocusMode
import app.model.FocusTimerState
import app.model.GachaRolledItem
import com.google.android.gms.internal.mlkit_vision_face_bundled.gc_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.sf_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.buddy.session.copy

class SessionSendJob(private val viewModel: MainViewModel) {

    suspend fun restoreSession() {
        val focusRepository = viewModel.focusRepository
        val uiState = viewModel._uiState
        val buddyFlowPrefs = viewModel.buddyFlowPrefs
        uiState.update { it.copy(isLoading = true, startupError = null, isBusy = true) }
        // If the first snapshot cannot be fetched, loading stops with a startup error and nothing
        // else runs, so the stored buddy flow stays in prefs for the next attempt.
        val snapshot = runCatching { focusRepository.fetchSnapshot() }.getOrElse { error ->
            uiState.update {
                it.copy(isLoading = false, startupError = MainViewModel.userMessageFor(error), isBusy = false)
            }
            return
        }
        // Buddy flow left behind by a session that was interrupted
        val prefs = buddyFlowPrefs.prefs
        val channelName = prefs.getString("channel", null)
        val storedFlow = if (channelName != null) {
            // An unrecognized channel name gives a null flow, so those prefs are neither cleared
            // nor acted on.
            val channel = runCatching { BuddyChannel.valueOf(channelName) }.getOrNull()
            if (channel != null) {
                // contains is checked first so a missing room id becomes null rather than getInt's
                // default of 0.
                val roomId = if (prefs.contains("room_id")) prefs.getInt("room_id", 0) else null
                StoredBuddyFlow(channel, roomId)
            } else {
                null
            }
        } else {
            null
        }
        val session = snapshot.activeSession
        if (storedFlow != null) {
            // The room is left whenever a stored flow exists, even when there is no active session
            // to settle.
            viewModel.buddyApi.leaveRoom()
            if (session != null) {
                // The minute count is clamped to 1..Int.MAX_VALUE, so a session with 0 elapsed
                // minutes is still settled as 1 minute.
                val minutes = MainViewModel.elapsedMinutes(session)
                    .coerceAtLeast(1L)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
                // On failure the prefs are not cleared, so the next restore finds the same flow
                // and tries the settlement again.
                val result = runCatching { focusRepository.settleSession(session, minutes) }.getOrElse { error ->
                    viewModel.publishState(
                        snapshot,
                        message = "上次同行意外中断，自动结算失败，请结束当前专注后重试。\n" + MainViewModel.userMessageFor(error),
                    )
                    return
                }
                buddyFlowPrefs.clear()
                viewModel.focusNotifier.cancel()
                val fallback = AppSnapshot.withActiveSession(snapshot, null)
                // If the refetch fails, the earlier snapshot is used with its active session
                // removed, since that session was just settled.
                val refreshed = runCatching { focusRepository.fetchSnapshot() }.getOrDefault(fallback)
                val endResult = vf_2.b(session, result)
                val buddyFlow = if (storedFlow.roomId == null) null else storedFlow
                val buddy = if (buddyFlow != null) {
                    // The summary is built only from the stored channel and room id, with an empty
                    // list and zero counts.
                    FocusBuddySummary(buddyFlow.channel, buddyFlow.roomId, emptyList(), 0, 0)
                } else {
                    null
                }
                viewModel.publishState(
                    refreshed,
                    endResult = endResult,
                    summary = viewModel.buildSummary(endResult, session.title, refreshed.account, buddy = buddy),
                )
                return
            }
            buddyFlowPrefs.clear()
        }
        if (session == null) {
            viewModel.publishState(snapshot)
            return
        }
        // When resumeSession returns false, the plain snapshot is still published so loading ends.
        if (!viewModel.resumeSession(snapshot, session)) {
            viewModel.publishState(snapshot)
        }
    }

    suspend fun syncRolledItems(items: List<GachaRolledItem>, state: MainUiState) {
        val inventory = state.profile?.inventory ?: emptyList()
        // One entry per roll, mapped to the matching owned inventory item
        val inventoryIds = items.associateBy { it.rollId }.values.mapNotNull { rolled ->
            inventory.firstOrNull { it.itemId == rolled.itemId }?.id
        }
        // Each item update has its own runCatching, so one failed update does not stop the rest;
        // only a failed profile fetch makes refreshed null, which keeps the current profile and
        // outfits.
        val refreshed = runCatching {
            for (id in inventoryIds) {
                runCatching { viewModel.focusRepository.updateInventoryItem(id) }
            }
            viewModel.focusRepository.fetchProfileAndOutfits()
        }.getOrNull()
        viewModel._uiState.update { current ->
            current.copy(
                profile = refreshed?.profile ?: current.profile,
                outfits = refreshed?.outfits ?: current.outfits,
            )
        }
    }

    suspend fun continueFocus(pending: PendingContinuation) {
        val focusRepository = viewModel.focusRepository
        val uiState = viewModel._uiState
        // The current focus is captured before marking it as ending, so the failure path can
        // restore it with isEnding false.
        val active = uiState.value.activeFocus
        uiState.update { it.copy(activeFocus = active?.copy(isEnding = true), focusError = null, isBusy = true) }
        val endResult = runCatching {
            // Base and carried minutes are settled together as one session.
            focusRepository.settleSession(pending.session, pending.timing.baseMinutes + pending.timing.carriedMinutes)
        }.getOrElse { error ->
            uiState.update { current ->
                val session = pending.session
                current.copy(
                    activeFocus = active?.copy(
                        session = session,
                        elapsedMinutes = MainViewModel.elapsedMinutes(session),
                        isEnding = false,
                    ),
                    pendingContinuation = current.pendingContinuation?.copy(isSubmitting = false),
                    focusError = "专注续接失败，请重试。\n" + MainViewModel.userMessageFor(error),
                    isBusy = false,
                )
            }
            return
        }
        val reward = endResult.points
        val timing = pending.timing
        val session = pending.session
        val carriedMinutes = timing.carriedMinutes
        val totalMinutes = timing.baseMinutes + carriedMinutes
        // Part of the reward that belongs to the carried-over minutes
        val carriedReward = if (reward <= 0 || totalMinutes <= 0 || carriedMinutes <= 0) {
            0
        } else {
            (reward.toDouble() * minOf(carriedMinutes, totalMinutes) / totalMinutes).roundToInt().coerceAtLeast(0)
        }
        val carriedSession = vf_2.a(session, endResult)
        val newSession = runCatching {
            focusRepository.startSession(session.mode, session.title, carriedSession)
        }.getOrElse { error ->
            viewModel.tickerJob?.cancel()
            viewModel.focusNotifier.cancel()
            val restored = runCatching { focusRepository.fetchProfileAndStats() }.getOrNull()
            uiState.update { current ->
                current.copy(
                    profile = restored?.first ?: current.profile,
                    dailyStats = restored?.second ?: current.dailyStats,
                    screen = Screen.HOME,
                    activeFocus = null,
                    pendingContinuation = null,
                    startupError = "上一段专注已结算，但恢复失败，请重新开始。\n" + MainViewModel.userMessageFor(error),
                    isBusy = false,
                )
            }
            return
        }
        // Both refreshes are optional; a null result keeps the current profile, stats or recent
        // sessions.
        val profileAndStats = runCatching { focusRepository.fetchProfileAndStats() }.getOrNull()
        val recentSessions = runCatching { focusRepository.fetchRecentSessions(100) }.getOrNull()
        if (newSession.mode == FocusMode.SUPER) {
            viewModel.app.superModeManager().start(newSession.id)
        }
        uiState.update { current ->
            current.copy(
                profile = profileAndStats?.first ?: current.profile,
                dailyStats = profileAndStats?.second ?: current.dailyStats,
                recentSessions = recentSessions ?: current.recentSessions,
                screen = Screen.FOCUS,
                activeFocus = FocusSessionUi(
                    newSession,
                    MainViewModel.elapsedMinutes(newSession),
                    if (active != null) active.timer else FocusTimerState(),
                    false,
                ),
                pendingContinuation = null,
                focusError = null,
                isLongCarryOver = pending.timing.carriedMinutes > 120,
                isBusy = false,
            )
        }
        // Persisting, ticking and recording the carried reward happen only after the new focus is
        // in state, so all three refer to the new session id.
        viewModel.persistActiveSession(newSession)
        viewModel.startTicker()
        viewModel.recordCarriedReward(carriedReward, newSession.id)
    }

    suspend fun uploadImage(uri: Uri, label: String) {
        viewModel._uiState.update { it.copy(actionInProgress = true, shareRewardError = null) }
        // Loading, uploading, submitting and claiming run in sequence in one runCatching, so a
        // failure at any step gives the single "提交失败" error and leaves the earlier list unchanged.
        runCatching {
            val bytes = BitmapLoader.loadBitmap(viewModel.app.contentResolver, uri)
            val screenshotUrl = viewModel.screenshotUploader.uploadScreenshot(bytes, UploadKind.SHARE)
            // The records submitShareProof returns (the one sent pending) are the sheet's history.
            val records = viewModel.focusRepository.submitShareProof(screenshotUrl, label)
            records to viewModel.focusRepository.claimPendingGrants()
        }.onSuccess { (records, grants) ->
            viewModel._uiState.update {
                it.copy(
                    shareRewards = records,
                    shareGrants = grants,
                    actionInProgress = false,
                    shareRewardVersion = it.shareRewardVersion + 1,
                )
            }
        }.onFailure { error ->
            viewModel._uiState.update {
                it.copy(actionInProgress = false, shareRewardError = "提交失败：" + MainViewModel.userMessageFor(error))
            }
        }
    }

    suspend fun switchSession(status: BuddySwitchStatus?, selection: BuddySelection?) {
        viewModel._uiState.update { it.copy(buddySwitching = true, buddyMessage = null, buddyError = null) }
        runCatching {
            val accountStatus = viewModel.authRepository.fetchAccountStatus()
            accountStatus to viewModel.focusRepository.fetchSnapshot()
        }.onSuccess { (accountStatus, snapshot) ->
            viewModel.publishState(snapshot)
            // These buddy fields are written after publishState, so they are what remains even if
            // publishState sets the same fields.
            viewModel._uiState.update {
                it.copy(
                    buddyMatch = status,
                    accountStatus = accountStatus,
                    buddySelection = selection,
                    buddySwitching = false,
                    buddyMessage = "伙伴已切换",
                )
            }
        }.onFailure { error ->
            val message = error.message ?: ""
            viewModel._uiState.update { it.copy(buddySwitching = false, buddyError = sf_2.d(message)) }
        }
    }
}

suspend fun <T> CoroutineScope.revealRolledItem(
    index: Int,
    revealState: MutableState<Set<Int>>,
    items: MutableState<List<T>>,
    flipState: MutableState<Set<Int>>,
    revealedCount: MutableIntState,
    scrollState: ScrollState,
) {
    // Staggered start: each earlier item adds a shorter pause, but never below 120 ms
    delay((0 until index).sumOf { step -> (max(0.12, 0.4 - step * 0.064) * 1000).toLong() })
    revealState.value = gc_2.b(revealState.value, index)
    // The flip starts only when the list has an item at this index; the reveal above is recorded
    // either way.
    if (items.value.getOrNull(index) != null) {
        flipState.value = gc_2.e(flipState.value, index)
    }
    delay(400L)
    flipState.value = gc_2.b(flipState.value, index)
    // The count is set to index + 1, not incremented, so it assumes items are revealed in index
    // order.
    revealedCount.intValue = index + 1
    // The scroll is launched in the receiver scope, so this function returns without waiting for
    // the animation to finish.
    launch { scrollState.animateScrollTo(scrollState.maxValue) }
}
