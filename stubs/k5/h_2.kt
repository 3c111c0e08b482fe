// Renamed androidx.concurrent CallbackToFutureAdapter.Completer (k5.h_2; a = set, c = setException): joined to the real class.
package k5

import androidx.concurrent.futures.CallbackToFutureAdapter

typealias h_2 = CallbackToFutureAdapter.Completer<Any?>

/** Completer.set(value). */
fun CallbackToFutureAdapter.Completer<Any?>.a(value: Any?): Boolean = set(value)

/** Completer.setException(error). */
fun CallbackToFutureAdapter.Completer<Any?>.c(error: Throwable): Boolean = setException(error)
