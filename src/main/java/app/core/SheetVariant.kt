/*
 * Gives CharacterAttachment a second name, so both names mean the same type.
 */
package app.core

typealias SheetVariant = CharacterAttachment
