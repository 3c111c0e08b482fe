// Renamed androidx.compose.ui.node.ComposeUiNode.Companion (ComposeNodeProps): each field hands on the real node constructor or setter.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeNodeProps {
    private ComposeNodeProps() {}

    /** ComposeUiNode.Constructor. */
    public static final Function0 constructorFn = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetModifier. */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 updateNode = i4.g_2.h;
}
