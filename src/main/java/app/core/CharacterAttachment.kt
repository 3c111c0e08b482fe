/*
 * Enforces that a mount and a chair are never both set, then builds a slug from whichever is
 * present plus a backpack token, e.g. mountId 3 with a backpack gives "mount_3_bp1_…".
 */
package app.core

data class CharacterAttachment(
    val mountId: Int? = null,
    val chairId: Int? = null,
    val hasBackpack: Boolean,
) {
    init {
        // Failing this check throws IllegalArgumentException from the constructor.
        require(mountId == null || chairId == null) { "A character cannot use a mount and chair together" }
    }

    fun getSlug(): String {
        val backpackToken = if (hasBackpack) "bp1" else "bp0"
        return when {
            mountId != null -> "mount_${mountId}_${backpackToken}_20260818-scene-mount-v2"
            chairId != null -> "chair_${chairId}_${backpackToken}_20260822-scene-chair-v7"
            else -> "base"
        }
    }
}
