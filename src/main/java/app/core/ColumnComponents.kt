/*
 * Another name for ExpeditionCopy, the type ExtractedPalette also names.
 */
package app.core

typealias ColumnComponents = ExpeditionCopy
