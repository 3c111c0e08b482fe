// Renamed kotlin-reflect Java-to-Kotlin class mapping (kotlin.reflect.jvm.internal.impl.builtins.jvm, R8 package he): JavaToKotlinClassMap (d_2) and JavaToKotlinClassMapper (e_2) holders handing on to the real objects.
package he

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

/** JavaToKotlinClassMap (d_2): a = the instance, k = its read-only to mutable map, h = readOnlyToMutable. */
object d_2 {
    @JvmField
    val a: JavaToKotlinClassMap = JavaToKotlinClassMap.INSTANCE

    /** The map's private readOnlyToMutable table, read from the real object. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val k: Map<FqNameUnsafe, FqName> = JavaToKotlinClassMap::class.java.getDeclaredField("readOnlyToMutable")
        .apply { isAccessible = true }
        .get(null) as Map<FqNameUnsafe, FqName>

    @JvmStatic
    fun h(fqNameUnsafe: FqNameUnsafe): FqName? = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqNameUnsafe)
}

/** JavaToKotlinClassMapper (e_2): a = convertReadOnlyToMutable, b = mapJavaToKotlin. */
object e_2 {
    @JvmStatic
    fun a(readOnly: ClassDescriptor): ClassDescriptor = JavaToKotlinClassMapper.INSTANCE.convertReadOnlyToMutable(readOnly)

    @JvmStatic
    fun b(fqName: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? =
        JavaToKotlinClassMapper.INSTANCE.mapJavaToKotlin(fqName, builtIns, null)
}
