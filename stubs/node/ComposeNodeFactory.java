// Renamed androidx.compose.ui.node.ComposeUiNode.Companion object (ComposeNodeFactory): the real companion instance.
package node;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactory {
    private ComposeNodeFactory() {}

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion constructor = ComposeUiNode.Companion;
}
