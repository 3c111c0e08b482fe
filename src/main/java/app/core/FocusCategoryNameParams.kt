/*
 * Serializable request body that carries one name under the key name.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class FocusCategoryNameParams(
    val name: String,
)
