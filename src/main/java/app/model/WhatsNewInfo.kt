package app.model

/**
 * Data class for "What's New" version update information
 */
data class WhatsNewInfo(
    val previous: String,
    val current: String,
    val itemsZh: List<String>,
    val itemsEn: List<String>
) {
    /** The version these notes are for, as the seen-version check compares it. */
    val currentVersion: String get() = current

    /** The version these notes are for, as the seen-version store keeps it. */
    val version: String get() = current

    /**
     * Edit both version strings and both item lists together; each itemsEn entry translates the
     * itemsZh entry at the same position.
     */
    companion object {
        /**
         * Current version's update notes
         */
        val CURRENT_INFO = WhatsNewInfo(
            previous = "1.1.12",
            current = "1.1.13",
            itemsZh = listOf(
                "📦 设置页新增检查更新，可直接下载新版"
            ),
            itemsEn = listOf(
                "📦 Check for updates and download new versions in Settings"
            )
        )
    }
}
