/*
 * Parameters for resolving a gacha roll, sent under p_-prefixed names, where customName may be
 * null.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
internal data class ResolveGachaParams(
    @kotlinx.serialization.SerialName("p_roll_id") val rollId: String,
    @kotlinx.serialization.SerialName("p_action") val action: String,
    @kotlinx.serialization.SerialName("p_custom_name") val customName: String?,
)
