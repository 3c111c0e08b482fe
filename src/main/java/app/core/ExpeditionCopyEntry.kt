/*
 * ExpeditionCopyEntry is another name for ExpeditionCopy, and both name one type.
 */
package app.core

typealias ExpeditionCopyEntry = ExpeditionCopy
