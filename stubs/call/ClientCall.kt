// Renamed Ktor HttpClientCall (io.ktor.client.call), the same class as jc.a_2: joined to the real class.
package call

typealias ClientCall = io.ktor.client.call.HttpClientCall
