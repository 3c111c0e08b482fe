// Renamed kotlin-reflect names (kotlin.reflect.jvm.internal.impl.name, R8 package nf): ClassId (b_2) and FqName (c_2) joined to the real classes; Name.identifier (e_2.e), Name.asString (b), FqName.parent (b), FqName.toUnsafe (a) and FqNameUnsafe.shortName (g) handed on.
package nf

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name

/** ClassId (b_2). */
typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId

/** FqName (c_2). */
typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName

/** Name's static factory (e_2): e = identifier. */
object e_2 {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}

/** Name.asString (b). */
fun Name.b(): String = asString()

/** FqName.parent (b). */
fun FqName.b(): FqName = parent()

/** FqName's unsafe form (a). */
val FqName.a: FqNameUnsafe
    get() = toUnsafe()

/** FqNameUnsafe.shortName (g). */
fun FqNameUnsafe.g(): Name = shortName()
