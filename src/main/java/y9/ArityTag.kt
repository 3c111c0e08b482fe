package y9

import app.localization.Language

/** The app's language preference helpers (R8 moved them here). */
object ArityTag {
    /** The saved "language" preference ("zh", "en", anything else follows the system) as a [Language]. */
    @JvmStatic
    fun h(preference: String): Language = when (preference) {
        "zh" -> Language.CHINESE
        "en" -> Language.ENGLISH
        else -> Language.SYSTEM
    }
}
