// Renamed kotlin-reflect ReflectJavaType (df.d_2), the base of the reflected Java types: joined to the real class.
package df

typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
