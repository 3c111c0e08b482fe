// Renamed kotlin-reflect KotlinTypeChecker's static holder (typecheck.TypeComparisons): DEFAULT is the real KotlinTypeChecker.DEFAULT.
package typecheck

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

object TypeComparisons {
    /** KotlinTypeChecker.DEFAULT */
    @JvmField
    val DEFAULT: KotlinTypeChecker = KotlinTypeChecker.DEFAULT
}
