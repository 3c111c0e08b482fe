// Renamed kotlin.Unit (core.Unit; INSTANCE as Java names it): joined to the real object.
package core

typealias Unit = kotlin.Unit

/** Unit.INSTANCE as Java names it. */
val kotlin.Unit.INSTANCE: kotlin.Unit get() = kotlin.Unit
