/*
 * Reports whether the app shows English, by asking LocaleText.
 */
package localization

import app.util2.LocaleText

fun isEnglish(): Boolean = LocaleText.isEnglish()
