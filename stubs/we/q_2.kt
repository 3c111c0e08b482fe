// Renamed kotlin-reflect JvmAnnotationNames statics (we.q_2; b = the nullable annotations' fq names): hands on to the real set.
package we

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNamesKt
import kotlin.reflect.jvm.internal.impl.name.FqName

object q_2 {
    @JvmField
    val b: Set<FqName> = JvmAnnotationNamesKt.getNULLABLE_ANNOTATIONS()
}
