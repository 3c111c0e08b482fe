// Renamed kotlin.jvm.functions.Function0/Function1 (callbacks.ActionCallback, ValueCallback, ValueChangeCallback): joined to the real types.
package callbacks

typealias ActionCallback = kotlin.jvm.functions.Function0<Any?>
typealias ValueCallback = kotlin.jvm.functions.Function1<Any?, Any?>
typealias ValueChangeCallback = kotlin.jvm.functions.Function1<Any?, Any?>
