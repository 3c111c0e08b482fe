// Renamed firebase-encoders-proto ProtobufEncoder.Builder's DEFAULT_FALLBACK_ENCODER (R8 holder h9.j0_2, field c; private in the library): a stand-in doing the same.
package h9

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder

object j0_2 {
    @JvmField
    val c: ObjectEncoder<Any?> = ObjectEncoder { o, _ ->
        throw EncodingException("Couldn't find encoder for type " + o!!.javaClass.canonicalName)
    }
}
