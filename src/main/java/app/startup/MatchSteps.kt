package app.startup

import app.buddy.ActiveFocus
import app.buddy.AppUiState
import app.buddy.BuddyMatchState
import app.buddy.BuddyPhase
import app.buddy.BuddySession
import app.buddy.Destination
import app.buddy.FocusViewModel
import app.buddy.startStatusPolling
import app.core.BuddyApi
import app.core.FocusRepository
import app.core.StoredFocusSession
import app.model.BuddyChannelEvent
import app.model.BuddyMatchRoomResult
import kotlinx.coroutines.flow.update

/** The buddy backend the random match is created, polled and cancelled on. */
private val matchApi: BuddyApi by lazy { BuddyApi() }

/**
 * Creates a random match for the running focus and returns the code it waits under: the sprite
 * key, gender, name, start time, scene and outfit go in the order of the server's JoinBody.
 */
internal suspend fun FocusRepository.createMatch(
    mode: BuddyChannelEvent,
    spriteKey: String,
    gender: Int,
    displayName: String?,
    startedAt: String,
    sceneSlug: String,
    outfit: String,
): String = matchApi.createMatch(mode, spriteKey, gender, startedAt, displayName.orEmpty(), sceneSlug, outfit)

/** The room the match of [code] found, or null while it still waits. */
internal suspend fun FocusRepository.getMatchOutcome(code: String): BuddyMatchRoomResult? = matchApi.pollMatch(code)

/** Cancels the waiting match of [code] (best effort). */
internal suspend fun FocusRepository.cancelMatch(code: String) = matchApi.cancelMatch(code)

/** The message shown for a failed match step. */
internal fun FocusViewModel.errorMessage(error: Throwable?): String? = error?.let { FocusViewModel.userMessageFor(it) }

/**
 * The random match found its room: the channel is saved, the match sheet closes and the room
 * becomes the buddy session of the running focus.
 */
internal fun FocusViewModel.onMatchFound(room: BuddyMatchRoomResult) {
    buddyFlowPrefs.announce(BuddyChannelEvent.FOCUS, room.roomId)
    stateFlow.update {
        it.copy(
            buddyMatch = BuddyMatchState(),
            buddySession = BuddySession(
                channel = BuddyChannelEvent.FOCUS,
                phase = BuddyPhase.ACTIVE,
                roomId = room.roomId,
                isHost = room.isHost,
                hostSceneSlug = room.sceneSlug,
                members = room.members,
                npcIds = room.npcIds,
                // A match found from a buddy walk stays that walk's focus; from a solo focus it joins that focus.
                joinedDuringFocus = it.buddySession?.joinedDuringFocus ?: true,
                matchCode = room.matchCode,
            ),
        )
    }
    startStatusPolling()
}

/** The stored session of the running focus. */
internal val ActiveFocus.session: StoredFocusSession get() = stored

internal val StoredFocusSession.startedAt: Long get() = startedAtMillis

/** The scene the match body carries in its sixth place (JoinBody.sceneSlug). */
internal val StoredFocusSession.device: String get() = sceneSlug

/**
 * What else is on screen, as What's New checks it before it shows: the fields the main screen keys
 * that check's effect on (MainScreen's stateKeys, in the same order), so a change of any runs it again.
 */
internal val AppUiState.overlay: Any? get() = activeOfflineFocus
internal val AppUiState.screen: Destination get() = destination
internal val AppUiState.dialog: Any? get() = focusSummary
internal val AppUiState.sheet: Any? get() = focusEquipReward
internal val AppUiState.prompt: Any? get() = awayFocusDecision
internal val AppUiState.isBusy: Boolean get() = focusCapReached
internal val AppUiState.popup: Any? get() = errorMessage
internal val AppUiState.banner: Any? get() = errorMessage
internal val AppUiState.notice: Any? get() = gachaEquippedItem
internal val AppUiState.modal: Any? get() = settingsNotice
