// Renamed kotlin-reflect lambda (the parameter transform of a constructor's JVM signature, app.focus.action.SignatureLambdas): each parameter type rendered as its JVM descriptor through s1_2.desc.
package app.focus.action

import com.google.android.gms.internal.mlkit_vision_face_bundled.s1_2

object SignatureLambdas {
    @JvmField
    val parameterDescriptor: (Class<*>) -> CharSequence = { s1_2.desc(it) }
}
