package app.model

import kotlinx.serialization.Serializable
import app.localization.Localizer

@Serializable
data class EquipmentStyle(
    val slug: String,
    val slot: String,
    val name: String,
    val nameZh: String? = null,
    val flavorZh: String? = null,
    val flavorEn: String? = null,
    val isTransparent: Boolean = false,
    @JvmField
    val weight: Int = 0,
    val msItemId: Int? = null,
    val gender: String? = null,
    val gachaEnabled: Boolean? = null
) {

    val displayName: String
        get() {
            val translating = Localizer.isTranslationActive
            val zh = nameZh
            if (translating) {
                // With translation active, name wins unless it is blank or contains "#". Next
                // comes a non-blank nameZh, then name as a last resort. The chosen text still goes
                // through Localizer.localize.
                val raw = name.takeIf { it.isNotBlank() && !it.contains("#") }
                    ?: zh?.takeIf { it.isNotBlank() }
                    ?: name
                return Localizer.localize(raw)
            }
            // Without translation, a non-blank nameZh wins; otherwise name is returned even if
            // blank.
            zh?.takeIf { it.isNotBlank() }?.let { return it }
            return name
        }

    /** [displayName] in the call form the lowered item screens use. */
    fun displayName(): String = displayName

    // Localised flavor, same pattern as displayName: with translation active flavorEn
    // is preferred, otherwise flavorZh. Falls back to whichever field is populated.
    // Null only when both fields are empty.
    val displayFlavor: String?
        get() {
            val translating = Localizer.isTranslationActive
            val zh = flavorZh
            val en = flavorEn
            return when {
                translating -> en?.takeIf { it.isNotBlank() }
                    ?: zh?.takeIf { it.isNotBlank() }
                else -> zh?.takeIf { it.isNotBlank() }
                    ?: en?.takeIf { it.isNotBlank() }
            }
        }
}
