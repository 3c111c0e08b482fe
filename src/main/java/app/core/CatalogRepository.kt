/*
 * CatalogRepository is another name for CharacterRepository; same single type.
 */
package app.core

typealias CatalogRepository = CharacterRepository
