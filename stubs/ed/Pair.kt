// Renamed kotlin.Pair (ed.m_2; `V` = first, `W` = second): joined to the real class.
package ed

typealias m_2 = kotlin.Pair<Any?, Any?>

/** Pair.first under its renamed name. */
val kotlin.Pair<*, *>.V: Any? get() = first

/** Pair.second under its renamed name. */
val kotlin.Pair<*, *>.W: Any? get() = second
