// Renamed androidx.arch.core Function (functional.Mapper; map = apply), the function CameraX's Futures.transform takes: joined to the real interface.
package functional

import androidx.arch.core.util.Function

typealias Mapper = Function<Any?, Any?>

/** Function.apply (map). */
fun Function<Any?, Any?>.map(input: Any?): Any? = apply(input)
