// Stand-in for multiplatform-settings-no-arg's application-context holder (its Android artifact's internal `appContext`, set by androidx.startup; not on this class path): `a` is the running application's context, looked up through ActivityThread unless set.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Context

object qd_2 {
    private var context: Context? = null

    @JvmStatic
    var a: Context?
        get() = context ?: currentApplication()?.also { context = it }
        set(value) { context = value }

    private fun currentApplication(): Context? =
        try {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        } catch (e: ReflectiveOperationException) {
            null
        }
}
