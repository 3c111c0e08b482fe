// Renamed kotlin.reflect.jvm.internal.impl.name.Name (kotlin-reflect): joined to the real class.
package names

typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
