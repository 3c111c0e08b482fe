package app.core

/** One collected happiness event as the collection sync sends it. */
typealias FunpixelEvent = HappinessCollectionRecord
