// Renamed kotlinx.coroutines.internal names (dh.t_2 Symbol, dh.b_2 OnUndeliveredElementKt; internal to the library): joined to the real ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package dh

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.callUndeliveredElement

typealias t_2 = kotlinx.coroutines.internal.Symbol

object b_2 {
    /** callUndeliveredElement(handler, element, context): runs the undelivered-element handler, reporting its failure to the context. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(handler: Any?, element: Any?, context: CoroutineContext) {
        (handler as (Any?) -> Unit).callUndeliveredElement(element, context)
    }
}
