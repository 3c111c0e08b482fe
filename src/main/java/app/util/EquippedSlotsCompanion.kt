package app.util

/** A surface that a tracker can release. */
interface EquippedSlotsCompanion {
    fun release()
}
