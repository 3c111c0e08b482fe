// Stand-in for camera2-pipe's UnsafeWrapper (androidx.camera.camera2.pipe, not served): an object that
// hands out the platform object it wraps, asked for by class.
package app.util2

import kotlin.reflect.KClass

interface TypeKeyedProvider {
    /** The wrapped object when it is of [type], else null. */
    fun unwrapAs(type: KClass<*>): Any?
}
