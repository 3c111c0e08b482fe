// Renamed kotlin-reflect ReadKotlinClassHeaderAnnotationVisitor (gf.g_2): a subclass of the real visitor whose members read and write the real (private) fields by reflection, the only way to reach them.
package gf

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.ReadKotlinClassHeaderAnnotationVisitor
import kotlin.reflect.jvm.internal.impl.name.ClassId

/**
 * Subclasses the real header visitor and reads and writes its private fields by reflection; each
 * property looks its field up by name on every get or set, through the shared cache below.
 */
open class g_2 : ReadKotlinClassHeaderAnnotationVisitor() {

    /** metadataVersionArray. */
    var V: IntArray?
        get() = field("metadataVersionArray").get(this) as IntArray?
        set(value) = field("metadataVersionArray").set(this, value)

    /** extraString. */
    var W: String?
        get() = field("extraString").get(this) as String?
        set(value) = field("extraString").set(this, value)

    /** extraInt. */
    var X: Int
        get() = field("extraInt").getInt(this)
        set(value) = field("extraInt").setInt(this, value)

    /** data. */
    @Suppress("UNCHECKED_CAST")
    var Y: Array<String>?
        get() = field("data").get(this) as Array<String>?
        set(value) = field("data").set(this, value)

    /** strings. */
    @Suppress("UNCHECKED_CAST")
    var Z: Array<String>?
        get() = field("strings").get(this) as Array<String>?
        set(value) = field("strings").set(this, value)

    /** incompatibleData. */
    @Suppress("UNCHECKED_CAST")
    var a0: Array<String>?
        get() = field("incompatibleData").get(this) as Array<String>?
        set(value) = field("incompatibleData").set(this, value)

    /** headerKind. */
    var b0: KotlinClassHeader.Kind?
        get() = field("headerKind").get(this) as KotlinClassHeader.Kind?
        set(value) = field("headerKind").set(this, value)

    /** serializedIrFields. */
    @Suppress("UNCHECKED_CAST")
    var c0: Array<String>?
        get() = field("serializedIrFields").get(this) as Array<String>?
        set(value) = field("serializedIrFields").set(this, value)

    companion object {
        private val fields = HashMap<String, Field>()

        // Looks each name up once, under the map's lock; a name the loaded class does not declare
        // throws NoSuchFieldException and is not cached.
        internal fun field(name: String): Field = synchronized(fields) {
            fields.getOrPut(name) {
                ReadKotlinClassHeaderAnnotationVisitor::class.java.getDeclaredField(name).apply { isAccessible = true }
            }
        }

        /** IGNORE_OLD_METADATA. */
        @JvmStatic
        val d0: Boolean
            get() = field("IGNORE_OLD_METADATA").getBoolean(null)

        /** HEADER_KINDS: the old header annotations' class ids and their kinds. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        val e0: Map<ClassId, KotlinClassHeader.Kind>
            get() = field("HEADER_KINDS").get(null) as Map<ClassId, KotlinClassHeader.Kind>
    }
}
