package app.pipeline

import androidx.compose.runtime.MutableState

/** The callbacks registered with a camera source and whether any is registered ([active]). */
class ActiveFlag(val callbacks: MutableList<CameraCallback>, val active: MutableState<Any?>)

/** A callback registered with an [ActiveFlag]; [onFrame] gets what the source delivers. */
class CameraCallback(val onFrame: (Any?) -> Any?)
