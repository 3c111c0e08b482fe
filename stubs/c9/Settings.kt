// Renamed supabase-kt auth SettingsUtilKt (createDefaultSettings as h_2.a) and the multiplatform-settings Settings members that the app's copy of SettingsSessionManager calls (getStringOrNull as b, putString as d, remove as e): hand on to the real ones.
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)
package c9

import com.russhwolf.settings.Settings

object h_2 {
    /** createDefaultSettings() */
    @JvmStatic
    fun a(): Settings = io.github.jan.supabase.auth.createDefaultSettings()
}

/** Settings.getStringOrNull(key) */
fun Settings.b(key: String): String? = getStringOrNull(key)

/** Settings.putString(key, value) */
fun Settings.d(key: String, value: String) = putString(key, value)

/** Settings.remove(key) */
fun Settings.e(key: String) = remove(key)
