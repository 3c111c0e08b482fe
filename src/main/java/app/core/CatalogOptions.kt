/*
 * CatalogOptions is CharacterAttachment made nullable, so values may be null.
 */
package app.core

typealias CatalogOptions = CharacterAttachment?
