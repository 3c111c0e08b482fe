package app.core

import app.model.ProfilePayload
import app.model.ResolveGachaResult

/**
 * Holds a gacha resolution together with a profile and an untyped outfit list.
 */
data class GachaResolutionSnapshot(
    val resolution: ResolveGachaResult,
    val profile: ProfilePayload,
    val outfits: List<*>,
)
