// Renamed okhttp3.OkHttpClient (mh.s_2; its one user builds a RealCall on it, which takes the client): joined to the real class.
package mh

typealias s_2 = okhttp3.OkHttpClient
