/*
 * Serializable holder for a single category id string.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class FocusCategoryIdParams(val id: String)
