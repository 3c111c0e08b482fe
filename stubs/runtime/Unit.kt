// Renamed kotlin.Unit (runtime.Unit; INSTANCE as Java names it): joined to the real object.
package runtime

typealias Unit = kotlin.Unit

/** Unit.INSTANCE as Java names it. */
val kotlin.Unit.INSTANCE: kotlin.Unit get() = kotlin.Unit
