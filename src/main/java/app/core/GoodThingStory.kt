package app.core

data class GoodThingStory(
    val id: String,
    val title: String,
    val titleEN: String?,
    val recordZH: String,
    val recordEN: String?,
    @JvmField val categoryId: String,
    val categoryName: String
) {
    /** The id the seen store and the collection key the story by. */
    @JvmField val storyId: String = id

    /** Resolve a human-readable title in the user's preferred language.
     *  English path falls back to Chinese if the EN value is missing or blank. */
    fun titleFor(english: Boolean): String {
        // The null check lets titleEN smart-cast to String for the return.
        if (english && titleEN != null && !titleEN.isBlank()) return titleEN
        return title
    }
}
