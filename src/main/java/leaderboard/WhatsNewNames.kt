package leaderboard

import app.model.WhatsNewInfo

// The update notes dialog reads the notes under these names.

/** The version updated from. */
val WhatsNewInfo.fromVersion: String get() = previous

/** The version updated to. */
val WhatsNewInfo.toVersion: String get() = current

val WhatsNewInfo.notesEn: List<String> get() = itemsEn

val WhatsNewInfo.notesZh: List<String> get() = itemsZh
