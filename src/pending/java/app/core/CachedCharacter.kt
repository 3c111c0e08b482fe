package app.core

internal data class CachedCharacter(val gender: String, val items: List<Int>)
