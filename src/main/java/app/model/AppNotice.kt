package app.model

/** What's new of a version, as the main screen keeps it: the first commit's [WhatsNewInfo]. */
typealias AppNotice = WhatsNewInfo

/** No notes yet (the main screen's start, before its load effect puts this version's notes in). */
fun WhatsNewInfo.Companion.none(): WhatsNewInfo = WhatsNewInfo("", "", emptyList(), emptyList())
