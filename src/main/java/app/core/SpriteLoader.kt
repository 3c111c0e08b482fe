package app.core

/** The character sprite and atlas loader goes by both names. */
typealias SpriteLoader = CharacterRepository
