// Renamed kotlin.Unit (lang.Unit; INSTANCE as Java names it): joined to the real object.
package lang

typealias Unit = kotlin.Unit

/** Unit.INSTANCE as Java names it. */
val kotlin.Unit.INSTANCE: kotlin.Unit get() = kotlin.Unit
