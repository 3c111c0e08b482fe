// Renamed CameraX FutureCallback (androidx.camera.core.impl.utils.futures; R8 named onSuccess e and onFailure o): the app's implementers keep e and o, and the real interface's members hand on to them.
package r0

import androidx.camera.core.impl.utils.futures.FutureCallback

interface c_2 : FutureCallback<Any?> {
    /** onSuccess under its R8 name. */
    fun e(result: Any?)

    /** onFailure under its R8 name. */
    fun o(error: Throwable)

    override fun onSuccess(result: Any?) = e(result)

    override fun onFailure(t: Throwable) = o(t)
}
