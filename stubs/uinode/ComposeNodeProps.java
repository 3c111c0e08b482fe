// Renamed androidx.compose.ui.node.ComposeUiNode.Companion (ComposeNodeProps): each field hands on the real node constructor or setter.
package uinode;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeNodeProps {
    private ComposeNodeProps() {}

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 keyHashUpdate = i4.g_2.h;

    /** ComposeUiNode.Constructor. */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetModifier. */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
}
