package app.util2

import app.audio.AccountLocalState
import app.util.EquippedSlotsCompanion

/** Keeps surfaces by id with a listener each, until they are removed or all closed. */
interface CaptureCallback {
    fun addSurface(id: Int, deferrableSurface: EquippedSlotsCompanion, listener: AccountLocalState)

    fun removeSurface(surface: EquippedSlotsCompanion)

    fun closeAll()
}
