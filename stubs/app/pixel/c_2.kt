// Renamed androidx.compose.foundation.text.selection.SelectionMagnifierKt's animatedSelectionMagnifier modifier (app.pixel.c_2, the composed factory it adds; internal in foundation, public in its bytecode): c_2 builds the real modifier.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.pixel

import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/**
 * Modifier.animatedSelectionMagnifier(magnifierCenter, platformMagnifier): the magnifier follows
 * magnifierCenter with a spring; platformMagnifier makes the platform magnifier from that animated
 * center. The caller adds it to its modifier with then.
 */
@Suppress("UNCHECKED_CAST")
fun c_2(magnifierCenter: Function0<*>, platformMagnifier: Function1<*, *>): Modifier =
    Modifier.animatedSelectionMagnifier(
        magnifierCenter as () -> Offset,
        platformMagnifier as (() -> Offset) -> Modifier,
    )
