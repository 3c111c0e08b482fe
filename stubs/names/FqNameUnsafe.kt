// Renamed kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe (kotlin-reflect): its (fqName, parent, shortName) constructor is private there, so this hands on to the public one, which works out the same parent and short name from the string; fqName = asString().
package names

import kotlin.reflect.jvm.internal.impl.name.Name

/** The FqNameUnsafe of fqName, whose parent and short name are those given. */
@Suppress("UNUSED_PARAMETER")
fun FqNameUnsafe(fqName: String, parent: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe, shortName: Name): kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe =
    kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe(fqName)

/** The dotted name as a string. */
val kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe.fqName: String
    get() = asString()
