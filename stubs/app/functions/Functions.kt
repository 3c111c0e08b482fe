// Renamed kotlin.jvm.functions.Function0..4 (app.functions.*; ActionCallback = Function0, ValueCallback = Function1, BinaryFunction = Function2): joined to the real types.
package app.functions

typealias Function0<R> = kotlin.jvm.functions.Function0<R>
typealias Function1<P1, R> = kotlin.jvm.functions.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.jvm.functions.Function2<P1, P2, R>
typealias Function4<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
typealias ActionCallback = kotlin.jvm.functions.Function0<Any?>
typealias ValueCallback = kotlin.jvm.functions.Function1<Any?, Any?>
typealias BinaryFunction = kotlin.jvm.functions.Function2<Any?, Any?, Any?>
