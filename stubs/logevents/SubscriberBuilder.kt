// Stand-in for ML Kit's internal log-event builder (logevents.SubscriberBuilder; no registry serves ML Kit here): keeps the detector type (time) and table (getTable) the code sets on it.
package logevents

class SubscriberBuilder {
    /** The detector type logged (thick or thin). */
    @JvmField
    var time: Any? = null

    /** The table the event carries. */
    @JvmField
    var getTable: Any? = null
}
