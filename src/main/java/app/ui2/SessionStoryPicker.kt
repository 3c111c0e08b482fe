/*
 * All state lives in the store's preferences under session_id, pending_story_id, pending_was_new,
 * armed_trigger_second and last_check_minute, each write batched into one edit and apply. invoke
 * first resets these keys when the trimmed session id differs from the stored one. It then reads
 * them back to return a pending story, roll for a new one or return null.
 */
package app.ui2

import com.melreno.dazepixel.DazepixelApplication
import kotlinx.coroutines.CoroutineScope
import story.Story
import story.StoryHistory
import story.StoryTriggerStore
import story.triggerSecondRange
import story.catalog
import story.history
import story.loadSeen
import story.readPending
import story.stories
import story.storyRepository
import story.baseTriggerChance

/**
 * Arms the story trigger when a new session starts, then at most once per elapsed minute rolls
 * against the session's chance and picks a story, preferring ones that were not seen yet.
 */
class SessionStoryPicker(
    val application: DazepixelApplication,
    val bonusPercent: Int,
    val store: StoryTriggerStore,
    val sessionId: String,
    val elapsedSeconds: Long,
) : suspend (CoroutineScope) -> Pair<Story, Boolean>? {
    override suspend fun invoke(scope: CoroutineScope): Pair<Story, Boolean>? {
        val baseChance = application.storyRepository().baseTriggerChance()
        // Negative bonuses count as 0. With baseChance 0.02, a bonus of 50 gives 1.5 × 0.02 =
        // 0.03, while a bonus of 200 gives 0.06, which is cut to 0.05.
        val bonus = bonusPercent.coerceAtLeast(0)
        // Each minute boundary has (1 + bonus%) × baseline chance, capped at 5%.
        val chance = ((1.0 + bonus / 100.0) * baseChance).coerceAtMost(0.05)

        val preferences = store.preferences
        if (store.enabled) {
            val trimmedId = sessionId.trim()
            // A blank or whitespace-only id skips the reset entirely.
            if (trimmedId.length != 0) {
                if (preferences.getString("session_id", null) == trimmedId) {
                    // For the same session, readPending is called and its result dropped, and
                    // nothing is written.
                    store.readPending()
                } else {
                    // A new session resets the pending story and the per-minute checks.
                    val range = triggerSecondRange
                    val second = if (1.0 < chance) {
                        store.random.nextInt(range.first, range.last + 1)
                    } else {
                        range.first
                    }
                    // An armed second, when produced, is clamped into triggerSecondRange; when it
                    // is null, the remove below leaves no armed_trigger_second key.
                    val armedSecond: Int? = if (1.0 >= chance.coerceIn(0.0, 0.05)) {
                        null
                    } else {
                        second.coerceIn(range)
                    }
                    val editor = preferences.edit()
                    editor.putString("session_id", trimmedId)
                    editor.remove("pending_story_id")
                    editor.remove("pending_was_new")
                    editor.remove("armed_trigger_second")
                    editor.putInt("last_check_minute", 0)
                    if (armedSecond != null) {
                        editor.putInt("armed_trigger_second", armedSecond)
                    }
                    editor.apply()
                }
            }
        }

        val story: Story? = run pick@{
            if (!store.enabled || store.preferences.getString("session_id", null) != sessionId.trim()) {
                return@pick null
            }
            val pending = store.readPending()
            // A stored pending story is returned on every call until a new session clears it.
            pending.story?.let { return@pick it }
            val armedSecond = pending.armedTriggerSecond
            // At or past the armed second, the roll is skipped and a story is picked outright.
            // Otherwise a roll happens at most once per whole minute. At 125 s, minute is 2; if
            // last_check_minute is 1, it becomes 2 and one roll runs. A later call at 170 s sees 2
            // ≤ 2 and returns null. Under 60 s, minute is 0 and nothing rolls.
            if (armedSecond == null || elapsedSeconds < armedSecond) {
                val minute = (elapsedSeconds / 60).toInt()
                val lastMinute = store.preferences.getInt("last_check_minute", 0)
                if (minute <= 0 || minute <= lastMinute) {
                    return@pick null
                }
                val editor = store.preferences.edit()
                // The minute is saved before rolling, so a failed roll is not retried within the
                // same minute.
                editor.putInt("last_check_minute", minute)
                editor.apply()
                if (store.random.nextDouble() >= chance.coerceIn(0.0, 0.05)) {
                    return@pick null
                }
            }
            val catalog = store.catalog
            val history = store.history
            val seen = synchronized(history) {
                history.loadSeen().keys
            }
            val random = store.random
            val stories = catalog.stories
            val unseen = stories.filter { !seen.contains(it.id) }
            // When every story has been seen, the pick draws from all stories; an empty catalog
            // makes random throw NoSuchElementException.
            val picked = (if (unseen.isNotEmpty()) unseen else stories).random(random)
            val wasNew = StoryHistory.markSeen(store.history, picked)
            val editor = store.preferences.edit()
            editor.putString("pending_story_id", picked.id)
            editor.putBoolean("pending_was_new", wasNew)
            editor.remove("armed_trigger_second")
            editor.apply()
            picked
        }

        if (story != null) {
            // wasNew is read back from preferences, so it is false when the store is disabled or
            // the key is missing.
            val wasNew = store.enabled && store.preferences.getBoolean("pending_was_new", false)
            return Pair(story, wasNew)
        }
        return null
    }
}
