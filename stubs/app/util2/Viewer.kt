// Renamed pieces of androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode, whose tryShowContextMenu R8 copied into ReceiverDispatch case 11 (file-private in foundation, so package-private in its bytecode): Viewer is the node through its public supertype Modifier.Node, Value is Offset, Wrapper builds the node's real ClickTextContextMenuDataProvider and Block its real tryShowContextMenu coroutine, both through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util2

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import java.lang.reflect.Constructor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** TextContextMenuGestureNode, seen as the Modifier.Node it is. */
typealias Viewer = Modifier.Node

/** Offset (packedValue: the two floats packed in one long). */
typealias Value = Offset

/** Modifier.Node.coroutineScope: the node's scope, cancelled when it detaches. */
fun Modifier.Node.coroutineScope(): CoroutineScope = coroutineScope

private const val GESTURE_NODE = "androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuGestureNode"

private val dataProviderConstructor: Constructor<*> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Class.forName("$GESTURE_NODE\$ClickTextContextMenuDataProvider").declaredConstructors
        .first { it.parameterCount == 3 }
        .apply { isAccessible = true }
}

private val showMenuConstructor: Constructor<*> by lazy(LazyThreadSafetyMode.PUBLICATION) {
    Class.forName("$GESTURE_NODE\$tryShowContextMenu\$1").declaredConstructors
        .first { it.parameterCount == 4 }
        .apply { isAccessible = true }
}

/** ClickTextContextMenuDataProvider(localClickOffset), the node's inner data provider for a click at that offset. */
fun Wrapper(node: Modifier.Node, localClickOffset: Long): TextContextMenuDataProvider =
    dataProviderConstructor.newInstance(node, localClickOffset, null) as TextContextMenuDataProvider

/**
 * tryShowContextMenu's launched block: runs the node's onPreShowContextMenu, then shows the menu
 * through provider.showTextContextMenu(dataProvider). The offset is already held by dataProvider.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Block(
    node: Modifier.Node,
    localClickOffset: Long,
    provider: Any?,
    dataProvider: TextContextMenuDataProvider,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit =
    showMenuConstructor.newInstance(node, provider, dataProvider, completion) as suspend CoroutineScope.() -> Unit
