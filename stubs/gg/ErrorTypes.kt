// Renamed kotlin-reflect error types (kotlin.reflect.jvm.internal.impl.types.error, R8 package gg: ErrorTypeKind k_2, ErrorUtils l_2): joined to the real kotlin-reflect classes.
package gg

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/** ErrorTypeKind (k_2). */
typealias k_2 = ErrorTypeKind

/** ErrorUtils (l_2): c = createErrorType(kind, formatParams). */
object l_2 {
    @JvmStatic
    fun c(kind: ErrorTypeKind, vararg formatParams: String): ErrorType = ErrorUtils.createErrorType(kind, *formatParams)
}
