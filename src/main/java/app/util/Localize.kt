/*
 * A top-level shortcut to LocaleText.localize for callers in app.util.
 */
package app.util

import app.util2.LocaleText

fun localize(text: String, vararg args: Any?): String = LocaleText.localize(text, *args)
