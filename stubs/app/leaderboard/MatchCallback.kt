// Stand-in for androidx.emoji2's package-private EmojiProcessor.EmojiProcessCallback, the callback
// R8 merged into app.leaderboard.LeaderboardClient: onMatch is handleEmoji, result is getResult.
package app.leaderboard

interface MatchCallback {
    fun result(): Any

    fun onMatch(sequence: CharSequence, start: Int, end: Int, metadata: MatchMetadata): Boolean
}
