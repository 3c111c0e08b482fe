// Renamed camera2-pipe UnsafeWrapper (androidx.camera.camera2.pipe, not served): the same thing as
// app.util2.TypeKeyedProvider, joined to it; provide is its unwrapAs.
package wrappers

import kotlin.reflect.KClass

typealias TypeKeyedProvider = app.util2.TypeKeyedProvider

fun TypeKeyedProvider.provide(type: KClass<*>): Any? = unwrapAs(type)
