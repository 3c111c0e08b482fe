// Renamed androidx.concurrent CallbackToFutureAdapter.Completer (app.callback.Callback): joined to the real class, as adapter.Completer and k5.h_2 are.
package app.callback

typealias Callback = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
