package catalog

/** The collectibles a collection's progress counts against: the avatar catalogue. */
typealias Collectibles = app.core.AvatarCatalog
