// Renamed OkHttp internals (okhttp3.internal.connection RealCall, RealConnection) and the members the code calls: joined to the real classes (CallReference is in CallReference.kt).
package qh

import okhttp3.Callback
import okhttp3.Response
import okhttp3.Route
import okhttp3.internal.connection.RealCall
import okhttp3.internal.connection.RealConnection
import java.lang.ref.Reference

typealias n_2 = RealCall

typealias o_2 = RealConnection

/** enqueue(callback) */
fun RealCall.e(callback: Callback) = enqueue(callback)

/** execute() */
fun RealCall.f(): Response = execute()

/** calls */
val RealConnection.p: MutableList<Reference<RealCall>>
    get() = calls

/** route */
val RealConnection.c: Route
    get() = route()

/** idleAtNs */
var RealConnection.q: Long
    get() = idleAtNs
    set(value) { idleAtNs = value }
