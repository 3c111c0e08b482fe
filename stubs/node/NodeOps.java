// Renamed androidx.compose.ui.node.ComposeUiNode.Companion (NodeOps): each field hands on the real node constructor or setter.
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class NodeOps {
    private NodeOps() {}

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 applyDeferred = i4.g_2.h;

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 applyHash = i4.g_2.h;

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 applyOnCreate = i4.g_2.h;

    /** ComposeUiNode.Constructor. */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0 factory = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetModifier. */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
}
