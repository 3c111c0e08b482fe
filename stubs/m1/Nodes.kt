// Renamed androidx.compose.foundation names seen in the app's merged lambda classes: ScrollState joined to the real class; stand-ins for BackgroundNode and FocusableNode (internal to foundation).
package m1

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

/** ScrollState (its Saver saves the scroll value). */
typealias v1_2 = ScrollState

/** ScrollState's value holder (read as an int state). */
val ScrollState.a: MutableIntState get() = mutableIntStateOf(value)

/** Stand-in for BackgroundNode (Modifier.background's node): the shape it draws and the outline last made from it. */
open class o_2(@JvmField var m0: Shape = RectangleShape) : Modifier.Node() {
    /** The outline of m0 for the last size and layout direction. */
    @JvmField var r0: Outline? = null
}

/** Stand-in for FocusableNode: a node that reads composition locals (its pinnable container). */
open class i0_2 : Modifier.Node(), CompositionLocalConsumerModifierNode
