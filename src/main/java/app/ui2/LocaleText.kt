/*
 * Makes app.util2.LocaleText usable here under the same short name.
 */
package app.ui2

typealias LocaleText = app.util2.LocaleText
