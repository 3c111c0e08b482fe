// R8 name a0.i3_2 for a one-argument Kotlin function type that R8 narrowed its callers to (invoke on an item and on a Throwable): joined to kotlin's Function1.
package a0

typealias i3_2 = (Any?) -> Any?
