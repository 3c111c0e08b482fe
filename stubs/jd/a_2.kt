// Renamed kotlin.coroutines.intrinsics.CoroutineSingletons (internal to Kotlin, so a holder of its COROUTINE_SUSPENDED).
package jd

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
