// Renamed kotlin.reflect.KClass (zd.d_2, the type half of Coil's ComponentRegistry fetcher pairs): joined to the real stdlib type.
package zd

typealias d_2 = kotlin.reflect.KClass<*>
