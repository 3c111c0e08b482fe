// kotlin.Metadata's fields under their JVM names (d1, d2, mv, xs, xi), as the decompiled callers read them: each hands on to the real property.
package mf

/** Metadata.data1. */
fun Metadata.d1(): Array<String> = data1

/** Metadata.data2. */
fun Metadata.d2(): Array<String> = data2

/** Metadata.metadataVersion. */
fun Metadata.mv(): IntArray = metadataVersion

/** Metadata.extraString. */
fun Metadata.xs(): String = extraString

/** Metadata.extraInt. */
fun Metadata.xi(): Int = extraInt
