/*
 * Persists, per story id, the time it was first acquired, as one JSON map stored under a single
 * SharedPreferences key. Every method reloads and reparses that map, and recording is a
 * synchronized read-modify-write, so two calls on the same instance cannot drop each other's
 * entry.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.serialization.encodeToString

// 「やってよかった」コレクションの獲得記録を SharedPreferences に永続化する。
class HappinessCollectionStore(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("happiness_collection", Context.MODE_PRIVATE)

    /** 獲得済み記録を storyId → 獲得時刻（エポック秒）の形式で返す。 */
    @Synchronized
    fun loadAcquiredAt(): Map<String, Double> =
        ContentParsers.parseValueMap(preferences.getString("happiness.collection.acquiredAt.v1", null))

    /**
     * 獲得（解放）を記録。既に同じIDが記録済みなら無視。
     * 新規記録があれば true。
     */
    @Synchronized
    fun recordAcquiredAt(story: GoodThingStory): Boolean {
        // Seconds with a millisecond fraction, e.g. 1,700,000,000,123 ms gives 1700000000.123.
        val now = System.currentTimeMillis() / 1000.0
        val map = loadAcquiredAt().toMutableMap()
        // Returning before the edit keeps the first acquisition time and skips the write.
        if (map.containsKey(story.id)) return false
        map[story.id] = now
        preferences.edit {
            putString(
                "happiness.collection.acquiredAt.v1",
                ContentParsers.json.encodeToString(map),
            )
        }
        return true
    }

    @Synchronized
    fun toEntryList(): List<HappinessCollectionRecord> {
        return loadAcquiredAt().map { (id, at) ->
            HappinessCollectionRecord(eventId = id, acquiredAt = at)
        }
    }
}
