// Stand-in for ML Kit's internal log event built from a SubscriberBuilder (logevents.Subscriber; no registry serves ML Kit here): holds the builder's fields and the flags it was made with.
package logevents

class Subscriber(builder: SubscriberBuilder, @JvmField val flags: Int) {
    @JvmField
    val time: Any? = builder.time

    @JvmField
    val table: Any? = builder.getTable
}
