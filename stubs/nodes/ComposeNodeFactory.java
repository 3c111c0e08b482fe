// Renamed androidx.compose.ui.node.ComposeUiNode.Companion object (ComposeNodeFactory): the real companion instance.
package nodes;

import androidx.compose.ui.node.ComposeUiNode;

public final class ComposeNodeFactory {
    private ComposeNodeFactory() {}

    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
