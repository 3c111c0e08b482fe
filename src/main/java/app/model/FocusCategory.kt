package app.model

import app.util2.LocaleText

/** 专注分类 */
data class FocusCategory(
    @JvmField val id: String,
    val titleKey: String? = null,
    val customName: String? = null,
    val iconGlyph: String,
    val customId: String? = null,
) {
    /**
     * A translated title key wins, then the custom name, then the translated fallback label.
     */
    val displayName: String
        get() = titleKey?.let { LocaleText.translate(it) }
            ?: customName
            ?: LocaleText.translate("未分类")

    /** The presets' form: id, title key, an Int that nothing reads (not kept), custom name, glyph, custom id. */
    constructor(id: String, titleKey: String?, value: Int, customName: String?, iconGlyph: String, customId: String?) :
        this(id, titleKey, customName, iconGlyph, customId)

    fun displayName(): String = displayName
}
