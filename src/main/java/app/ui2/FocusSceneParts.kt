package app.ui2

import app.buddy.ActiveFocus
import app.model.BuddyChatMessage
import app.model.BuddyRoomMember
import app.buddy.BuddySession
import app.core.StoredFocusSession

/**
 * The progress a focus stage shows: the [level] reached (how often the quest-clear effect plays) and the
 * [summary] line under the stage (none while null).
 */
data class StageProgress(val level: Int, val summary: String?)

/** The step the membership boost intro reached: 1 once its quest-clear effect was triggered, 2 once the float followed. */
fun MembershipBoostIntroState.currentStep(): Int =
    (if (questClearTrigger > 0) 1 else 0) + (if (floatTrigger > 0) 1 else 0)

/** The room's members, as the travel stage lists them first. */
val BuddySession.entries: List<BuddyRoomMember> get() = members

/** The room's NPC members, listed after [entries]. */
val BuddySession.extraEntries: List<BuddyRoomMember> get() = npcMembers

/** The room's chat messages, marked on the travel stage. */
val BuddySession.markers: List<BuddyChatMessage> get() = messages

/** The stored session behind a running focus. */
val ActiveFocus.details: StoredFocusSession get() = stored

/** When the session started (epoch millis). */
val StoredFocusSession.timestamp: Long get() = startedAtMillis

/** One mote of the focus scene's dust: across at [x] (0..1 of the width), [size] square, rising [speed] times per cycle from [phase]. */
data class FocusDustMote(val x: Float, val size: androidx.compose.ui.unit.Dp, val speed: Float, val phase: Float)

/** The focus scene's dust motes, spread evenly and out of step as the splash's dust is. */
val dustMotes: List<FocusDustMote> = List(14) { index ->
    FocusDustMote(
        (index * 0.137f + 0.05f) % 1f,
        androidx.compose.ui.unit.Dp(2f + index % 3),
        (1 + index % 3).toFloat(),
        (index * 0.61f) % 1f,
    )
}

/** The box stage's layout is the stage progress: [count] plays of the level effect and the badge line. */
typealias StageLayout = StageProgress

/** How often the level effect plays on the box stage. */
val StageProgress.count: Int get() = level

/** The line the box stage's badge shows. */
val StageProgress.selectedSlot: String? get() = summary
