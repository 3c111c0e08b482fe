package util

import app.localization.Localizer

/** The Chinese source text through the translation table. */
fun localeText(chinese: String): String = Localizer.localize(chinese)

/** The Chinese text, or the English one while translation is active. */
fun bilingualText(chinese: String, english: String): String =
    if (Localizer.isTranslationActive) english else chinese
