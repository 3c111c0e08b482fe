package app.core

/** Looks up the happiness badges of a category. */
typealias BadgeResolver = BadgeRepository
