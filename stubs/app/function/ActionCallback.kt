// Renamed kotlin.Function0 (app.function.ActionCallback): joined to the real type.
package app.function

typealias ActionCallback = kotlin.Function0<Any?>
