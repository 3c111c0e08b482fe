/*
 * Groups a buddy channel event, optional room id, companion names and the companion and chat
 * message counts.
 */
package app.model

data class FocusBuddySummary(
    val channel: BuddyChannelEvent,
    val roomId: Int?,
    val companionNames: List<String>,
    val companionCount: Int,
    val chatMessageCount: Int,
)
