package buddy

/** A buddy room channel. */
typealias BuddyChannel = app.model.BuddyChannelEvent
