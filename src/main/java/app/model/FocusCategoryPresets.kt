/*
 * Holds seven built-in focus categories and turns a stored category id and an optional custom
 * label into display text.
 */
package app.model

import app.util2.LocaleText

object FocusCategoryPresets {
    val PRESETS: List<FocusCategory> = listOf(
        FocusCategory("focus", "专注", null, "◎", null),
        FocusCategory("study", "学习", null, "▰", null),
        FocusCategory("work", "工作", null, "▣", null),
        FocusCategory("reading", "阅读", null, "▤", null),
        FocusCategory("creation", "创作", null, "✦", null),
        FocusCategory("meditation", "冥想", null, "♧", null),
        FocusCategory("chores", "整理", null, "⌂", null),
    )

    /**
     * The checks run in order: a null id or "uncategorized" gives the localized fallback, then a
     * preset id gives its name, then a non-blank custom label. So ("study", "x") ignores "x", and
     * ("mine", " ") falls back.
     */
    fun resolveLabel(category: String?, customLabel: String?): String {
        if (category == null || category == "uncategorized") {
            return LocaleText.localize("未分类")
        }
        PRESETS.find { it.id == category }?.let {
            return it.displayName
        }
        val custom = customLabel?.takeIf { it.isNotBlank() }
        return custom ?: LocaleText.localize("未分类")
    }

    /** The first preset, the fallback category. */
    fun first(): FocusCategory = PRESETS.first()
}
