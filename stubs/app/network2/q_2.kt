// Renamed coil3.network.NetworkResponse (app.network2.q_2): joined to the real class.
package app.network2

typealias q_2 = coil3.network.NetworkResponse
