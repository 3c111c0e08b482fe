// Stand-in for an R8-merged class (app.camera.b1_2) that the app's copy of library code in app.holder.TaggedHolder names twice: a toString helper's value holder (b1_2(14): W = value, X = next holder) and kotlin-reflect's TypeParameterUpperBoundEraser made from a projection computer (joined to the real eraser, which bf.e_2.a is handed).
package app.camera

import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

class b1_2 {
    /** The holder's value. */
    @JvmField
    var W: Any? = null

    /** The next holder, or null at the end. */
    @JvmField
    var X: Any? = null

    /** The real eraser, for the eraser form. */
    @JvmField
    val eraser: TypeParameterUpperBoundEraser?

    /** A value holder (the tag is R8's class id). */
    @Suppress("UNUSED_PARAMETER")
    constructor(tag: Int) {
        eraser = null
    }

    /** TypeParameterUpperBoundEraser(projectionComputer), with the default options. */
    constructor(projectionComputer: ErasureProjectionComputer) {
        eraser = TypeParameterUpperBoundEraser(projectionComputer, TypeParameterErasureOptions(false, false))
    }
}
