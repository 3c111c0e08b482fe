// Stand-in for kotlin-reflect's error types (kotlin.reflect.jvm.internal.impl.types.error, R8 package gg: ErrorTypeKind k_2, ErrorUtils l_2): kotlin-reflect is not on the class path, so an error type is a plain simple type carrying its message.
package gg

import eg.d0_2
import eg.k0_2
import eg.p0_2

/** ErrorTypeKind (k_2): the kinds the Java type resolver reports, with their message formats. */
enum class k_2(@JvmField val debugMessage: String) {
    UNRESOLVED_JAVA_CLASS("Unresolved java class %s"),
    MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER("Missed a type argument for a type parameter %s"),
}

/** An error type: no parameters, no annotations, [message] as its text. */
class ErrorTypeStandIn(@JvmField val kind: k_2, @JvmField val message: String, @JvmField val nullable: Boolean) : d0_2() {
    private val constructor = object : p0_2 {
        override fun getParameters(): List<Any?> = emptyList()

        override fun toString(): String = message
    }

    override fun B0_2(nullable: Boolean): d0_2 = if (nullable == this.nullable) this else ErrorTypeStandIn(kind, message, nullable)

    override fun f0(): k0_2 = k0_2(null)

    override fun u0(): p0_2 = constructor

    override fun toString(): String = message + (if (nullable) "?" else "")
}

/** ErrorUtils (l_2). */
object l_2 {
    /** ErrorUtils.createErrorType(kind, formatParams): an error type with the kind's message. */
    @JvmStatic
    fun c(kind: k_2, vararg formatParams: String): d0_2 =
        ErrorTypeStandIn(kind, "[Error type: " + String.format(kind.debugMessage, *formatParams) + "]", false)
}
