// Renamed kotlin.Unit (app.kotlin.Unit; INSTANCE as Java names it): joined to the real object.
package app.kotlin

typealias Unit = kotlin.Unit

/** Unit.INSTANCE as Java names it. */
val kotlin.Unit.INSTANCE: kotlin.Unit get() = kotlin.Unit
