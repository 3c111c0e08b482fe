// Renamed kotlin.Unit (ed.h0_2, ed.Unit; `a` = INSTANCE): joined to the real object.
package ed

typealias h0_2 = kotlin.Unit
typealias Unit = kotlin.Unit

/** Unit.INSTANCE under its renamed name `a`. */
val kotlin.Unit.a: kotlin.Unit get() = kotlin.Unit
