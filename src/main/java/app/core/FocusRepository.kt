/*
 * Wraps the app's Supabase RPCs and keeps the local record of a running focus session. Each server
 * call goes through rpc, which refreshes the auth session, encodes a params object into a JSON
 * object and returns the raw response body; decode then parses that body with the shared Json.
 * Writes such as equipping, recycling or resolving a roll are followed by fresh reads of the
 * profile, outfits or inventory, so callers get the server's state after the change. A focus
 * session is saved to sessionStore's preferences when it starts and cleared after the server
 * settles it, and offline focuses use offlineFocusStore's preferences the same way. Many members
 * only forward to another member under a second name.
 */
package app.core

import com.google.android.gms.internal.mlkit_vision_face_bundled.vf_2
import app.model.BattleCoinReward
import app.model.DailyStats
import app.model.EndSessionResult
import app.model.FocusCategoryRecord
import app.model.FocusCategoryStat
import app.model.FocusDiaryEntry
import app.model.FeedbackResult
import app.model.FocusMode
import app.model.GachaExtractQuota
import app.model.InboxMessage
import app.model.InventoryItem
import app.model.Outfit
import app.model.PendingGrant
import app.model.ProfilePayload
import app.model.ResolveGachaResult
import app.model.RollSingleResult
import app.model.ShareRewardRecord
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.time.Instant

/**
 * The data layer behind the app's actions (first named DazepixelRepository, as the params' serial
 * names show). Every server call is a Supabase RPC whose parameters are one of the *Params classes,
 * sent with their own p_-keyed serializers; results are decoded with SupabaseHolder.json.
 * The running focus session is also kept locally, in the focus_session preferences.
 */
