package app.core

/** One inbox message as the app snapshot lists it. */
typealias InboxItem = app.model.InboxMessage
