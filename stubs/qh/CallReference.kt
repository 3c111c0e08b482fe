// Renamed OkHttp RealCall.CallReference (internal to OkHttp, public in its bytecode) and its member: joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package qh

import okhttp3.internal.connection.RealCall

/** okhttp3.internal.connection.RealCall.CallReference */
typealias l_2 = RealCall.CallReference

/** callStackTrace */
val RealCall.CallReference.a: Any? get() = callStackTrace
