// Renamed androidx.emoji2 EmojiSpan (app.leaderboard.y_2, R8-moved into an app package; the span EmojiCompat's delete handling looks for): joined to the real class.
package app.leaderboard

typealias y_2 = androidx.emoji2.text.EmojiSpan
