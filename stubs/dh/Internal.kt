// Renamed kotlinx.coroutines.internal / kotlin names (dh.x_2 NoWhenBranchMatchedException, dh.n_2 MainDispatcherLoader): joined to the real ones.
package dh

import kotlinx.coroutines.MainCoroutineDispatcher

typealias x_2 = kotlin.NoWhenBranchMatchedException

/** NoWhenBranchMatchedException raised by a `when` over an enum ordinal (the int is that ordinal). */
fun x_2(ordinal: Int): kotlin.NoWhenBranchMatchedException = kotlin.NoWhenBranchMatchedException()

/** MainDispatcherLoader: `a` = the main dispatcher. */
object n_2 {
    @JvmField
    val a: MainCoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
}

/** MainCoroutineDispatcher.immediate under its renamed name. */
val MainCoroutineDispatcher.a0: MainCoroutineDispatcher get() = immediate
