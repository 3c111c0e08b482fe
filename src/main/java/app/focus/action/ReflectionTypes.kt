/*
 * Holds shared reflection constants, built once when the object is first used: the types of Any,
 * nullable Any, Cloneable and Serializable, plus one lookup prototype info.
 */
package app.focus.action

import collect.CollectionDefaults
import common.BaseType
import java.io.Serializable
import kotlin.reflect.typeOf
import prototypes.LookupPrototypeInfo
import reflection.ReflectType

object ReflectionTypes {

    @JvmField
    val anyType: ReflectType = typeOf<Any>()

    @JvmField
    val nullableAnyType: ReflectType = typeOf<Any?>()

    @JvmField
    val cloneableType: ReflectType = typeOf<Cloneable>()

    @JvmField
    val serializableType: ReflectType = typeOf<Serializable>()

    /**
     * Takes VOID_SECONDARY as its last argument, and that supplier yields Void.TYPE when invoked.
     */
    @JvmField
    val prototypeInfo = LookupPrototypeInfo(BaseType::class, CollectionDefaults, false, CollectionDefaults, null, false, false, false, null, VoidTypeSupplier.VOID_SECONDARY)
}
