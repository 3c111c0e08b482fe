package app.ui.pixel;

import app.tree.Node;

public final class SourcePair {
    public final Node source;
    public Node current;

    /**
     * Both fields start at the same node, and only current can change later.
     */
    public SourcePair(Node node) {
        this.current = this.source = node;
    }
}
