/*
 * Reads a class's declared annotations into one shared accumulator and, once all are read, builds
 * a header from it or returns null. Each annotation picks a visitor by its identifier's name, and
 * AnnotationReader feeds the annotation into that visitor.
 */
package app.util2

import kf.b
import oe.a

object KotlinMetadataReader {

    fun readKotlinHeader(klass: Class<*>): ne.b_2? {
        val metadataAccumulator = gf.g_2()
        for (annotation in klass.declaredAnnotations) {
            val annotationClass = annotation.annotationClass.java
            val classId = oe.d_2.a(annotationClass)
            val fqName = classId.a()
            val visitor: ff.m_2? = if (fqName == we.v_2.a) {
                gf.e_2(metadataAccumulator, 0)
            } else if (fqName == we.v_2.q) {
                x7.n_2(16, metadataAccumulator)
            } else {
                // Other annotations count only when gf.g_2.d0 is false and no kind has been set
                // yet; the first whose identifier is a key of gf.g_2.e0 sets the kind.
                if (!gf.g_2.d0 && metadataAccumulator.b0 == null) {
                    val kind = gf.g_2.e0[classId]
                    if (kind != null) {
                        metadataAccumulator.b0 = kind
                        gf.e_2(metadataAccumulator, 1)
                    } else null
                } else null
            }
            if (visitor != null) {
                AnnotationReader.readAnnotation(visitor, annotation, annotationClass)
            }
        }
        val expectedVersion = kf.f_2.g
        val header = run {
            val headerKind = metadataAccumulator.b0
            val versionArray = metadataAccumulator.V
            // No header is built unless both the kind and the version array were filled in.
            if (headerKind == null || versionArray == null) null
            else {
                val boolean = (metadataAccumulator.X and 8) != 0 || false
                val flags = kf.f_2(versionArray, boolean)
                // When the version check against kf.f_2.g fails, Y moves to a0 and Y is cleared;
                // when it passes, the three listed kinds without Y make the whole function return
                // null.
                if (!flags.b(expectedVersion)) {
                    metadataAccumulator.a0 = metadataAccumulator.Y
                    metadataAccumulator.Y = null
                } else {
                    val kind = headerKind
                    if ((kind == gf.a_2.CLASS || kind == gf.a_2.FILE_FACADE || kind == gf.a_2.MULTIFILE_CLASS_PART) && metadataAccumulator.Y == null) {
                        return null
                    }
                }

                val extraData = metadataAccumulator.c0
                if (extraData != null) {
                    mf.a_2.a(extraData)
                }
                gf.b_2(
                    headerKind,
                    flags,
                    metadataAccumulator.Y,
                    metadataAccumulator.a0,
                    metadataAccumulator.Z,
                    metadataAccumulator.W,
                    metadataAccumulator.X
                )
            }
        }

        return header?.let { ne.b_2(klass, it) }
    }

}
