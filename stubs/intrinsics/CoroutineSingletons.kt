// Renamed kotlin.coroutines.intrinsics.CoroutineSingletons (internal to Kotlin, so a holder of its COROUTINE_SUSPENDED; Java files name the real enum).
package intrinsics

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
