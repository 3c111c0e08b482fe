// Renamed kotlin.Function0..4 (td.a_2, k_2, n_2, o_2, p_2 and td.Function0/1/2): joined to the real types.
package td

typealias a_2 = kotlin.Function0<Any?>
typealias k_2 = kotlin.Function1<Any?, Any?>
typealias n_2 = kotlin.Function2<Any?, Any?, Any?>
typealias o_2 = kotlin.Function3<Any?, Any?, Any?, Any?>
typealias p_2 = kotlin.Function4<Any?, Any?, Any?, Any?, Any?>
typealias Function0 = kotlin.Function0<Any?>
typealias Function1 = kotlin.Function1<Any?, Any?>
typealias Function2 = kotlin.Function2<Any?, Any?, Any?>

/** Function4.invoke under its renamed name `s`. */
fun kotlin.Function4<Any?, Any?, Any?, Any?, Any?>.s(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
    invoke(p1, p2, p3, p4)