class FocusRepository internal constructor(
    private val client: SupabaseClient,
    internal val equipmentCatalog: CachedMapLoader,
    val buddyFlowPrefs: BuddyFlowPrefs,
    val offlineFocusStore: OfflineFocusStore,
    val sessionStore: FocusSessionStore,
    val accountManager: AccountManager,
    val authRepository: AuthRepository,
) {

    /** Each call first makes sure of a session (a guest one on a first start), as the app's other clients do. */
    private suspend fun <P> rpc(function: String, serializer: SerializationStrategy<P>, params: P): String {
        // This runs before every call, so a request always goes out with a refreshed auth session;
        // if the refresh throws, no RPC is sent.
        SupabaseHolder.refreshSessionIfNeeded()
        // The params are encoded with the given serializer and must come out as a JSON object,
        // because jsonObject throws for any other element. data is the undecoded response body,
        // which decode parses.
        return client.postgrest.rpc(function, SupabaseHolder.json.encodeToJsonElement(serializer, params).jsonObject).data
    }

    /**
     * This is for RPCs that take no arguments: an empty JSON object is sent as the parameters.
     */
    private suspend fun rpc(function: String): String = rpc(function, JsonObject.serializer(), JsonObject(emptyMap()))

    /**
     * If a body does not match the deserializer, the serialization exception reaches the caller
     * unchanged.
     */
    private fun <T> decode(deserializer: DeserializationStrategy<T>, body: String): T =
        SupabaseHolder.json.decodeFromString(deserializer, body)

    // ---- profile, stats and lists -------------------------------------------------------------

    /** The inbox kept on this device, as AccountManager holds it. */
    internal val notificationCache: InboxStore get() = accountManager.notificationCache

    /** Everything the screens show after start, loaded together (loadAppState). */
    suspend fun fetchSnapshot(): AppSnapshot = kotlinx.coroutines.coroutineScope { loadAppState(this@FocusRepository) }

    /**
     * The fetches below follow the same pattern: one no-argument RPC, with its body decoded by the
     * matching serializer.
     */
    suspend fun fetchProfile(): ProfilePayload = decode(ProfilePayload.serializer(), rpc("get_profile"))

    /**
     * Decoding uses the DailyStatsSerializer object rather than a generated serializer.
     */
    suspend fun fetchDailyStats(): DailyStats = decode(app.model.DailyStatsSerializer, rpc("get_daily_stats"))

    /**
     * The body must be a JSON array, and each element is decoded by OutfitSerializer.
     */
    suspend fun fetchOutfits(): List<Outfit> = decode(ListSerializer(app.model.OutfitSerializer), rpc("get_outfits"))

    suspend fun fetchFocusCategories(): List<FocusCategoryRecord> =
        decode(ListSerializer(FocusCategoryRecord.serializer()), rpc("get_focus_categories"))

    /**
     * Both category lists use the generated serializers of their record types.
     */
    suspend fun fetchFocusCategoryStats(): List<FocusCategoryStat> =
        decode(ListSerializer(FocusCategoryStat.serializer()), rpc("get_focus_category_stats"))

    /**
     * limit travels as the DiaryParams argument. Several members below forward here, each with its
     * own limit.
     */
    suspend fun fetchFocusDiary(limit: Int): List<FocusDiaryEntry> =
        decode(ListSerializer(app.model.FocusDiaryEntrySerializer), rpc("get_focus_diary", DiaryParamsSerializer, DiaryParams(limit)))

    /** The home screen's diary: the latest 100 entries. */
    suspend fun fetchDiary(): List<FocusDiaryEntry> = fetchFocusDiary(100)

    /**
     * This is the same call as fetchFocusDiary under another name.
     */
    suspend fun recentSessions(limit: Int): List<FocusDiaryEntry> = fetchFocusDiary(limit)

    suspend fun fetchRecentRecords(limit: Int): List<FocusDiaryEntry> = fetchFocusDiary(limit)

    /**
     * Forwards to fetchFocusCategoryStats.
     */
    suspend fun fetchSummaries(): List<FocusCategoryStat> = fetchFocusCategoryStats()

    /** Profile and daily stats together, read after anything that may have granted rewards. */
    suspend fun refreshAfterGrantClaim(): Pair<ProfilePayload, DailyStats> = fetchProfile() to fetchDailyStats()

    /**
     * Both this member and the next forward to refreshAfterGrantClaim, so the profile is read
     * first and the daily stats second, one after the other.
     */
    suspend fun refreshProfile(): Pair<ProfilePayload, DailyStats> = refreshAfterGrantClaim()

    suspend fun fetchProfileAndStats(): Pair<ProfilePayload, DailyStats> = refreshAfterGrantClaim()

    /**
     * This also forwards to fetchFocusDiary.
     */
    suspend fun fetchRecentSessions(limit: Int): List<FocusDiaryEntry> = fetchFocusDiary(limit)

    /**
     * Two sequential RPCs read the profile and then the outfits; if either fails, it throws and no
     * ProfileAndOutfits is built.
     */
    suspend fun fetchProfileAndOutfits(): ProfileAndOutfits = ProfileAndOutfits(fetchProfile(), fetchOutfits())

    /**
     * The messages come straight from the server; nothing here writes them to notificationCache.
     */
    suspend fun getInboxMessages(): List<InboxMessage> =
        decode(ListSerializer(InboxMessage.serializer()), rpc("get_inbox_messages"))

    // ---- focus sessions -----------------------------------------------------------------------

    /**
     * Starts a session on the server and keeps it locally; the server answers with the new
     * session id.
     */
    suspend fun startSession(
        mode: FocusMode,
        sceneSlug: String,
        startedAt: String?,
        focusCategoryKey: String?,
        focusCategoryName: String?,
    ): StoredFocusSession {
        // The mode goes to the server as its lowercased enum name, so SUPER is sent as "super".
        // startedAt is passed through unchanged, including null.
        val params = StartSessionV2Params(mode.name.lowercase(), sceneSlug, startedAt, focusCategoryKey, focusCategoryName)
        // The RPC body is a JSON string that holds the new session id.
        val sessionId = decode(String.serializer(), rpc("start_focus_session_v2", StartSessionV2ParamsSerializer, params))
        // startedAt must be in the ISO-8601 instant form that Instant.parse reads. When it is
        // null, the local clock at this moment is used instead.
        val startedAtMillis = startedAt?.let { Instant.parse(it).toEpochMilli() } ?: System.currentTimeMillis()
        // A new session starts with every running total at zero and with no backgrounded time. The
        // display start equals the real start.
        val session = StoredFocusSession(
            sessionId = sessionId,
            mode = mode,
            sceneSlug = sceneSlug,
            startedAtMillis = startedAtMillis,
            displayStartedAtMillis = startedAtMillis,
            backgroundedAtMillis = null,
            accumulatedDurationSeconds = 0,
            accumulatedExpEarned = 0,
            accumulatedCoinEarned = 0,
            pendingCoinEarned = 0,
            accumulatedCompletedBonus = 0,
            accumulatedDailyReward = 0,
            focusCategoryKey = focusCategoryKey,
            focusCategoryName = focusCategoryName,
        )
        // The session is saved only after the server has returned an id, so a failed RPC leaves
        // any stored session untouched.
        saveSession(session)
        return session
    }

    /**
     * Starts the session that carries on after [carried] was settled: a new session on the
     * server, kept locally with the totals [carried] holds (vf_2.a builds it).
     */
    suspend fun startSession(mode: FocusMode, sceneSlug: String, carried: StoredFocusSession): StoredFocusSession {
        // A null start time makes the new session start now, and it keeps the category of carried.
        // This call already saves the fresh session once.
        val started = startSession(mode, sceneSlug, null, carried.focusCategoryKey, carried.focusCategoryName)
        // Only the totals are carried over; the id, the start times and the backgrounded state
        // come from the new session.
        val session = started.copy(
            accumulatedDurationSeconds = carried.accumulatedDurationSeconds,
            accumulatedExpEarned = carried.accumulatedExpEarned,
            accumulatedCoinEarned = carried.accumulatedCoinEarned,
            pendingCoinEarned = carried.pendingCoinEarned,
            accumulatedCompletedBonus = carried.accumulatedCompletedBonus,
            accumulatedDailyReward = carried.accumulatedDailyReward,
        )
        // This overwrites the same keys that the inner call wrote, so the stored copy ends up with
        // the carried totals.
        saveSession(session)
        return session
    }

    /**
     * Both this member and the startTimedSession overload that takes a mode start a session now,
     * with no start time given.
     */
    suspend fun createSession(mode: FocusMode, sceneId: String, categoryId: String?, categoryName: String?): StoredFocusSession =
        startSession(mode, sceneId, null, categoryId, categoryName)

    suspend fun startTimedSession(mode: FocusMode, sceneId: String, categoryId: String?, categoryName: String?): StoredFocusSession =
        startSession(mode, sceneId, null, categoryId, categoryName)

    /**
     * Starts an offline focus of the given length; the server sees mode "offline". The session is
     * kept in the offline_focus preferences.
     */
    suspend fun loadPage(durationMinutes: Int, sceneSlug: String?): StoredOfflineFocus {
        // This uses start_focus_session, which takes only the scene. The target length is not sent
        // here; it reaches the server only when the focus ends.
        val sessionId = decode(String.serializer(), rpc("start_focus_session", StartSessionParamsSerializer, StartSessionParams(sceneSlug)))
        // The target is the minutes converted to seconds and held to 60..28800. For example, 0
        // minutes gives 60, 25 gives 1500, and 600 gives 28800.
        val focus = StoredOfflineFocus(sessionId, System.currentTimeMillis(), (durationMinutes * 60).coerceIn(60, 28800), sceneSlug)
        // The edit is written with apply, so the stored values are visible at once and the disk
        // write happens in the background.
        offlineFocusStore.prefs.edit()
            .putString("session_id", focus.sessionId)
            .putLong("started_at", focus.startedAtMillis)
            .putInt("target_seconds", focus.targetSeconds)
            .putString("scene_slug", focus.sceneSlug)
            .apply()
        return focus
    }

    /** An offline focus of [durationMinutes] in the scene [sceneSlug] (OfflineSyncSuspendLambda). */
    suspend fun startTimedSession(durationMinutes: Int, sceneSlug: String?): StoredOfflineFocus =
        loadPage(durationMinutes, sceneSlug)

    /** Writes the running session under the keys FocusSessionStore.loadSession reads. */
    fun saveSession(session: StoredFocusSession) {
        // A null backgroundedAtMillis is written as 0. Passing a null category key or name to
        // putString removes that key instead of storing a value.
        sessionStore.preferences.edit()
            .putString("session_id", session.sessionId)
            .putString("mode", session.mode.name)
            .putLong("started_at", session.startedAtMillis)
            .putString("scene_slug", session.sceneSlug)
            .putLong("display_started_at", session.displayStartedAtMillis)
            .putLong("backgrounded_at", session.backgroundedAtMillis ?: 0L)
            .putInt("accumulated_duration", session.accumulatedDurationSeconds)
            .putInt("accumulated_exp", session.accumulatedExpEarned)
            .putInt("accumulated_coin", session.accumulatedCoinEarned)
            .putInt("pending_coin", session.pendingCoinEarned)
            .putInt("accumulated_completed_bonus", session.accumulatedCompletedBonus)
            .putInt("accumulated_daily_reward", session.accumulatedDailyReward)
            .putString("focus_category_key", session.focusCategoryKey)
            .putString("focus_category_name", session.focusCategoryName)
            .apply()
    }

    /**
     * Same as saveSession.
     */
    fun save(session: StoredFocusSession) = saveSession(session)

    /**
     * Ends a session on the server. durationSeconds is the session's length (at most 8 hours);
     * extra daily seconds beyond that cap still count toward the day's total. The local copy is
     * dropped once the server has settled it.
     */
    suspend fun endSession(
        session: StoredFocusSession,
        durationSeconds: Int,
        superQualityAverage: Double? = null,
        additionalDailyFocusSeconds: Int = 0,
    ): EndSessionResult {
        // [durationSeconds] is a cap: the session counts no more than the client counted (until it was
        // parked), with the time away that still counts ([additionalDailyFocusSeconds]) on top.
        val additional = additionalDailyFocusSeconds.coerceAtLeast(0)
        // counted is the smaller of two values: durationSeconds held to 0..28800, and what
        // vf_2.focusedBefore returns for the session at the current time. For example, 30000 and
        // 1500 give 1500.
        val counted = minOf(durationSeconds.coerceIn(0, 28800).toLong(), vf_2.focusedBefore(session, System.currentTimeMillis())).toInt()
        // With counted 1500, additional 300 and durationSeconds 1800, the max and the total are
        // both 1800. With durationSeconds 1600, the max stays 1600 while the total is 1800. The
        // coins sent are the accumulated coins plus the pending coins.
        val params = EndSessionParams(
            sessionId = session.sessionId,
            superQualityAverage = superQualityAverage,
            coinEarned = session.accumulatedCoinEarned + session.pendingCoinEarned,
            maxDurationSeconds = minOf(durationSeconds.coerceIn(0, 28800), counted + additional),
            totalFocusSeconds = counted + additional,
        )
        // If the RPC or the decoding throws, the local copy is kept, because clearing happens only
        // after a result exists.
        val result = decode(EndSessionResult.serializer(), rpc("end_focus_session", EndSessionParamsSerializer, params))
        // The store is cleared only when its id still matches, so a different session saved in the
        // meantime is not wiped.
        if (sessionStore.preferences.getString("session_id", null) == session.sessionId) {
            sessionStore.preferences.edit().clear().apply()
        }
        return result
    }

    /**
     * This reads the SUPER quality average from the store and adds no extra daily seconds.
     */
    suspend fun endSessionWithBonus(stored: StoredFocusSession, actualSeconds: Int): EndSessionResult =
        endSession(stored, actualSeconds, superQualityOf(stored))

    /** The client's countdown, when there is one, is what the server settles. */
    suspend fun endSessionWithBonus(
        stored: StoredFocusSession,
        clientElapsedSeconds: Int,
        clientTargetSeconds: Int?,
        clientCountdownSec: Int?,
    ): EndSessionResult {
        // When there is a target, the elapsed time is capped by it: 1600 elapsed with a target of
        // 1500 sends 1500. With no target, the elapsed time is sent as is.
        val seconds = if (clientTargetSeconds != null) clientElapsedSeconds.coerceAtMost(clientTargetSeconds) else clientElapsedSeconds
        return endSession(stored, seconds, superQualityOf(stored))
    }

    /**
     * This takes the quality value from the caller instead of reading it from the store.
     */
    suspend fun endSessionWithBonus(
        session: StoredFocusSession,
        elapsed: Int,
        superBonus: Double?,
        additionalDailyFocusSeconds: Int,
    ): EndSessionResult = endSession(session, elapsed, superBonus, additionalDailyFocusSeconds)

    /**
     * minutes is converted to seconds, so 25 becomes 1500; endSession still caps the value at
     * 28800.
     */
    suspend fun settleSession(session: StoredFocusSession, minutes: Int): EndSessionResult =
        endSession(session, minutes * 60, superQualityOf(session))

    /** Ends an offline focus after its whole target time and forgets it locally. */
    suspend fun endSessionFromState(stored: StoredOfflineFocus): EndSessionResult {
        // This counts wall-clock seconds since the start, truncated, so 59999 ms counts as 59 s. A
        // clock set back gives a negative value.
        val elapsed = ((System.currentTimeMillis() - stored.startedAtMillis) / 1000L).toInt()
        // No quality and no coins are sent. The max is the stored target, and the total is the
        // elapsed time held to 0..target, so finishing late still reports at most the target.
        val params = EndSessionParams(stored.sessionId, null, 0, stored.targetSeconds, elapsed.coerceIn(0, stored.targetSeconds))
        val result = decode(EndSessionResult.serializer(), rpc("end_focus_session", EndSessionParamsSerializer, params))
        // The store is cleared without an id check, and only after the server has answered; if the
        // call fails, the offline focus stays stored.
        offlineFocusStore.prefs.edit().clear().apply()
        return result
    }

    /** The stored average quality of a SUPER session; other modes carry none. */
    private fun superQualityOf(session: StoredFocusSession): Double? {
        // Only SUPER sessions have a quality, so for any other mode the store is not read.
        if (session.mode != FocusMode.SUPER) return null
        val quality = sessionStore.loadSuperQuality(session.sessionId)
        // This is the average of the samples: a sum of 270.0 over 3 samples gives 90.0. With no
        // samples the result is null, so there is no division by zero.
        return if (quality.sampleCount > 0L) quality.sum / quality.sampleCount else null
    }

    // ---- focus categories ---------------------------------------------------------------------

    /** Returns the new category's id. */
    suspend fun createFocusCategory(name: String): String =
        decode(String.serializer(), rpc("create_focus_category", FocusCategoryNameParamsSerializer, FocusCategoryNameParams(name)))

    suspend fun deleteFocusCategory(id: String) {
        // The RPC body is ignored; the call succeeded if no exception was thrown.
        rpc("delete_focus_category", FocusCategoryIdParamsSerializer, FocusCategoryIdParams(id))
    }

    // ---- outfits and inventory ----------------------------------------------------------------

    suspend fun equipItem(itemId: String): ProfileAndOutfits {
        // The equip RPC's body is ignored. The profile and outfits are read afresh afterwards,
        // which takes two more RPCs.
        rpc("equip_item", EquipItemParamsSerializer, EquipItemParams(itemId))
        return fetchProfileAndOutfits()
    }

    suspend fun unequipSlot(slot: String): ProfileAndOutfits {
        // This follows the same pattern as equipItem: the change is made, then the profile and
        // outfits are read again.
        rpc("unequip_slot", UnequipSlotParams.serializer(), UnequipSlotParams(slot))
        return fetchProfileAndOutfits()
    }

    suspend fun switchOutfit(slotIndex: Int): ProfileAndOutfits {
        // This is the same pattern, keyed by an outfit slot index.
        rpc("switch_outfit", SwitchOutfitParams.serializer(), SwitchOutfitParams(slotIndex))
        return fetchProfileAndOutfits()
    }

    suspend fun recycleAndRefresh(itemId: String): InventoryRecycleSnapshot {
        // Only the coin refund is kept from the recycle result; the profile and outfits are read
        // again after it.
        val recycled = decode(app.model.RecycleResultSerializer, rpc("recycle_item", RecycleItemParamsSerializer, RecycleItemParams(itemId)))
        return InventoryRecycleSnapshot(recycled.coinRefund, fetchProfile(), fetchOutfits())
    }

    // ---- gacha --------------------------------------------------------------------------------

    suspend fun rollGachaSingle(): RollSingleResult = decode(app.model.RollSingleResultSerializer, rpc("roll_gacha_single"))

    /**
     * This is a no-argument RPC, decoded with the generated GachaExtractQuota serializer.
     */
    suspend fun getGachaExtractQuota(): GachaExtractQuota =
        decode(GachaExtractQuota.serializer(), rpc("get_gacha_extract_quota"))

    /** action is the player's choice for the rolled item (keep, equip or recycle). */
    suspend fun resolveGacha(rollId: String, action: String, customName: String?): GachaResolutionSnapshot {
        val params = ResolveGachaParams(rollId, action, customName)
        // If the resolve call fails, nothing is fetched again; the two reads follow only a
        // successful resolution.
        val resolution = decode(app.model.ResolveGachaResultSerializer, rpc("resolve_gacha", ResolveGachaParamsSerializer, params))
        return GachaResolutionSnapshot(resolution, fetchProfile(), fetchOutfits())
    }

    suspend fun fetchInventory(): List<InventoryItem> =
        decode(ListSerializer(InventoryItem.serializer()), rpc("get_inventory"))

    /**
     * The profile is read first and the inventory second, as two separate RPCs.
     */
    suspend fun refreshGachaInventory(): GachaInventorySnapshot = GachaInventorySnapshot(fetchProfile(), fetchInventory())

    // ---- rewards ------------------------------------------------------------------------------

    suspend fun claimBattleCoin(sessionId: String, rewardKey: String): BattleCoinReward =
        decode(app.model.BattleCoinRewardSerializer, rpc("claim_battle_coin", BattleCoinClaimParamsSerializer, BattleCoinClaimParams(sessionId, rewardKey)))

    /** A friendly encounter pays out like a battle, keyed by its encounter. */
    suspend fun claimFriendlyEncounterCoin(sessionId: String, rewardKey: String): BattleCoinReward =
        claimBattleCoin(sessionId, rewardKey)

    /**
     * This goes to claim_happiness_reward with its own params type, but decodes into the same
     * BattleCoinReward shape as battle claims.
     */
    suspend fun claimFocusEasterEgg(sessionId: String, rewardKey: String): BattleCoinReward =
        decode(
            app.model.BattleCoinRewardSerializer,
            rpc("claim_happiness_reward", HappinessRewardClaimParamsSerializer, HappinessRewardClaimParams(sessionId, rewardKey)),
        )

    // ---- collections --------------------------------------------------------------------------

    /** Sends the locally known creature keys and returns the server's whole collection. */
    suspend fun syncCreatureCollection(creatureKeys: Collection<String>): List<CreatureCollectionRecord> =
        decode(
            ListSerializer(CreatureCollectionRecord.serializer()),
            rpc("sync_creature_collection", CreatureCollectionSyncParams.serializer(), CreatureCollectionSyncParams(creatureKeys.toList())),
        )

    /**
     * The events are sent, and the server's reply is decoded with the same record serializer.
     */
    suspend fun syncHappinessCollection(events: List<HappinessCollectionRecord>): List<HappinessCollectionRecord> =
        decode(
            ListSerializer(HappinessCollectionRecordSerializer),
            rpc("sync_happiness_collection", HappinessCollectionSyncParamsSerializer, HappinessCollectionSyncParams(events)),
        )

    // ---- onboarding, client, feedback and sharing ---------------------------------------------

    suspend fun completeOnboarding(displayName: String, gender: String, items: List<String>): ProfilePayload {
        // The onboarding RPC's body is ignored; the profile is read again to return its new state.
        rpc("complete_onboarding", CompleteOnboardingParamsSerializer, CompleteOnboardingParams(displayName, gender, items))
        return fetchProfile()
    }

    suspend fun registerClient(osVersion: String?, deviceModel: String?) {
        // A new params serializer instance is built on each call.
        rpc("register_client", RegisterClientParamsSerializer(), RegisterClientParams(osVersion, deviceModel))
    }

    /** The server may reward feedback with coins. */
    suspend fun submitFeedback(
        description: String,
        appVersion: String,
        appBuild: String,
        osVersion: String,
        device: String,
        level: Int,
        totalCoin: Int,
        totalExp: Int,
        buddyGender: String,
        equippedItems: List<kotlinx.serialization.json.JsonObject>,
        hasBackpack: Boolean,
        screenshotUrl: String?,
    ): FeedbackResult {
        // The arguments are positional, so their order must match the FeedbackParams constructor.
        val params = FeedbackParams(
            description, appVersion, appBuild, osVersion, device, level, totalCoin, totalExp,
            buddyGender, equippedItems, hasBackpack, screenshotUrl,
        )
        return decode(app.model.FeedbackResultSerializer, rpc("submit_feedback", FeedbackParamsSerializer, params))
    }

    /** The equipped items given by slug, each reported as {"slug": ...}. */
    @JvmName("submitFeedbackBySlug")
    suspend fun submitFeedback(
        description: String,
        appVersion: String,
        appBuild: String,
        osVersion: String,
        device: String,
        level: Int,
        totalCoin: Int,
        totalExp: Int,
        buddyGender: String,
        equippedItems: List<String>,
        hasBackpack: Boolean,
        screenshotUrl: String?,
    ): FeedbackResult = submitFeedback(
        description, appVersion, appBuild, osVersion, device, level, totalCoin, totalExp, buddyGender,
        equippedItems.map { kotlinx.serialization.json.JsonObject(mapOf("slug" to kotlinx.serialization.json.JsonPrimitive(it))) },
        hasBackpack, screenshotUrl,
    )

    /** Sends a shared link for review and returns the player's share records. */
    suspend fun submitShareProof(path: String, link: String): List<ShareRewardRecord> =
        decode(ListSerializer(ShareRewardRecord.serializer()), rpc("submit_share_proof", ShareProofParamsSerializer, ShareProofParams(path, link)))

    /** The player's share records, newest first. */
    suspend fun fetchShareRewards(): List<ShareRewardRecord> =
        decode(ListSerializer(ShareRewardRecord.serializer()), rpc("get_share_proofs"))

    /** Claims every grant waiting for the player (share rewards and the like) and returns them. */
    suspend fun claimPendingGrants(): List<PendingGrant> =
        decode(ListSerializer(PendingGrant.serializer()), rpc("claim_pending_grants"))

    // ---- names the resumable frames call these functions by -----------------------------------

    suspend fun applyChange(name: String): String = createFocusCategory(name)

    /**
     * From here on, each member forwards to one function above under a different name, with that
     * function's arguments and result.
     */
    suspend fun mergeEntry(sessionId: String, encounterId: String): BattleCoinReward = claimBattleCoin(sessionId, encounterId)

    /**
     * This claims through claimFriendlyEncounterCoin, which uses the battle coin RPC.
     */
    suspend fun updateEntry(sessionId: String, encounterId: String): BattleCoinReward =
        claimFriendlyEncounterCoin(sessionId, encounterId)

    /**
     * This claims a happiness reward through claimFocusEasterEgg.
     */
    suspend fun removeEntry(sessionId: String, eventKey: String): BattleCoinReward = claimFocusEasterEgg(sessionId, eventKey)

    /**
     * The session ends with no quality and no extra daily seconds, which are endSession's
     * defaults.
     */
    suspend fun setSlot(session: StoredFocusSession, durationSeconds: Int): EndSessionResult = endSession(session, durationSeconds)

    /**
     * This recycles the item and returns the refund with a fresh profile and outfits.
     */
    suspend fun recycleItem(itemId: String): InventoryRecycleSnapshot = recycleAndRefresh(itemId)

    /**
     * This equips the item and returns the profile and outfits.
     */
    suspend fun equipOutfit(itemId: String): ProfileAndOutfits = equipItem(itemId)

    /**
     * This empties the slot and returns the profile and outfits.
     */
    suspend fun unequipOutfit(slot: String): ProfileAndOutfits = unequipSlot(slot)

    /**
     * This switches to the outfit at slotIndex.
     */
    suspend fun loadAccessoryCollection(slotIndex: Int): ProfileAndOutfits = switchOutfit(slotIndex)

    /**
     * This returns diary entries from fetchFocusDiary.
     */
    suspend fun purchaseOutfit(limit: Int): List<FocusDiaryEntry> = fetchFocusDiary(limit)

    /**
     * This ends the stored offline focus.
     */
    suspend fun submitFocusLog(stored: StoredOfflineFocus): EndSessionResult = endSessionFromState(stored)

    /**
     * The list is passed as the Collection that syncCreatureCollection takes.
     */
    suspend fun fetchBuddies(creatureKeys: List<String>): List<CreatureCollectionRecord> = syncCreatureCollection(creatureKeys)

    /**
     * This syncs the happiness records.
     */
    suspend fun updateBuddy(events: List<HappinessCollectionRecord>): List<HappinessCollectionRecord> =
        syncHappinessCollection(events)

    /**
     * This deletes the focus category with this id.
     */
    suspend fun fetchOutfitShop(id: String) = deleteFocusCategory(id)

    /**
     * This rolls the gacha once.
     */
    suspend fun fetchMonsterShop(): RollSingleResult = rollGachaSingle()

    /**
     * This returns the gacha extract quota.
     */
    suspend fun syncBuddies(): GachaExtractQuota = getGachaExtractQuota()

    /**
     * This returns the profile and the inventory.
     */
    suspend fun buyFromShop(): GachaInventorySnapshot = refreshGachaInventory()

    /**
     * This returns the server's inbox messages; nothing is uploaded.
     */
    suspend fun uploadImageFile(): List<InboxMessage> = getInboxMessages()

    /**
     * This returns the latest 100 diary entries.
     */
    suspend fun fetchSessionHistory(): List<FocusDiaryEntry> = fetchDiary()

    /**
     * This returns the daily stats.
     */
    suspend fun expireSession(): DailyStats = fetchDailyStats()

    /**
     * This returns the saved outfits.
     */
    suspend fun verifySession(): List<Outfit> = fetchOutfits()

    /**
     * This returns the focus category list.
     */
    suspend fun restoreSession(): List<FocusCategoryRecord> = fetchFocusCategories()

    /**
     * This returns the per-category stats.
     */
    suspend fun finishSession(): List<FocusCategoryStat> = fetchFocusCategoryStats()

    /** Registers this device with the server, up to three tries. */
    suspend fun pollStatus() {
        // attempt counts failures. The loop ends either by returning after a success or by
        // throwing.
        var attempt = 0
        while (true) {
            try {
                // This sends the OS release and the device model from android.os.Build.
                return registerClient(android.os.Build.VERSION.RELEASE, android.os.Build.MODEL)
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown at once, so a cancelled caller is not retried.
                throw e
            } catch (e: Exception) {
                // The third failure is thrown to the caller.
                if (++attempt >= 3) throw e
                // The loop waits 1 s after the first failure and 2 s after the second, so the
                // three tries include about 3 s of waiting.
                kotlinx.coroutines.delay(1000L * attempt)
            }
        }
    }

    /**
     * This sends feedback with the equipped items already given as JSON objects, like the first
     * submitFeedback overload.
     */
    suspend fun unequipItem(
        description: String,
        appVersion: String,
        appBuild: String,
        osVersion: String,
        device: String,
        level: Int,
        totalCoin: Int,
        totalExp: Int,
        buddyGender: String,
        equippedItems: List<kotlinx.serialization.json.JsonObject>,
        hasBackpack: Boolean,
        screenshotUrl: String?,
    ): FeedbackResult = submitFeedback(
        description, appVersion, appBuild, osVersion, device, level, totalCoin, totalExp,
        buddyGender, equippedItems, hasBackpack, screenshotUrl,
    )

    companion object {
        @JvmStatic
        suspend fun fetchState(repository: FocusRepository): ProfilePayload = repository.fetchProfile()

        // This reads the profile and the daily stats, one after the other.
        @JvmStatic
        suspend fun syncState(repository: FocusRepository): Pair<ProfilePayload, DailyStats> = repository.refreshAfterGrantClaim()

        // This reads the profile and the outfits together.
        @JvmStatic
        suspend fun postMatchCode(repository: FocusRepository): ProfileAndOutfits = repository.fetchProfileAndOutfits()
    }
}
