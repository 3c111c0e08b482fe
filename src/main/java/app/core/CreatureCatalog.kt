package app.core

/** The creature catalog under the name the collection sync reads it by. */
typealias CreatureCatalog = AvatarCatalog
