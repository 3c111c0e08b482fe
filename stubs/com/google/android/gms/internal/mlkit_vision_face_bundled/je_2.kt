// Renamed androidx.compose.ui.window.AndroidDialog_androidKt: a = Dialog, as a composable call and as the lowered call with the caller's composer.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object je_2 {
    /** Dialog(onDismissRequest, properties, content). */
    @Composable
    fun a(onDismissRequest: () -> Unit, properties: DialogProperties, content: @Composable () -> Unit) =
        Dialog(onDismissRequest, properties, content)

    /** Dialog(onDismissRequest, properties, content) as lowered code calls it: composer, changed flags and default mask. */
    @JvmStatic
    fun a(onDismissRequest: Function0<*>, properties: DialogProperties?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int) =
        DialogCall.dialog(onDismissRequest, properties, content, composer, changed, default)
}
