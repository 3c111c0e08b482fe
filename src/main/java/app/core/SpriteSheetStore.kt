/*
 * Gives CharacterRepository a further name, alongside SpriteLoader, so all three name one type.
 */
package app.core

typealias SpriteSheetStore = CharacterRepository
