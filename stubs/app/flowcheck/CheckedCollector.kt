// Renamed kotlinx.coroutines SafeCollector (app.flowcheck.CheckedCollector; collectContext is its real field) and CoroutineContext.get (elementFor): joined to the real class and function.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.flowcheck

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.flow.internal.SafeCollector (CheckedCollector). */
typealias CheckedCollector = kotlinx.coroutines.flow.internal.SafeCollector<*>

/** CoroutineContext.get(key) (elementFor). */
fun CoroutineContext.elementFor(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
