/*
 * Pairs one ProfilePayload with a list of Outfit values.
 */
package app.core

import app.model.Outfit
import app.model.ProfilePayload

data class ProfileAndOutfits(
    val profile: ProfilePayload,
    val outfits: List<Outfit>
)
