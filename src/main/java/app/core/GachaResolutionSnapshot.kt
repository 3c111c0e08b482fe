package app.core

import app.model.Outfit
import app.model.ProfilePayload
import app.model.ResolveGachaResult

/**
 * Holds a gacha resolution together with a profile and the outfit list.
 */
data class GachaResolutionSnapshot(
    val resolution: ResolveGachaResult,
    val profile: ProfilePayload,
    val outfits: List<Outfit>,
) {
    /** The resolution, as the gacha jobs read it. */
    val summary: ResolveGachaResult get() = resolution
}
