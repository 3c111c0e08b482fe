// Renamed androidx.camera.core.impl.DeferrableSurfaces (mlkit_vision_face_bundled.pf_2): a is incrementAll(surfaces).
package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.DeferrableSurfaces

object pf_2 {
    /** DeferrableSurfaces.incrementAll(surfaces); throws SurfaceClosedException when one is closed. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(surfaces: List<*>) = DeferrableSurfaces.incrementAll(surfaces as List<DeferrableSurface>)
}
