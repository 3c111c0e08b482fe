// Renamed androidx.concurrent CallbackToFutureAdapter.Completer (app.futures.ResultCompleter; the same class as adapter.Completer): joined to the real class; cancel/fail/complete are its setCancelled/setException/set.
package app.futures

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias ResultCompleter = CallbackToFutureAdapter.Completer<Any?>

/** setCancelled() */
fun CallbackToFutureAdapter.Completer<Any?>.cancel(): Boolean = setCancelled()

/** setException(error) */
fun CallbackToFutureAdapter.Completer<Any?>.fail(error: Throwable): Boolean = setException(error)

/** set(value) */
fun CallbackToFutureAdapter.Completer<Any?>.complete(value: Any?): Boolean = set(value)
