// Renamed androidx.concurrent CallbackToFutureAdapter.Completer (adapter.Completer): joined to the real class.
package adapter

typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
