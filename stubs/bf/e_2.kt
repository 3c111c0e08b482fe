// Renamed kotlin-reflect RawProjectionComputer (bf.e_2): the first commit makes one (e_2()) and calls its projection statically (e_2.a), as R8 left it; kotlin-reflect's class is final, so this computer hands each projection on to a real RawProjectionComputer.
package bf

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

class e_2 : ErasureProjectionComputer() {
    override fun computeProjection(
        parameter: TypeParameterDescriptor,
        typeAttr: ErasureTypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: KotlinType,
    ): TypeProjection = a(parameter, typeAttr, typeParameterUpperBoundEraser, erasedUpperBound)

    companion object {
        private val raw = RawProjectionComputer()

        /** RawProjectionComputer.computeProjection (a). */
        @JvmStatic
        fun a(
            parameter: TypeParameterDescriptor,
            attributes: ErasureTypeAttributes,
            eraser: TypeParameterUpperBoundEraser,
            erasedUpperBound: KotlinType,
        ): TypeProjection = raw.computeProjection(parameter, attributes, eraser, erasedUpperBound)

        /** The same, with the eraser held by the app.camera.b1_2 stand-in. */
        @JvmStatic
        fun a(
            parameter: TypeParameterDescriptor,
            attributes: ErasureTypeAttributes,
            eraser: app.camera.b1_2,
            erasedUpperBound: KotlinType,
        ): TypeProjection = raw.computeProjection(parameter, attributes, eraser.eraser!!, erasedUpperBound)
    }
}
