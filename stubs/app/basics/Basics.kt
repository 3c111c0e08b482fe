// Renamed kotlin.Unit (app.basics.UnitValue, its INSTANCE as instance) and kotlin.Pair (app.basics.ValuePair): joined to the real types.
package app.basics

typealias UnitValue = kotlin.Unit

/** Unit.INSTANCE. */
val kotlin.Unit.instance: kotlin.Unit get() = kotlin.Unit

typealias ValuePair<A, B> = kotlin.Pair<A, B>
