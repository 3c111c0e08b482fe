// Stand-in for androidx.lifecycle.compose's private LifecycleStartEffectImpl(lifecycleOwner, scope, effects) (R8 moved it into kf_2.b): the same DisposableEffect and lifecycle observer, over the public Compose and lifecycle API.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

object kf_2 {
    /** LifecycleStartEffectImpl: runs effects on ON_START and its stop-or-dispose effect on ON_STOP and on disposal. */
    @JvmStatic
    @Composable
    fun b(
        lifecycleOwner: LifecycleOwner,
        scope: LifecycleStartStopEffectScope,
        effects: LifecycleStartStopEffectScope.() -> LifecycleStopOrDisposeEffectResult,
    ) {
        DisposableEffect(lifecycleOwner, scope) {
            var effectResult: LifecycleStopOrDisposeEffectResult? = null
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> effectResult = scope.effects()
                    Lifecycle.Event.ON_STOP -> effectResult?.runStopOrDisposeEffect()
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                effectResult?.runStopOrDisposeEffect()
            }
        }
    }
}
