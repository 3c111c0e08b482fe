/*
 * Builds a constructor's signature string by joining its parameter types, each mapped by
 * parameterDescriptor, between "<init>(" and ")V".
 */
package app.focus.action

import collect.ArraySequences
import com.google.android.gms.internal.mlkit_vision_face_bundled.k1_2
import java.lang.reflect.Constructor

class ConstructorSignature(val constructor: Constructor<*>) : k1_2() {
    override fun a(): String =
        ArraySequences.join(constructor.parameterTypes, "<init>(", ")V", SignatureLambdas.parameterDescriptor, 24)
}
