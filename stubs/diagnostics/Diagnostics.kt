// Renamed kotlin.jvm.internal.Intrinsics (diagnostics.Diagnostics, from an R8 outline that then builds a NoWhenBranchMatchedException): record is throwUninitializedPropertyAccessException.
package diagnostics

object Diagnostics {
    /** Intrinsics.throwUninitializedPropertyAccessException(propertyName): a lateinit property read before it was set. */
    @JvmStatic
    fun record(propertyName: String) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName)
    }
}
