// Renamed androidx.compose.ui.platform.AndroidComposeView (its onAttachedToWindow window-size lambda; internal in ui, so named through its public supertype ViewGroup): joined to the real class.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package measure

import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.calculateWindowSize

typealias PackedSource = ViewGroup

/** calculateWindowSize(view), as IntSize's packed value. */
fun ViewGroup.packed(): Long = calculateWindowSize(this as AndroidComposeView).packedValue
