package app.buddy

import app.core.AccountStatus
import app.core.AuthRepository
import app.core.BuddyApi
import app.core.FocusRepository
import app.core.StoredFocusSession
import app.focus.FocusNotifier
import app.model.BuddyChannelEvent
import app.model.BuddyJoinResponse
import app.model.BuddyRoomMember
import app.model.EndSessionResult
import app.model.EquipmentStyle
import app.model.FocusBuddySummary
import app.model.FocusEquipReward
import app.model.FocusSummaryData
import app.model.FocusTimerMode
import app.model.FocusTimerState
import app.model.GachaRolledItem
import app.model.InventoryItem
import app.model.Outfit
import app.model.ProfilePayload
import app.model.UserRow
import com.melreno.dazepixel.DazepixelApplication
import java.time.Instant
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.startup.StartupCoroutine
import androidx.lifecycle.viewModelScope

/*
 * The names the session jobs (SessionSendJob, BuddySceneLoader, SessionStartCoroutine) and the
 * view model callbacks (ReceiverCallbackAdapter) call the view model, its stores and the models
 * by, joined to the members that do the work.
 */

/** A parked focus carried on in a new session: [session] is settled first, with [timing]'s minutes. */
data class PendingContinuation(
    val session: StoredFocusSession,
    val timing: ContinuationTiming,
    val isSubmitting: Boolean = false,
)

/** The minutes the parked session had run, and the minutes carried over from the time away. */
data class ContinuationTiming(
    val baseMinutes: Int,
    val carriedMinutes: Int,
)

/** The buddy a switch picks: the origin of the saved buddy, as BuddySwitchStatus names it. */
typealias BuddySelection = String

/** The time the session's elapsed time counts from. */
internal val ActiveFocus.clockBaseMillis: Long get() = FocusViewModel.clockBaseOf(stored)

/** The timer as it stands at [nowMillis], every phase that ended by then caught up. */
internal fun FocusTimerState.at(nowMillis: Long): FocusTimerState = advance(nowMillis).state

/** Seconds from [clockBaseMillis] to [nowMillis], as the client shows them. */
internal fun FocusTimerMode.elapsedSeconds(clockBaseMillis: Long, nowMillis: Long): Int =
    ((nowMillis - clockBaseMillis) / 1000L).coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()

/**
 * Ends [stored] with the client's seconds: the Super Focus quality average ([clientTargetSeconds]
 * as the settle passes it) and the countdown's seconds counting toward the day.
 */
internal suspend fun FocusRepository.endSessionWithBonus(
    stored: StoredFocusSession,
    clientElapsedSeconds: Int,
    clientTargetSeconds: Double?,
    clientCountdownSec: Int?,
): EndSessionResult = endSessionWithBonus(stored, clientElapsedSeconds, clientTargetSeconds, clientCountdownSec ?: 0)

/** A focus whose settle failed runs on: its session is saved again and counted on screen. */
internal fun FocusViewModel.restoreSession(stored: StoredFocusSession) {
    repository.saveSession(stored)
    startTicker()
}

/** The running session is kept on disk, so a restart finds it. */
internal fun FocusViewModel.persistActiveSession(session: StoredFocusSession) = repository.saveSession(session)

/** The buddy room the focus ran in is left. */
internal suspend fun BuddyApi.cancel() = leaveBuddy()

internal suspend fun BuddyApi.leaveRoom() = leaveBuddy()

/** Joins the buddy room of [channelId] with the sprite key, gender, name, start time, scene and outfit. */
internal suspend fun BuddyApi.joinBuddy(
    channelId: BuddyChannelEvent,
    dazewz: String,
    avatarStyle: Int,
    displayName: String,
    sessionId: String,
    sceneInstanceKey: String,
    outfit: String?,
): BuddyJoinResponse = joinBuddy(channelId, dazewz, avatarStyle, sessionId, displayName, sceneInstanceKey, outfit.orEmpty())

/** The host's name among the members the join answered. */
internal val BuddyJoinResponse.hostName: String? get() = members.firstOrNull { it.isHost }?.displayName

/** A joined room's session; the host is one of [members], so its name is not kept apart. */
internal fun BuddySession(
    channel: BuddyChannelEvent,
    phase: BuddyPhase,
    roomId: Int?,
    isHost: Boolean,
    hostSceneSlug: String?,
    @Suppress("UNUSED_PARAMETER") hostName: String?,
    members: List<BuddyRoomMember>,
): BuddySession = BuddySession(channel, phase, roomId, isHost, hostSceneSlug, members)

/** The ongoing notification of the focus is taken away. */
internal fun FocusNotifier.cancel() = notifications.manager.cancel(null, FocusNotifier.NOTIFICATION_ID)

