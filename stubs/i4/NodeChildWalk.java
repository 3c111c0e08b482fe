// androidx.compose.ui.node.DelegatableNodeKt's private child walk (addLayoutNodeChildren, pop) as it reads in Compose UI 1.9, through the internal members Java can reach; i4.l_2.b and i4.l_2.e hand on to it.
package i4;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class NodeChildWalk {
    private NodeChildWalk() {}

    /** Pushes the head node of each layout-node child, last child first (not z-sorted). */
    public static void addLayoutNodeChildren(MutableVector stack, Modifier.Node node) {
        MutableVector children = DelegatableNodeKt.requireLayoutNode((DelegatableNode) node).get_children$ui_release();
        Object[] content = children.content;
        for (int i = children.getSize() - 1; i >= 0 && i < content.length; i--) {
            stack.add(((LayoutNode) content[i]).getNodes$ui_release().getHead$ui_release());
        }
    }

    /** Takes the last node off the stack, or null when there is none. */
    public static Modifier.Node pop(MutableVector stack) {
        if (stack == null || stack.getSize() == 0) return null;
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }
}
