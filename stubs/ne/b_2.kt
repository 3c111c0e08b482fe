// Renamed kotlin-reflect ReflectKotlinClass (ne.b_2): joined to the real class; its constructor is private, so the call hands on to it by reflection.
package ne

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

typealias b_2 = ReflectKotlinClass

/** ReflectKotlinClass(klass, classHeader) (generic only so it does not clash with the private constructor the typealias shows). */
fun <T : Any> b_2(klass: Class<T>, classHeader: KotlinClassHeader): ReflectKotlinClass {
    val constructor = ReflectKotlinClass::class.java.getDeclaredConstructor(Class::class.java, KotlinClassHeader::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(klass, classHeader)
}
