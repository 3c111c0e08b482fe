// Renamed Kotlin precondition holder (results.ResultChecks.check, as the merged helper class calls it on a registration result): Kotlin's check.
package results

object ResultChecks {
    @JvmStatic
    fun check(value: Boolean) = kotlin.check(value)
}
