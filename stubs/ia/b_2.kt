// Stand-in for the suspend block the app's copy of supabase-kt's SettingsSessionManager runs on the settings dispatcher to read a session (ia.b_2, tag 0): settings.getStringOrNull(key). Run through yg.d0_2.K as a (scope, continuation) block.
package ia

import kotlin.coroutines.Continuation

class b_2(
    private val store: h2.m_2,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = store.W.getStringOrNull(key)
}
