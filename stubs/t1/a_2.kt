// Renamed androidx.compose.foundation.layout.internal.InlineClassHelperKt (Kotlin-internal in the library): the same throw helper.
package t1

object a_2 {
    /** throwIllegalArgumentException(message). */
    @JvmStatic fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}
