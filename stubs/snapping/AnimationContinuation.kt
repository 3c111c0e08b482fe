// Renamed continuation of the snap approach animation (snapping.AnimationContinuation): the real kotlin.coroutines.Continuation.
package snapping

typealias AnimationContinuation = kotlin.coroutines.Continuation<Any?>
