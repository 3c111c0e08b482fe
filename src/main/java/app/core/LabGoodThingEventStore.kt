/*
 * Reads a lab event's armed state from a private preferences file. That state is a trigger second,
 * a pending story found by id in BadgeRepository, and a flag. The first time a pending story is
 * read and has no acquisition record, it is recorded and the flag is stored.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import com.melreno.dazepixel.DazepixelApplication
import kotlin.random.Random

class LabGoodThingEventStore(application: DazepixelApplication) {
    val enabled: Boolean = true
    val random: Random = Random.Default
    val preferences: SharedPreferences =
        application.getSharedPreferences("lab_good_thing_event", Context.MODE_PRIVATE)
    val applicationContext: Context = application.applicationContext
    val storyService: BadgeRepository by lazy { BadgeRepository(applicationContext) }
    val eventSeenStore: GoodThingEventSeenStore by lazy { GoodThingEventSeenStore(applicationContext) }

    /** 発火秒・保留中のストーリー・そのストーリーが新規取得だったかを読み出す。 */
    fun readArmedState(): GoodThingEventState = GoodThingEventState(
        armedAtSecondOfDay = if (preferences.contains(KEY_ARMED_TRIGGER_SECOND)) {
            // The contains check keeps a stored 0 apart from a missing key, which getInt's default
            // alone could not do.
            preferences.getInt(KEY_ARMED_TRIGGER_SECOND, 0)
        } else {
            null
        },
        armedStory = consumePendingStory(),
        lastGenerationWasNew = preferences.getBoolean(KEY_PENDING_WAS_NEW, false),
    )

    fun consumePendingStory(): SpecialEventDef? {
        if (!enabled) return null
        val storyId = preferences.getString(KEY_PENDING_STORY_ID, null) ?: return null
        val def = storyService.findById(storyId) ?: return null
        val seenStore = eventSeenStore
        if (synchronized(seenStore) { seenStore.loadAcquiredAt().containsKey(def.storyId) }.not()) {
            // まだ取得記録が無ければ記録し、新規だったかを保存する。
            val wasNew = eventSeenStore.recordAcquiredAt(def)
            // apply updates the in-memory preferences at once. That is why readArmedState, which
            // calls this first, reads the new flag.
            preferences.edit().putBoolean(KEY_PENDING_WAS_NEW, wasNew).apply()
        }
        return def
    }

    private companion object {
        private const val KEY_ARMED_TRIGGER_SECOND = "armed_trigger_second"
        private const val KEY_PENDING_STORY_ID = "pending_story_id"
        // 保留中のストーリーが新規取得だったか。
        private const val KEY_PENDING_WAS_NEW = "pending_was_new"
    }
}
