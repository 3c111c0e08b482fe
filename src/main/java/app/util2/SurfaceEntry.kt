package app.util2

import app.audio.AccountLocalState
import app.util.EquippedSlotsCompanion

/** One tracked surface: its id, the surface and the listener told when it closes. */
class SurfaceEntry(val id: Int, val surface: EquippedSlotsCompanion, val listener: AccountLocalState)
