package settings

import app.localization.Localizer

/** The language choice as screens read it: English whenever translation is active. */
object LanguagePrefs {
    @JvmStatic
    fun isEnglish(): Boolean = Localizer.isTranslationActive
}
