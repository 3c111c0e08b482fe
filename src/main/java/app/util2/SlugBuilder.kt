package app.util2

/** [LabelFormatter.format] as the focus reward names it: the name of an "extract_stat" item. */
object SlugBuilder {
    fun build(level: String, styleName: String, sceneName: String?): String =
        LabelFormatter.format(level, styleName, sceneName)
}
