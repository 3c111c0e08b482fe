/*
 * Tracks the modifier nodes attached for one focus requester and, on demand, walks each node's
 * subtree to offer focus to FocusableNodes. Nodes join and leave the requesters vector as
 * FocusRequesterModifierNode attaches and detaches, and visitFocusedChildren scans that vector in
 * order. Two of the three static instances are refused by the walk.
 */
package focus;

public final class FocusRequester {

    public static final FocusRequester CANCEL = new FocusRequester();
    public static final FocusRequester DEFAULT = new FocusRequester();
    public static final FocusRequester UNSPECIFIED  = new FocusRequester();
    public final androidx.compose.runtime.collection.MutableVector requesters;

    public FocusRequester() {
        this.requesters = new androidx.compose.runtime.collection.MutableVector(new FocusRequesterHolder[16], 0);
    }

    public static void visitFocusedChildren(FocusRequester focusRequester) {
        androidx.compose.runtime.collection.MutableVector iterator;
        // Only CANCEL and DEFAULT are rejected here; UNSPECIFIED and ordinary instances go on to
        // the scan.
        if (focusRequester == CANCEL || focusRequester == DEFAULT) {
            throw new IllegalStateException("\n    " +
                    "Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    " +
                    "before invoking any functions on the focusRequester.\n");
        }

        androidx.compose.runtime.collection.MutableVector iteratorSet = focusRequester.requesters;
        int size = iteratorSet.getSize();

        // With no attached nodes, the call only prints a warning and returns.
        if (size == 0) {
            System.out.println(
                    (Object)
                    "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
            );
        } else {
            Object[] modifiers = iteratorSet.content;
            int i = 0;

            do {
                // Entries are cast to Modifier.Node, so everything in the vector must be a node,
                // as FocusRequesterModifierNode is.
                androidx.compose.ui.Modifier.Node node = (androidx.compose.ui.Modifier.Node) modifiers[i];


                if (!node.getNode().isAttached()) {
                    f4.a_2.b("visitChildren called on an unattached node");
                }

                // Each registered node gets a fresh stack, so nothing from an earlier node's walk
                // carries over.
                iterator = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                androidx.compose.ui.Modifier.Node startNode = node.getNode();
                // The start node's own child seeds the stack when it exists; otherwise the start
                // node and the empty stack are passed to i4.l_2.b.
                androidx.compose.ui.Modifier.Node child = startNode.getChild$ui_release();
                if (child == null) {
                    i4.l_2.b(iterator, startNode);
                } else {
                    iterator.add(child);
                }

                // Depth-first walk of the subtree; stops at the first node that accepts the request.
                search:
                while (iterator.getSize() != 0) {

                    androidx.compose.ui.Modifier.Node currentNode = (androidx.compose.ui.Modifier.Node) iterator.removeAt(iterator.getSize() - 1);
                    // When bit 1024 is clear in the aggregate child set, this node's chain is not
                    // scanned; the node goes to i4.l_2.b with the stack instead.
                    if ((currentNode.getAggregateChildKindSet$ui_release() & 1024) == 0) {
                        i4.l_2.b(iterator, currentNode);
                    } else {
                        // Follows the child chain down to the first node whose own kind set has
                        // bit 1024; once that node and its delegates are handled, the break below
                        // ends the chain.
                        for (androidx.compose.ui.Modifier.Node currentNode2 = currentNode; currentNode2 != null; currentNode2 = currentNode2.getChild$ui_release()) {
                            if ((currentNode2.getKindSet$ui_release() & 1024) != 0) {
                                androidx.compose.runtime.collection.MutableVector pending = null;
                                while (currentNode2 != null) {
                                    if (currentNode2 instanceof FocusableNode) {
                                        // A true result from requestFocus(7) ends this subtree's
                                        // search; a false result falls through to the
                                        // i4.l_2.e(pending) step.
                                        if (((FocusableNode) currentNode2).requestFocus(7)) {
                                            break search;
                                        }
                                    } else if ((currentNode2.getKindSet$ui_release() & 1024) != 0 && currentNode2 instanceof androidx.compose.ui.node.DelegatingNode) {
                                        androidx.compose.ui.Modifier.Node delegate = ((androidx.compose.ui.node.DelegatingNode) currentNode2).getDelegate$ui_release();
                                        int count = 0;
                                        while (delegate != null) {
                                            if ((delegate.getKindSet$ui_release() & 1024) != 0) {
                                                ++count;
                                                if (count == 1) {
                                                    currentNode2 = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.ui.Modifier.Node[16], 0);
                                                    }
                                                    if (currentNode2 != null) {
                                                        pending.add(currentNode2);
                                                        currentNode2 = null;
                                                    }
                                                    pending.add(delegate);
                                                }
                                            }
                                            delegate = delegate.getChild$ui_release();
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // The next node comes from i4.l_2.e(pending); pending stays
                                    // null until some node has several matching delegates.
                                    currentNode2 = i4.l_2.e(pending);
                                }
                                break;
                            }
                        }
                    }
                }
                // A success ends only the current node's walk; the loop still goes on to the next
                // registered node, up to the size read before the loop began.
                ++i;
            } while (i < size);
        }
    }
}
