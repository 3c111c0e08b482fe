// Renamed OkHttp RealCall.CallReference (internal to OkHttp): the code's casts go to its public superclass WeakReference<RealCall>, and its call stack trace is read through reflection.
package qh

import okhttp3.internal.connection.RealCall
import java.lang.ref.WeakReference

/** okhttp3.internal.connection.RealCall.CallReference, as its superclass WeakReference<RealCall>. */
typealias l_2 = WeakReference<RealCall>

/** CallReference.callStackTrace */
val WeakReference<RealCall>.a: Any?
    get() = javaClass.getMethod("getCallStackTrace").invoke(this)

/** Route.address */
val okhttp3.Route.a: okhttp3.Address
    get() = address

/** Address.url */
val okhttp3.Address.h: okhttp3.HttpUrl
    get() = url
