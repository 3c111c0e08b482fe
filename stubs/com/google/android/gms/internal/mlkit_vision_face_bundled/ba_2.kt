// Renamed androidx.activity.compose BackHandler (R8 moved it into ba_2.a; given as changed, default, composer, onBack, enabled): runs the real BackHandler with that composer.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object ba_2 {
    /** BackHandler(enabled, onBack) */
    @JvmStatic
    fun a(changed: Int, default: Int, composer: Composer, onBack: () -> Any?, enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val content = backHandler(enabled, onBack) as (Composer, Int) -> Unit
        content(composer, changed)
    }
}

private fun backHandler(enabled: Boolean, onBack: () -> Any?): @Composable () -> Unit = {
    BackHandler(enabled) { onBack() }
}
