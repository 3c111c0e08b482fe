package app.core

import android.content.SharedPreferences

/**
 * The last avatar drawn for the signed-in user (its item ids and gender), kept so the sign-in
 * screens can preview it before a profile loads.
 */
class AvatarStore(private val prefs: SharedPreferences) {
    fun current(): AvatarConfig? {
        val gender = prefs.getString("avatar_gender", null) ?: return null
        val parts = prefs.getString("avatar_parts", "").orEmpty().split(',').mapNotNull { it.toIntOrNull() }
        return AvatarConfig(parts, gender)
    }

    fun save(config: AvatarConfig) {
        prefs.edit().putString("avatar_gender", config.gender).putString("avatar_parts", config.parts.joinToString(",")).apply()
    }
}
