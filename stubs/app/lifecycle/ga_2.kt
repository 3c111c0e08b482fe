// Renamed KTypeProjection.invariant (app.lifecycle.ga_2.a, R8-moved into an app package; the typeOf<T>() lowering): hands on to the real function.
package app.lifecycle

import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

object ga_2 {
    @JvmStatic
    fun a(type: KType): KTypeProjection = KTypeProjection.invariant(type)
}
