// Renamed firebase-encoders-json JsonDataEncoderBuilder's DEFAULT_FALLBACK_ENCODER (R8 holder g9.e_2, field c; private in the library): a stand-in doing the same, as h9.j0_2 does for the proto builder.
package g9

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder

object e_2 {
    @JvmField
    val c: ObjectEncoder<Any?> = ObjectEncoder { o, _ ->
        throw EncodingException("Couldn't find encoder for type " + o!!.javaClass.canonicalName)
    }
}
