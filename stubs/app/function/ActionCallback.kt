// Renamed kotlin.jvm.functions.Function0 (app.function.ActionCallback): joined to the real type.
package app.function

typealias ActionCallback = kotlin.jvm.functions.Function0<Any?>
