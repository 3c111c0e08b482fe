// Renamed okhttp3.OkHttpClient (app.util2.Client, the client the copied OkHttpEngine.createOkHttpClient builds): joined to the real class.
package app.util2

typealias Client = okhttp3.OkHttpClient
