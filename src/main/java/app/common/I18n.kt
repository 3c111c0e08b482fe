/*
 * Thin forwards to LocaleText; each passes its text and spread varargs unchanged.
 */
package app.common

import app.util2.LocaleText

typealias I18n = LocaleText

fun localized(text: String, vararg args: Any?): String = LocaleText.localized(text, *args)

fun translate(text: String, vararg args: Any?): String = LocaleText.translate(text, *args)

fun bilingual(chinese: String, english: String, vararg args: Any?): String = LocaleText.bilingual(chinese, english, *args)
