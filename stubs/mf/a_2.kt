// Renamed BitEncoding of the Kotlin metadata (mf.a_2; a = decodeBytes): hands on to kotlin-reflect's copy.
package mf

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.BitEncoding

object a_2 {
    /** BitEncoding.decodeBytes(data): the bytes packed into the metadata strings. */
    @JvmStatic
    fun a(data: Array<String>): ByteArray = BitEncoding.decodeBytes(data)
}
