/*
 * Gives the locale text type two more names that refer to the same type.
 */
package app.locale

typealias LanguageState = app.util2.LocaleText

typealias AppLanguage = app.util2.LocaleText
