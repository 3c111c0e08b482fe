package app.core

/** The lab event store records seen stories in the happiness collection. */
typealias GoodThingEventSeenStore = HappinessCollectionStore
