/*
 * Holds a gender string and a list of integer item values.
 */
package app.core

data class CachedCharacter(val gender: String, val items: List<Int>)
