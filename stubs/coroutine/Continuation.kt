// Renamed kotlin.coroutines.Continuation (coroutine.Continuation): joined to the real interface.
package coroutine

typealias Continuation<T> = kotlin.coroutines.Continuation<T>
