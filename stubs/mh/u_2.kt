// Renamed okhttp3.Request (mh.u_2; built from a Request.Builder): joined to the real class.
package mh

typealias u_2 = okhttp3.Request
