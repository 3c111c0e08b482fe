// Stand-in for a renamed kotlin-reflect internal (app.accessapp.PermissionGate) whose lambda R8 merged into the app's ReceiverCallbackAdapter (its last branch): the mutability an annotation gives a Java type, read through the real JavaTypeEnhancementState's report level; no caller of the app builds that branch.
package app.accessapp

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

class PermissionGate(val settings: Settings) {
    constructor(state: JavaTypeEnhancementState) : this(Settings(state.getReportLevelForAnnotation))

    /** The report level of each annotation name. */
    class Settings(val provider: (FqName) -> ReportLevel)

    companion object {
        /** The name of an annotation, null for anything else. */
        @JvmStatic
        fun fqNameOf(annotation: Any): FqName? = (annotation as? AnnotationDescriptor)?.fqName
    }
}

/** A report level that only warns: the rule it gives holds for warnings only. */
fun ReportLevel.isEmpty(): Boolean = isWarning
