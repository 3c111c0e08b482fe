package app.model

/**
 * A buddy room channel: channel is the name sent to the server when joining, titleKey the text
 * key shown after "#". Saved by name, so the names must stay.
 */
enum class BuddyChannelEvent(val channel: String, val titleKey: String) {
    FOCUS("focus", "专注"),
    ;

    companion object {
        /** The channels in the order the channel picker lays them out. */
        val ordered: List<BuddyChannelEvent> get() = entries
    }
}

typealias BuddyChannel = BuddyChannelEvent

/** The channel a buddy match is made in. */
typealias Mode = BuddyChannelEvent
