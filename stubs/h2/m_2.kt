// Stand-in for the settings wrapper the app's copy of supabase-kt's SettingsSessionManager keeps (h2.m_2; W = the multiplatform Settings, X = the dispatcher its reads and writes run on).
package h2

import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineDispatcher

class m_2(@JvmField val W: Settings, @Suppress("UNUSED_PARAMETER") tag: Int, @JvmField val X: CoroutineDispatcher)
