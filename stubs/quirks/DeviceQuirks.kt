// Renamed CameraX DeviceQuirks (core's androidx.camera.core.internal.compat.quirk and camera2's androidx.camera.camera2.internal.compat.quirk, both under one name in the first commit): all = core's quirks, get looks in camera2's then core's; Quirks.find = Quirks.get.
package quirks

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

object DeviceQuirks {
    /** The core device quirks (core DeviceQuirks.getAll). */
    @JvmStatic
    val all: Quirks
        get() = androidx.camera.core.internal.compat.quirk.DeviceQuirks.getAll()

    /** The device quirk of [quirkClass] from camera2's or core's quirk list, null when the device has none. */
    @JvmStatic
    fun <T : Quirk> get(quirkClass: Class<T>): T? =
        androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(quirkClass)
            ?: androidx.camera.core.internal.compat.quirk.DeviceQuirks.get(quirkClass)
}

/** Quirks.get (find). */
fun <T : Quirk> Quirks.find(quirkClass: Class<T>): T? = get(quirkClass)
