// Renamed kotlin-reflect JvmAnnotationNames statics (we.v_2; a = METADATA_FQ_NAME, q = SERIALIZED_IR_FQ_NAME): hands on to the real fields.
package we

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object v_2 {
    /** kotlin.Metadata. */
    @JvmField
    val a: FqName = JvmAnnotationNames.METADATA_FQ_NAME

    /** kotlin.jvm.internal.SerializedIr. */
    @JvmField
    val q: FqName = JvmAnnotationNames.SERIALIZED_IR_FQ_NAME
}
