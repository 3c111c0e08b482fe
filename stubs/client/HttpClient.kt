// Renamed Ktor HttpClient (io.ktor.client.HttpClient), the same class as xb.b_2: joined to the real class.
package client

typealias HttpClient = io.ktor.client.HttpClient
