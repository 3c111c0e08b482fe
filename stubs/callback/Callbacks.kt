// Renamed kotlin.jvm.functions.Function0/Function1 (callback.ActionCallback, callback.ValueCallback): joined to the real types.
package callback

typealias ActionCallback = kotlin.jvm.functions.Function0<Any?>
typealias ValueCallback = kotlin.jvm.functions.Function1<Any?, Any?>
