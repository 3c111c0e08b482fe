// Renamed androidx.compose.runtime collectAsState(StateFlow) (R8 moved it into jf_2.c, with the default context): runs the real collectAsState with that composer.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object jf_2 {
    /** flow.collectAsState() */
    @JvmStatic
    fun <T> c(flow: StateFlow<T>, composer: Composer): State<T> {
        @Suppress("UNCHECKED_CAST")
        val content = collect(flow) as (Composer, Int) -> State<T>
        return content(composer, 0)
    }
}

private fun <T> collect(flow: StateFlow<T>): @Composable () -> State<T> = {
    flow.collectAsState()
}
