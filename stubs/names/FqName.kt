// Renamed kotlin.reflect.jvm.internal.impl.name.FqName (kotlin-reflect): joined to the real class; unsafe = toUnsafe().
package names

typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName

/** The name as an FqNameUnsafe. */
val kotlin.reflect.jvm.internal.impl.name.FqName.unsafe: kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
    get() = toUnsafe()
