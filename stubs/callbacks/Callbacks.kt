// Renamed kotlin.Function0/Function1 (callbacks.ActionCallback, ValueCallback, ValueChangeCallback): joined to the real types.
package callbacks

typealias ActionCallback = kotlin.Function0<Any?>
typealias ValueCallback = kotlin.Function1<Any?, Any?>
typealias ValueChangeCallback = kotlin.Function1<Any?, Any?>
