// Renamed androidx.compose.ui.text.intl Locale (a5.a_2) and LocaleList (a5.b_2), as the app's copy of AndroidLocaleDelegate builds them from the platform locales: joined to the real classes.
@file:Suppress("UNCHECKED_CAST")
package a5

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

/** Its constructor from the platform locale is the one called. */
typealias a_2 = Locale

typealias b_2 = LocaleList

/** LocaleList(localeList). */
fun b_2(locales: List<*>): LocaleList = LocaleList(locales as List<Locale>)