/** The experience a profile refresh brought in is shown (notifyProfileChange). */
internal fun FocusViewModel.onProfileRefreshed(previous: ProfilePayload?, updated: ProfilePayload?) =
    notifyProfileChange(previous, updated)

/** The summary of a settled focus in the scene [sceneKey] (buildFocusSummary). */
internal fun FocusViewModel.buildSummary(
    result: EndSessionResult,
    sceneKey: String,
    profile: ProfilePayload?,
    qualityAverage: Double? = null,
    buddy: FocusBuddySummary? = null,
): FocusSummaryData? = buildFocusSummary(result, sceneKey, profile, buddy, qualityAverage)

/** The equipment a settlement rewarded. */
internal val EndSessionResult.rewards: FocusEquipReward? get() = equipReward

/** The coins a settlement earned. */
internal val EndSessionResult.points: Int get() = coinEarned

/** The scene a session was started in, the name it goes by. */
internal val StoredFocusSession.title: String get() = sceneSlug

internal val StoredFocusSession.id: String get() = sessionId

/** Super Focus tracking. */
internal fun DazepixelApplication.superModeManager() = tracker()

/** The running focus on screen, from its record, the minutes it has run and its timer. */
internal fun FocusSessionUi(
    stored: StoredFocusSession,
    elapsedMinutes: Long,
    timer: FocusTimerState,
    isSettling: Boolean,
): ActiveFocus = ActiveFocus(stored, elapsedMinutes * 60L, timer, isSettling)

/**
 * The coins earned by the minutes a continued session carried over are shown as a coin pop-up
 * of the session [sessionId], while it is the running one.
 */
internal fun FocusViewModel.recordCarriedReward(coins: Int, sessionId: String) {
    if (coins <= 0) return
    stateFlow.update {
        if (it.activeFocus?.stored?.sessionId != sessionId) {
            it
        } else {
            it.copy(focusCoinEvent = FocusCoinEvent(coins, kotlin.random.Random.nextInt(-16, 17), ++coinEventSequence))
        }
    }
}

/**
 * Takes the running [session] of a loaded [snapshot] up again: the snapshot is shown, the focus
 * runs on screen with its saved timer, counted and watched. A session past the 8-hour cap is not
 * resumed (false).
 */
internal fun FocusViewModel.resumeSession(snapshot: app.core.AppSnapshot, session: StoredFocusSession): Boolean {
    val elapsed = FocusViewModel.elapsedFocusSeconds(session)
    if (elapsed >= 28_800L) return false
    publishState(snapshot)
    val timer = pomodoroStore.loadState(session.displayStartedAtMillis) ?: FocusTimerState()
    stateFlow.update {
        it.copy(
            activeFocus = ActiveFocus(session, elapsed, timer, false),
            destination = Destination.FOCUS,
            focusRestoreNotice = true,
        )
    }
    startTicker()
    startSettleWatcher()
    return true
}

/** The rolled item, by the style it is: one entry per style. */
internal val GachaRolledItem.rollId: String get() = slug

internal val GachaRolledItem.itemId: String get() = slug

/** An owned item, by the style it is. */
internal val InventoryItem.itemId: String get() = styleSlug

/** A rolled item the bag holds is put on. */
internal suspend fun FocusRepository.updateInventoryItem(id: String) = equipItem(id)

/** The account as it is signed in now. */
internal fun AuthRepository.fetchAccountStatus(): AccountStatus? = currentUser()

/** After a buddy room was joined, the launch overlay's status steps end. */
internal fun FocusViewModel.stopStatusPolling() {
    stateFlow.update { it.copy(focusLaunch = null) }
}

/** The ids the user wears in [activeOutfit], through the style table of the owned items. */
internal fun app.model.AvatarStyles.buildEquippedIds(
    user: UserRow,
    activeOutfit: Outfit?,
    ownedItems: Map<String, EquipmentStyle>,
): List<Int> = resolveEquipped(user, activeOutfit, ownedItems)

/**
 * The sprite key a buddy room shows the user with: the worn ids after "dazewz:", joined by ';',
 * and "|backpack=1" when the outfit has a backpack.
 */
internal fun FocusViewModel.Companion.describeOutfit(
    profile: ProfilePayload,
    activeOutfit: Outfit?,
    styles: Map<String, EquipmentStyle>,
): String = buildString {
    append("dazewz:")
    append(app.model.AvatarStyles.defaultIds(profile.user, activeOutfit, styles).joinToString(";"))
    if (activeOutfit?.items?.containsKey("backpack") == true) append("|backpack=1")
}

/**
 * Joins the buddy match of [code] during the running [focus]: the user's own waiting code
 * ([ownCode]) is cancelled once the match is joined, and the room becomes the buddy session.
 * A failure shows on the match sheet.
 */
