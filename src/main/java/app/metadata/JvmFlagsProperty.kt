/*
 * A mutable property reference named jvmFlags whose get and set both go through o6_2.b on a b1_2
 * receiver, reading or writing its a field; INSTANCE is the shared reference.
 */
package app.metadata

import app.lifecycle.a
import app.lifecycle.o6_2
import kotlin.jvm.internal.MutablePropertyReference1Impl
import re.b1_2

class JvmFlagsProperty(owner: Class<*>?, name: String, signature: String?, flags: Int) :
    MutablePropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return o6_2.b(receiver as b1_2).a
    }

    override fun set(receiver: Any?, value: Any?) {
        // Any Number is truncated by toInt, so 3.9 stores 3.
        o6_2.b(receiver as b1_2).a = (value as Number).toInt()
    }
    companion object {
        @JvmField
        val INSTANCE: JvmFlagsProperty =
            JvmFlagsProperty(ue.b_2::class.java, "jvmFlags", "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1)
    }
}
