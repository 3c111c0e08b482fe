// Renamed okhttp3.Dispatcher (app.camera.RequestDispatcher, the dispatcher the copied OkHttpEngine.createOkHttpClient gives each client): joined to the real class.
package app.camera

typealias RequestDispatcher = okhttp3.Dispatcher
