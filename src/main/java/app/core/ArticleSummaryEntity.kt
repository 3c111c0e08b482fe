package app.core

/** The summary lines of an article, shown one at a time over the scene. */
data class ArticleSummaryEntity(
    val lines: List<String>,
)
