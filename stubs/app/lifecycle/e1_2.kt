// Stand-in for kotlin-reflect's JvmMemberSignature (kotlin.reflect.jvm.internal.impl.km.jvm): the real class is sealed, so ColonSignature/ConcatSignature (its Field/Method forms) can't extend it; a plain base with the members they override.
package app.lifecycle

abstract class e1_2 {
    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int

    abstract override fun toString(): String
}
