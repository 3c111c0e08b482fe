package i18n

import app.util2.LocaleText

typealias Localization = LocaleText

fun isEnglish(): Boolean = LocaleText.isEnglish()
