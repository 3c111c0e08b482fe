// Renamed lambdas of androidx.compose.foundation.FocusableNode that R8 copied with its focus handler into the app's ActionDispatcher: LaunchBlock is its onFocusStateChange coroutine (bringIntoView of the focused node), ObserverBlock its pinnable-container read (observers.ReadObserver).
package blocks

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias ObserverBlock = observers.ReadObserver

fun LaunchBlock(node: DelegatableNode, completion: Continuation<*>?, tag: Int): suspend CoroutineScope.() -> Unit =
    { node.bringIntoView() }
