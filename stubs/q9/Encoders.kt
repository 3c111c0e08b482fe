// Renamed firebase-encoders names (com.google.firebase.encoders ObjectEncoder, ObjectEncoderContext, FieldDescriptor, EncodingException, ValueEncoderContext): joined to the real classes.
package q9

typealias d_2<T> = com.google.firebase.encoders.ObjectEncoder<T>

typealias e_2 = com.google.firebase.encoders.ObjectEncoderContext

typealias c_2 = com.google.firebase.encoders.FieldDescriptor

typealias b_2 = com.google.firebase.encoders.EncodingException

typealias f_2 = com.google.firebase.encoders.ValueEncoderContext
