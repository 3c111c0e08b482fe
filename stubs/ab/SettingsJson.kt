// Renamed supabase-kt SettingsSessionManagerKt (io.github.jan.supabase.auth), whose private settingsJson the app's copy of SettingsSessionManager reads as s0_2.a: hands on the real Json instance (read through reflection).
package ab

import kotlinx.serialization.json.Json

object s0_2 {
    @JvmField
    val a: Json = Class.forName("io.github.jan.supabase.auth.SettingsSessionManagerKt")
        .getDeclaredField("settingsJson").also { it.isAccessible = true }.get(null) as Json
}
