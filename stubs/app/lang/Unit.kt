// Renamed kotlin.Unit (app.lang.Unit; INSTANCE as Java names it): joined to the real object.
package app.lang

typealias Unit = kotlin.Unit

/** Unit.INSTANCE as Java names it. */
val kotlin.Unit.INSTANCE: kotlin.Unit get() = kotlin.Unit
