// Renamed androidx.compose.foundation.text.LinkStateInteractionSourceObserver (app.ui.pixel.Phase; internal in foundation): joined to the real class; interactions is its private interaction state, read through its public isFocused/isHovered/isPressed as the bits 1, 2, 4 it packs them in.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.pixel

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.runtime.IntState

typealias Phase = LinkStateInteractionSourceObserver

/** interactionState: focused 1, hovered 2, pressed 4; each read goes to the observer's own state. */
val LinkStateInteractionSourceObserver.interactions: IntState
    get() = object : IntState {
        override val intValue: Int
            get() = (if (this@interactions.isFocused) 1 else 0) or
                (if (this@interactions.isHovered) 2 else 0) or
                (if (this@interactions.isPressed) 4 else 0)
    }

/** IntState.intValue, called as the copied code calls it. */
fun IntState.intValue(): Int = intValue
