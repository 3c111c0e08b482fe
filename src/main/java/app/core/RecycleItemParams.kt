/*
 * Serializable parameter object carrying one item id.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class RecycleItemParams(val itemId: String)
