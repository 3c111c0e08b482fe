// Renamed kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.FqName (app.naming.FqName): joined to the real class.
package app.naming

typealias FqName = kotlin.reflect.jvm.internal.impl.name.FqName
