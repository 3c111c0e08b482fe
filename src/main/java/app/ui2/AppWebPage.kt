/*
 * Holds a web page's title and URL as an immutable value type.
 */
package app.ui2

data class AppWebPage(val title: String, val url: String)
