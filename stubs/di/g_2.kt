// Renamed okio.BufferedSource (di.g_2; the OkHttp response body source Ktor's OkHttp engine reads into its channel as a ReadableByteChannel): joined to the real interface.
package di

typealias g_2 = okio.BufferedSource
