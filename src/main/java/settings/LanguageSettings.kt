package settings

import app.localization.Localizer

/** Alternate (English) names are shown whenever translation is active. */
object LanguageSettings {
    @JvmStatic
    fun useAltLanguage(): Boolean = Localizer.isTranslationActive
}
