// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer as MatchCallback sees it: its cache
// flags, whose 0x4 bit marks an excluded emoji (the real field and setter are not public).
package app.leaderboard

class MatchMetadata {
    var flags: Int = 0
}
