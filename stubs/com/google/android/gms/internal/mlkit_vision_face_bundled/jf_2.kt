// Renamed androidx.compose.runtime collectAsState(StateFlow) (R8 moved it into jf_2.c, with the default context, typed by its callers as the MutableState that produceState keeps): runs the real collectAsState with that composer.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object jf_2 {
    /** flow.collectAsState(): the state is produceState's remembered mutableStateOf, a MutableState. */
    @JvmStatic
    fun c(flow: StateFlow<Any?>, composer: Composer): MutableState<Any?> {
        @Suppress("UNCHECKED_CAST")
        val content = collect(flow) as (Composer, Int) -> State<Any?>
        return content(composer, 0) as MutableState<Any?>
    }
}

private fun collect(flow: StateFlow<Any?>): @Composable () -> State<Any?> = {
    flow.collectAsState()
}
