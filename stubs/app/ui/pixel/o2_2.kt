// Renamed androidx.compose.foundation.text.TextFieldScrollerPosition: joined to the real class; b and f are its maximum and orientation state holders (private delegate fields, reached through reflection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.ui.pixel

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

typealias o2_2 = TextFieldScrollerPosition

/** maximum$delegate: the state behind maximum */
val TextFieldScrollerPosition.b: MutableFloatState
    get() = TextFieldScrollerPosition::class.java.getDeclaredField("maximum\$delegate")
        .apply { isAccessible = true }
        .get(this) as MutableFloatState

/** orientation$delegate: the state behind orientation */
@Suppress("UNCHECKED_CAST")
val TextFieldScrollerPosition.f: MutableState<Orientation>
    get() = TextFieldScrollerPosition::class.java.getDeclaredField("orientation\$delegate")
        .apply { isAccessible = true }
        .get(this) as MutableState<Orientation>
