package app.core

import kotlinx.serialization.Serializable

/**
 * categories has no default, so decoding fails when the key is absent.
 */
@Serializable
internal data class BundledHappinessCategoryFile(
    val categories: List<HappinessCategory>,
)
