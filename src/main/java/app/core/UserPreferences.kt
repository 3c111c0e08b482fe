package app.core

import android.content.Context
import android.content.SharedPreferences
import app.model.FocusCategoryRecord
import fd.q_2
import kotlinx.serialization.encodeToString

class UserPreferences(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    val preferences: SharedPreferences get() = prefs

    /**
     * Both toggles read as on until a value is stored.
     */
    val soundEffectsEnabled: Boolean
        get() = prefs.getBoolean(KEY_SOUND_EFFECTS, true)

    val superFocusCameraEnabled: Boolean
        get() = prefs.getBoolean(KEY_SUPER_FOCUS_CAMERA_ENABLED, true)

    /**
     * Setting null removes the key, so the getter returns null again.
     */
    var lastTravelSceneId: String?
        get() = prefs.getString(KEY_LAST_TRAVEL_SCENE_ID, null)
        set(value) = prefs.edit().putString(KEY_LAST_TRAVEL_SCENE_ID, value).apply()

    /** The id of the last travel destination ([lastTravelSceneId]), or `null` before the first trip. */
    fun lastDestinationId(): String? = lastTravelSceneId

    /** A snapshot of every saved setting, keyed by preference name. */
    fun readSettings(): Map<String, Any?> = prefs.all.toMap()

    /** The settings screen's keep-screen-on switch, under the key the focus screen reads. */
    fun setKeepScreenOnFocus(enabled: Boolean) {
        prefs.edit().putBoolean("keep_screen_on_focus", enabled).apply()
    }

    /** Stores [code] ("system", "zh" or "en") under "language" and switches the localizer to it. */
    suspend fun setLanguage(code: String) {
        prefs.edit().putString("language", code).apply()
        val language = when {
            code.lowercase().startsWith("zh") -> app.localization.Language.CHINESE
            code.lowercase().startsWith("en") -> app.localization.Language.ENGLISH
            else -> app.localization.Language.SYSTEM
        }
        app.localization.Localizer.state.value = app.localization.Localizer.state.value.copy(language = language)
    }

    /** Pins the scene that focus sessions start in (the home screen's pin). */
    fun setPinnedSceneId(sceneId: String) = prefs.edit().putString("pinned_scene_id", sceneId).apply()

    fun loadCharacterSelection(): CachedCharacter? {
        // IDs are stored comma-separated, so "3,x,-1,7" keeps [3, 7] before q_2.A.
        val itemsString = prefs.getString(KEY_CACHED_CHARACTER_ITEMS, null)
        // Only positive numeric IDs are kept.
        val items = itemsString?.let { raw ->
            q_2.A(raw.split(',').mapNotNull { it.trim().toIntOrNull()?.takeIf { id -> id > 0 } })
        } ?: emptyList<Int>()
        // An empty list means no cached selection, whatever gender is stored.
        if (items.isEmpty()) return null
        // Any stored value other than "female", including a missing key, reads as "male".
        val gender = prefs.getString(KEY_CACHED_CHARACTER_GENDER, "male").let { if (it == "female") "female" else "male" }
        return CachedCharacter(gender, items)
    }

    fun saveCustomCategories(categories: List<FocusCategoryRecord>) {
        // The whole list is written as one JSON string and replaces any list saved before.
        val encoded = JsonConfig.json.encodeToString(categories)
        prefs.edit().putString(KEY_FOCUS_CUSTOM_CATEGORIES, encoded).apply()
    }

    fun setSelectedFocusCategoryKey(value: String) {
        prefs.edit().putString(KEY_SELECTED_FOCUS_CATEGORY_KEY, value).apply()
    }

    private companion object {
        const val PREFS_NAME = "user_preferences"
        const val KEY_SELECTED_FOCUS_CATEGORY_KEY = "selected_focus_category_key"
        const val KEY_CACHED_CHARACTER_GENDER = "cached_character_gender"
        const val KEY_CACHED_CHARACTER_ITEMS = "cached_character_items"
        const val KEY_FOCUS_CUSTOM_CATEGORIES = "focus_custom_categories_v1"
        const val KEY_LAST_TRAVEL_SCENE_ID = "last_travel_scene_id"
        const val KEY_SOUND_EFFECTS = "sound_effects"
        const val KEY_SUPER_FOCUS_CAMERA_ENABLED = "super_focus_camera_enabled"
    }
}
