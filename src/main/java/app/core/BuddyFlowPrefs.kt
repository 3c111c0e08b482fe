package app.core

import android.content.Context
import android.content.SharedPreferences
import app.model.BuddyChannelEvent

/** Stores the buddy-flow channel and room id. */
class BuddyFlowPrefs(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("buddy_flow", Context.MODE_PRIVATE)

    fun clear() = prefs.edit().clear().apply()

    fun saveChannel(channel: BuddyChannelEvent, roomId: Int?) {
        // The constant's name is stored, not its ordinal.
        val editor = prefs.edit().putString("channel", channel.name)
        // A null room id removes the earlier one, so it cannot outlive its channel.
        if (roomId == null) {
            editor.remove("room_id")
        } else {
            editor.putInt("room_id", roomId)
        }
        // commit writes synchronously, unlike apply in clear().
        editor.commit()
    }

    /** Records the channel entered and its room, once joined (null before). */
    fun announce(channel: BuddyChannelEvent, roomId: Int?) = saveChannel(channel, roomId)

    /** Forgets the channel of a join that failed. */
    fun cancel() = clear()
}
