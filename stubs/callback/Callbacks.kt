// Renamed kotlin.Function0/Function1 (callback.ActionCallback, callback.ValueCallback): joined to the real types.
package callback

typealias ActionCallback = kotlin.Function0<Any?>
typealias ValueCallback = kotlin.Function1<Any?, Any?>
