package app.core

data class GoodThingStory(
    val id: String,
    val titleZh: String,
    val titleEn: String?,
    val bodyZh: String,
    val bodyEn: String?,
    val categoryId: String,
    val categoryNameZh: String
) {
    /** Resolve a human-readable title in the user's preferred language.
     *  English path falls back to Chinese if the EN value is missing or blank. */
    fun titleFor(english: Boolean): String {
        // The null check lets titleEn smart-cast to String for the return.
        if (english && titleEn != null && !titleEn.isBlank()) return titleEn
        return titleZh
    }
}
