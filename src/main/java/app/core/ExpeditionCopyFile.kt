/*
 * Serializable wrapper holding a list of ExpeditionCopyEntry items as its entries.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class ExpeditionCopyFile(val entries: List<app.core.ExpeditionCopyEntry>)
