package app.model

/**
 * The release notes the main screen shows once per set of notes (the app config's releaseNotes);
 * [key] tells a set already seen from a new one.
 */
data class AppNotice(val notes: List<String>) {
    val key: String get() = notes.joinToString("\n").hashCode().toString()

    fun isEmpty(): Boolean = notes.isEmpty()

    companion object {
        /** No notes to show. */
        @JvmStatic
        fun none(): AppNotice = AppNotice(emptyList())
    }
}
