// Renamed kotlin.Function0..4 (app.func.*; ActionCallback = Function0, ValueCallback = Function1, ContentFunction = Function3): joined to the real types.
package app.func

typealias Function0<R> = kotlin.Function0<R>
typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias Function4<P1, P2, P3, P4, R> = kotlin.Function4<P1, P2, P3, P4, R>
typealias ActionCallback = kotlin.Function0<Any?>

/** kotlin.Function3 (a composable content lambda: scope, composer, changed). */
typealias ContentFunction = kotlin.Function3<Any?, Any?, Any?, Any?>