internal suspend fun FocusViewModel.joinMatch(
    ownCode: String?,
    code: String,
    spriteKey: String,
    profile: ProfilePayload,
    focus: ActiveFocus,
    activeOutfit: Outfit?,
) {
    stateFlow.update { it.copy(buddyMatch = it.buddyMatch.copy(isJoining = true, errorMessage = null)) }
    runCatching {
        buddyApi.joinMatch(
            code,
            spriteKey,
            if (profile.user.gender == "female") 1 else 0,
            Instant.ofEpochMilli(focus.stored.startedAtMillis).toString(),
            profile.user.displayName,
            focus.stored.sceneSlug,
            util.OutfitCodec.encode(activeOutfit).orEmpty(),
        )
    }.onSuccess { room ->
        if (ownCode != null && ownCode != code) runCatching { buddyApi.cancelMatch(ownCode) }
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
                    // A match joined from a buddy walk stays that walk's focus; from a solo focus it joins that focus.
                    joinedDuringFocus = it.buddySession?.joinedDuringFocus ?: true,
                    matchCode = room.matchCode,
                ),
            )
        }
        startStatusPolling()
    }.onFailure { error ->
        if (error is kotlinx.coroutines.CancellationException) throw error
        stateFlow.update { it.copy(buddyMatch = it.buddyMatch.copy(isJoining = false, errorMessage = userMessageFor(error))) }
    }
}

/** Opens the match sheet over the running focus. */
internal fun FocusViewModel.openMatchMenu() {
    if (stateFlow.value.activeFocus != null) stateFlow.update { it.copy(buddyMatch = it.buddyMatch.copy(visible = true)) }
}

/** The worn outfit, or a plain one for a user who wears none. */
private fun AppUiState.wornOutfit(profile: ProfilePayload): Outfit = outfits.find { it.isActive } ?: Outfit("", profile.user.id, 0, "", true)

/**
 * The match sheet's random match: the sheet closes and the running focus joins the focus channel's room (JoinBuddyRoom);
 * the room it walks in (the sheet opens from its label) is left first, and its sync stops.
 */
internal fun FocusViewModel.joinRandomMatch() {
    val state = stateFlow.value
    val focus = state.activeFocus ?: return
    val profile = state.profile ?: return
    if (state.joiningBuddy) return
    val outfit = state.wornOutfit(profile)
    closeMatchSheet()
    buddyWalkJob?.cancel()
    buddySyncJob?.cancel()
    buddyWalkJob = viewModelScope.launch {
        if (state.buddySession != null) runCatching { timerRepository.leaveBuddy() }
        JoinBuddyRoom(this@joinRandomMatch, generation, focus, FocusViewModel.describeOutfit(profile, outfit, state.styles), profile, outfit).invoke()
    }
}

/** The match sheet's own code: made for the running focus and polled until a friend joins it (StartupCoroutine.buildProfile). */
internal fun FocusViewModel.createMatchCode() {
    val state = stateFlow.value
    val focus = state.activeFocus ?: return
    val profile = state.profile ?: return
    if (state.buddyMatch.busy || state.buddyMatch.code != null) return
    val outfit = state.wornOutfit(profile)
    matchJob?.cancel()
    matchJob = viewModelScope.launch {
        with(StartupCoroutine) { buildProfile(this@createMatchCode, FocusViewModel.describeOutfit(profile, outfit, state.styles), profile, focus, outfit) }
    }
}

/** The state under the names the session jobs read it by. */
internal val AppUiState.dailyStats: app.model.DailyStats get() = daily

internal val AppUiState.recentSessions: List<app.model.FocusDiaryEntry> get() = diary

internal val AppUiState.shareRewardVersion: Int get() = shareRewardSubmissionVersion

/** The inbox messages, each a gift the user can open. */
internal val AppUiState.starterGifts: List<app.model.InboxMessage> get() = inbox

/** The buddy match as the code entry reads it. */
internal val AppUiState.matchCode: BuddyMatchState get() = buddyMatch

/** A message's gift items, and whether the gift was opened (claimed). */
internal val app.model.InboxMessage.items: List<app.model.InboxReward>? get() = gift

internal val app.model.InboxMessage.opened: Boolean get() = claimed

/** The match sheet is open, and no join or creation runs. */
internal val BuddyMatchState.available: Boolean get() = visible

internal val BuddyMatchState.busy: Boolean get() = isJoining || isCreating

/** The user's own code, and whether it is waiting for a buddy. */
internal val BuddyMatchState.ownCode: String? get() = code

internal val BuddyMatchState.ownCodeActive: Boolean get() = isWaiting
