// Renamed JvmProtoBufUtil of the Kotlin metadata (mf.g_2; g = readClassDataFrom, i = readPackageDataFrom): hands on to kotlin-reflect's copy.
package mf

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

object g_2 {
    /** JvmProtoBufUtil.readClassDataFrom(data1, data2). */
    @JvmStatic
    fun g(data: Array<String>, strings: Array<String>): Pair<JvmNameResolver, ProtoBuf.Class> =
        JvmProtoBufUtil.readClassDataFrom(data, strings)

    /** JvmProtoBufUtil.readPackageDataFrom(data1, data2). */
    @JvmStatic
    fun i(data: Array<String>, strings: Array<String>): Pair<JvmNameResolver, ProtoBuf.Package> =
        JvmProtoBufUtil.readPackageDataFrom(data, strings)
}
