// Renamed firebase-encoders names (com.google.firebase.encoders ObjectEncoder, FieldDescriptor, EncodingException, ValueEncoder) for Kotlin users: joined to the real classes (q9.e_2, the copy's ObjectEncoderContext, is a Java interface beside this file).
package q9

typealias d_2<T> = com.google.firebase.encoders.ObjectEncoder<T>

typealias c_2 = com.google.firebase.encoders.FieldDescriptor

typealias b_2 = com.google.firebase.encoders.EncodingException

typealias f_2<T> = com.google.firebase.encoders.ValueEncoder<T>
