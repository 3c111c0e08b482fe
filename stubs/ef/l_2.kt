// Renamed kotlin-reflect predefinedEnhancementInfo.kt's qualifier constants NULLABLE, NOT_PLATFORM, NOT_NULLABLE (private there): a holder of the same values, built with the real JavaTypeQualifiers as that file builds them.
package ef

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

object l_2 {
    /** NULLABLE */
    @JvmField
    val a = JavaTypeQualifiers(NullabilityQualifier.NULLABLE, null, false, false)

    /** NOT_PLATFORM */
    @JvmField
    val b = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, false, false)

    /** NOT_NULLABLE */
    @JvmField
    val c = JavaTypeQualifiers(NullabilityQualifier.NOT_NULL, null, true, false)
}
