// Renamed kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement (kotlin-reflect's marker of reflected Java declarations, which ReflectJavaPackage implements): joined to the real interface.
package reflection

typealias ReflectDeclaration = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement
