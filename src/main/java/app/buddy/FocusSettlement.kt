package app.buddy

import app.core.BuddyFlowPrefs
import app.core.StoredFocusSession
import app.core.StoredOfflineFocus
import app.core.StoredSuperQuality
import app.core.UserPreferences
import app.focus.SuperFocusController
import app.focustimer.FocusTimerStore
import app.model.EndSessionResult
import app.model.FocusBuddySummary
import app.model.FocusEquipReward
import app.model.FocusMode
import app.model.FocusSummaryData
import app.model.ProfilePayload
import app.util2.DeviceModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/*
 * The view model's settlement helpers, under each name the focus jobs call them by: the time a
 * session has run, the profile kept at its highest level, the experience pop-up after a reward,
 * and the summary shown when a focus ends.
 */

/** Seconds [session] has been focused, carried-over time included. */
internal fun FocusViewModel.elapsedFocusSeconds(session: StoredFocusSession): Long =
    FocusViewModel.elapsedFocusSeconds(session)

internal fun FocusViewModel.elapsedSecondsOf(session: StoredFocusSession): Long = elapsedFocusSeconds(session)

/** Seconds an offline focus has run, at most its target. */
internal fun FocusViewModel.elapsedSecondsOf(stored: StoredOfflineFocus): Long =
    ((System.currentTimeMillis() - stored.startedAtMillis) / 1000L).coerceIn(0L, stored.targetSeconds.toLong())

/** Brings the running offline focus's elapsed time up to the clock. */
internal fun FocusViewModel.updateElapsed() {
    stateFlow.update { current ->
        val active = current.activeOfflineFocus ?: return@update current
        current.copy(activeOfflineFocus = active.copy(elapsedSeconds = elapsedSecondsOf(active.stored)))
    }
}

internal fun FocusViewModel.reconcileProfile(fresh: ProfilePayload, current: ProfilePayload?): ProfilePayload =
    withHighestLevel(fresh, current)

/**
 * Shows the experience a refresh brought in: when [updated] has more experience than [previous],
 * an experience pop-up joins the queue, marked when the level went up. Called before the state
 * takes the new profile.
 */
internal fun FocusViewModel.notifyProfileChange(previous: ProfilePayload?, updated: ProfilePayload?) {
    if (previous == null || updated == null) return
    val gained = updated.stats.totalExp - previous.stats.totalExp
    if (gained <= 0) return
    val levelUp = DeviceModel.levelFor(updated.stats.totalExp).level > DeviceModel.levelFor(previous.stats.totalExp).level
    val event = createFocusEvent(gained, 0, levelUp, false)
    stateFlow.update { it.copy(focusEvents = it.focusEvents + event) }
}

/** An experience pop-up of [exp], set a little left or right so pop-ups in a row stay readable. */
internal fun FocusViewModel.createFocusEvent(
    exp: Int,
    membershipExtra: Int,
    levelUp: Boolean,
    blocksSpeechBubble: Boolean,
): FocusExpEvent = FocusExpEvent(System.nanoTime(), exp, membershipExtra, kotlin.random.Random.nextInt(-16, 17), levelUp, blocksSpeechBubble)

/** Keeps [event] on screen for the pop-up's time, then takes it away. */
internal suspend fun FocusViewModel.showFocusEvent(event: FocusExpEvent) {
    kotlinx.coroutines.delay(COIN_EFFECT_DURATION_MS)
    stateFlow.update { it.copy(focusEvents = it.focusEvents - event) }
}

internal fun FocusViewModel.announceProfileChange(previous: ProfilePayload?, updated: ProfilePayload?) =
    notifyProfileChange(previous, updated)

internal fun FocusViewModel.notifyLevelUp(previous: ProfilePayload?, updated: ProfilePayload?) =
    notifyProfileChange(previous, updated)

/**
 * The summary of a settled focus in the scene [sceneKey], with the level [profile] reached; null
 * without a profile. Scenes whose unlock level lies above the level before the reward and at most
 * the level after it are listed as unlocked, by their place in the scene catalog.
 */
