package app.scene

/**
 * 像素科普主题
 * PixelInfoTopic
 *
 * @param title 标题
 * @param paragraphs 段落集合
 */
data class PixelInfoTopic(
    val title: String,
    val paragraphs: List<String>
)
