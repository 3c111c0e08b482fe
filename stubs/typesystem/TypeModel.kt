// Renamed kotlin.reflect.jvm.internal.impl.types.KotlinType (kotlin-reflect's type model, typesystem.TypeModel): joined to the real class.
package typesystem

typealias TypeModel = kotlin.reflect.jvm.internal.impl.types.KotlinType
