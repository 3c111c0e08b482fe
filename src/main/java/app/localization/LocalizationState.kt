/*
 * Immutable snapshot read by Localizer.shouldTranslate; systemLanguage matters only when language
 * is SYSTEM.
 */
package app.localization

data class LocalizationState(
    val language: Language,
    val systemLanguage: String,
)
