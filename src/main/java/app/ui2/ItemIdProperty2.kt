/*
 * Provides one shared property-reference object for the id of an InboxMessage.
 */
package app.ui2

import app.model.InboxMessage
import kotlin.jvm.internal.PropertyReference1Impl

class ItemIdProperty2(
    c: Class<*>,
    s: String,
    s1: String,
    i: Int,
) : PropertyReference1Impl(c, s, s1, i) {
    /**
     * Any argument that is not an InboxMessage makes the cast throw.
     */
    override fun get(o: Any?): Any? = (o as InboxMessage).id

    companion object {
        @JvmField
        val INSTANCE = ItemIdProperty2(InboxMessage::class.java, "id", "getId()Ljava/lang/String;", 0)
    }
}
