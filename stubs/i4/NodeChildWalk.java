// androidx.compose.ui.node.DelegatableNodeKt's child walk (addLayoutNodeChildren, pop), reached through its access$ bridges; i4.l_2.b and i4.l_2.e hand on to it.
package i4;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeChildWalk {
    private NodeChildWalk() {}

    /** Pushes the head nodes of the node's layout-node children (in child order). */
    public static void addLayoutNodeChildren(MutableVector stack, Modifier.Node node) {
        DelegatableNodeKt.access$addLayoutNodeChildren(stack, node, false);
    }

    /** Takes the last node off the stack, or null when there is none. */
    public static Modifier.Node pop(MutableVector stack) {
        return DelegatableNodeKt.access$pop(stack);
    }
}
