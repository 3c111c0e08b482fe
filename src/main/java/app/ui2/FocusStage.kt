/*
 * Composes one scene stage. It first records whether the column scope and motion changed, then
 * builds a value from the session's entries and extra entries through fd.q_2.T. That value goes to
 * ChatComponents.sceneContent together with the session markers, the title, the travel details'
 * timestamp as group id, the duration and the motion; otherwise the group is skipped.
 */
package app.ui2

import app.buddy.ActiveFocus
import app.buddy.BuddySession
import layout.ColumnReceiver
import pixel.TravelMotion
import runtime.GroupComposer
import app.closures.shouldExecute
import td.s

class FocusStage(
  val session: BuddySession,
  val title: String,
  val travelInfo: ActiveFocus,
  val durationMs: Long,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
  override fun invoke(columnScope: Any?, travelMotion: Any?, composer: Any?, changed: Any?): Any? {
    val scope = columnScope as ColumnReceiver
    val motion = travelMotion as TravelMotion
    val stageComposer = composer as GroupComposer
    val flags = changed as Int
    var dirty: Int
    if ((flags and 6) == 0) {
      dirty = (if (stageComposer.changed(scope)) 4 else 2) or flags
    } else {
      dirty = flags
    }
    if ((flags and 0x30) == 0) {
      dirty = dirty or (if (stageComposer.changed(motion)) 32 else 16)
    }
    if (stageComposer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
      val currentSession = session
      val dashDelegate = fd.q_2.T(currentSession.entries, currentSession.extraEntries)
      val worldState = currentSession.markers
      val groupId = travelInfo.details.timestamp
      // The flags keep the scope's 0xe field and move motion's 0x70 field left by 15 into
      // 0x380000, the seventh argument's slot, so 0x20 becomes 0x100000.
      ChatComponents.sceneContent(
        scope,
        dashDelegate,
        worldState,
        title,
        groupId,
        durationMs,
        motion,
        stageComposer,
        (dirty and 0xe) or ((dirty shl 15) and 0x380000),
      )
    } else {
      stageComposer.skipToGroupEnd()
    }
    return ed.h0_2.a
  }
}
