package model

typealias BuddyChannel = app.model.BuddyChannelEvent
