// Renamed androidx.compose.foundation.gestures.ContentInViewNode.Request (app.pipeline.f_2; internal to foundation): joined to the real class; a is its currentBounds, b its continuation.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
package app.pipeline

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

typealias f_2 = ContentInViewNode.Request

/** Request.currentBounds. */
val ContentInViewNode.Request.a: () -> Rect? get() = currentBounds

/** Request.continuation. */
val ContentInViewNode.Request.b: CancellableContinuation<Unit> get() = continuation
