// Renamed OkHttp connection internals (okhttp3.internal.connection: ExchangeFinder, RealCall, RealConnection, RoutePlanner): joined to the real classes; call.canceled, socket and Plan.isReady() hand on to the real isCanceled(), socket() and isReady.
package connection

import java.net.Socket

typealias ExchangeFinder = okhttp3.internal.connection.ExchangeFinder

typealias RealCall = okhttp3.internal.connection.RealCall

typealias RealConnection = okhttp3.internal.connection.RealConnection

typealias RoutePlanner = okhttp3.internal.connection.RoutePlanner

/** The planner's call state (RoutePlanner.call): the planner itself, whose [canceled] is isCanceled(). */
val RoutePlanner.call: RoutePlanner
    get() = this

/** RoutePlanner.isCanceled (call.canceled). */
val RoutePlanner.canceled: Boolean
    get() = isCanceled()

/** RealConnection.socket(). */
val RealConnection.socket: Socket
    get() = socket()

/** RoutePlanner.Plan.isReady, called as a function. */
fun okhttp3.internal.connection.RoutePlanner.Plan.isReady(): Boolean = isReady