internal fun FocusViewModel.buildFocusSummary(
    result: EndSessionResult,
    sceneKey: String,
    profile: ProfilePayload?,
    buddySummary: FocusBuddySummary? = null,
    qualityAverage: Double? = null,
): FocusSummaryData? {
    profile ?: return null
    val totalExp = profile.stats.totalExp
    val level: Int = DeviceModel.levelFor(totalExp).level
    val levelBefore: Int = DeviceModel.levelFor((totalExp - result.expEarned).coerceAtLeast(0)).level
    val unlocked = ArrayList<Int>()
    app.getRepository().getItems().forEachIndexed { index, scene ->
        if (scene.unlockLevel in (levelBefore + 1)..level) unlocked.add(index)
    }
    return FocusSummaryData(
        durationSeconds = result.durationSeconds,
        sceneId = sceneKey,
        expEarned = result.expEarned,
        coinEarned = result.coinEarned,
        dailyReward = result.dailyReward,
        qualityAverage = qualityAverage,
        level = level,
        leveledUp = level > levelBefore,
        unlockedSceneIds = unlocked,
        totalExp = totalExp,
        equipReward = result.equipReward,
        buddySummary = buddySummary,
        encounterTags = emptyList(),
    )
}

/** The summary of a buddy focus that ended when the buddy left (ReloadCoroutine). */
internal fun FocusViewModel.buildSettlement(
    result: EndSessionResult,
    mode: FocusMode,
    profile: ProfilePayload?,
    buddySummary: FocusBuddySummary?,
): FocusSummaryData? = buildFocusSummary(result, stateFlow.value.activeFocus?.stored?.sceneSlug ?: mode.name, profile, buddySummary)

/** Shows the running session's ongoing notification again. */
internal fun FocusViewModel.scheduleFocusAlarm(stored: StoredFocusSession) {
    focusNotifier.postNotification(stored, null, stateFlow.value.activeFocus?.timer)
}


/** The reward a settlement carries: its equipment draw. */
internal val EndSessionResult.reward: FocusEquipReward? get() = equipReward

/** The running timer of a focus is dropped once its session ended. */
internal fun FocusTimerStore.release() = clear()

internal fun FocusTimerStore.clear3() = clear()

internal fun BuddyFlowPrefs.clear3() = clear()

internal fun UserPreferences.saveSelectedFocusCategory(key: String) = setSelectedFocusCategoryKey(key)

/** The travel scene the user last went to, the fallback scene of a summary. */
internal fun UserPreferences.currentName(): String? = lastTravelSceneId

/** Super Focus tracking under the names the focus jobs use. */
internal fun SuperFocusController.start(sessionId: String) = startSession(sessionId)

internal fun SuperFocusController.stop() = clearSession()

internal fun SuperFocusController.endSession() = clearSession()

/** The average quality of the tracked session, null before any sample. */
internal val StoredSuperQuality.value: Double? get() = average

/** The focused seconds a stored session counted: until it was parked, or until now while it runs. */
internal val StoredFocusSession.elapsedSeconds: Int
    get() = com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2.focusedBefore(this, System.currentTimeMillis()).toInt()

/** The travel scene the user last went to, by the name the gacha jobs use. */
internal fun UserPreferences.currentKey(): String? = lastTravelSceneId

/** A gacha resolution under the names the gacha jobs read: the recycle coins and the extract quotas left. */
internal val app.model.ResolveGachaResult.gold: Int? get() = recycleCoin

internal val app.model.ResolveGachaResult.extractStyleRemaining: Int? get() = styleExtractRemaining

internal val app.model.ResolveGachaResult.extractStatRemaining: Int? get() = statExtractRemaining

/** The catalog's scene with the id [sceneId], null without one. */
internal fun app.core.ItemCatalog.find(sceneId: String?): app.core.SceneDefinition? = sceneId?.let { findByName(it) }

/** [app.core.ItemCatalog.pickItem] as the buddy start names it: the pinned scene, when there is one, for the level. */
internal fun app.core.SceneDefinition.Companion.find(store: app.core.ItemCatalog, accountLevel: Int, pinnedId: String?): app.core.SceneDefinition =
    app.core.ItemCatalog.pickItem(store, accountLevel, pinnedId)

/** A coin pop-up's id, as the reward claims compare it. */
internal val FocusCoinEvent.eventId: Long get() = id

/** The profile with the coin total [totalCoin] a reward claim answered. */
internal fun ProfilePayload.withCoin(totalCoin: Int): ProfilePayload = copy(stats = stats.copy(totalCoin = totalCoin))

/** The app's own backend, as the reward claims reach it. */
internal fun FocusViewModel.api(): app.core.BuddyApi = buddyApi

/** The scene a focus session went to becomes the last travel scene (SessionStartCoroutine). */
internal fun UserPreferences.remove2(sceneId: String) {
    lastTravelSceneId = sceneId
}

/** The travel scene the user last went to, by the name the reward jobs use. */
internal fun UserPreferences.currentSceneId(): String? = lastTravelSceneId
