// Renamed androidx.compose.foundation.text.LinkStateInteractionSourceObserver: joined to the real class; flags is its private interactionState.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package tracking

import androidx.compose.runtime.MutableIntState

typealias InteractionTracker = androidx.compose.foundation.text.LinkStateInteractionSourceObserver

/** The bit flags of the link's interactions: 1 focused, 2 hovered, 4 pressed. */
val androidx.compose.foundation.text.LinkStateInteractionSourceObserver.flags: MutableIntState
    get() = androidx.compose.foundation.text.LinkStateInteractionSourceObserver::class.java
        .getDeclaredField("interactionState").apply { isAccessible = true }.get(this) as MutableIntState
