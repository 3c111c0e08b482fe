// Renamed kotlin.Lazy (ed.j, ed.r_2; `getValue()` = value) and kotlin.Function (ed.f_2): joined to the real types.
package ed

typealias j = kotlin.Lazy<Any?>
typealias r_2 = kotlin.Lazy<Any?>
typealias f_2 = kotlin.Function<Any?>

/** Lazy.value as the Java getter the callers name. */
fun <T> kotlin.Lazy<T>.getValue(): T = value
