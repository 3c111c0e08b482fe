// Renamed Compose ContentInViewNode.Request (androidx.compose.foundation.gestures, internal to Compose but public in its bytecode): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package gestures

typealias ContinuationRequest = androidx.compose.foundation.gestures.ContentInViewNode.Request
