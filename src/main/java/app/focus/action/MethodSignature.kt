/*
 * Adapts a reflected Method to k1_2, with a() returning whatever s1_2.a produces for that method.
 */
package app.focus.action

import com.google.android.gms.internal.mlkit_vision_face_bundled.k1_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.s1_2
import java.lang.reflect.Method

class MethodSignature(val method: Method) : k1_2() {
    override fun a(): String =
        s1_2.a(method)
}
