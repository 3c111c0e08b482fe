package story

import app.core.BadgeRepository
import app.core.CharacterRepository
import app.core.GoodThingEventSeenStore
import app.core.GoodThingStory
import app.core.LabGoodThingEventStore
import app.core.RangeHolder

// The good-thing story trigger of a focus session under the names the session's story picker uses.

/** A good-thing story. */
typealias Story = GoodThingStory

/** Where the trigger keeps its session state (preferences, random source, catalog and seen history). */
typealias StoryTriggerStore = LabGoodThingEventStore

/** The seconds of a session within which the story trigger is armed. */
val triggerSecondRange: IntRange get() = RangeHolder.range

/** The trigger's pending state: the story picked this session, if any, and the armed trigger second. */
class PendingStory(val story: Story?, val armedTriggerSecond: Int?)

/** Reads the pending story (looked up in the catalog) and the armed second; neither is changed. */
fun StoryTriggerStore.readPending(): PendingStory {
    val storyId = preferences.getString("pending_story_id", null)
    val armed = if (preferences.contains("armed_trigger_second")) preferences.getInt("armed_trigger_second", 0) else null
    return PendingStory(storyId?.let { catalog.findById(it) }, armed)
}

/** The story catalog. */
val StoryTriggerStore.catalog: BadgeRepository get() = storyService

/** Which stories were seen, and when. */
val StoryTriggerStore.history: GoodThingEventSeenStore get() = eventSeenStore

/** Every story of the catalog. */
val BadgeRepository.stories: List<Story> get() = badges

/** The seen stories by id. */
fun GoodThingEventSeenStore.loadSeen(): Map<String, *> = loadAcquiredAt()

/** Recording stories as seen. */
object StoryHistory {
    /** Records [story] as seen in [history]; true when it was not seen before. */
    @JvmStatic
    fun markSeen(history: GoodThingEventSeenStore, story: Story): Boolean = synchronized(history) {
        history.recordAcquiredAt(story)
    }
}

/** The story settings: the app config's good-thing probability, read through the app's repository (0.5 without a config). */
suspend fun CharacterRepository.baseTriggerChance(): Double = getAlpha()

/** The repository that serves the app config. */
fun com.melreno.dazepixel.DazepixelApplication.storyRepository(): CharacterRepository = spriteLoader
