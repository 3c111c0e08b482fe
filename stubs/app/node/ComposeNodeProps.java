// Renamed androidx.compose.ui.node.ComposeUiNode.Companion (ComposeNodeProps): each field hands on the real node constructor or setter.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class ComposeNodeProps {
    private ComposeNodeProps() {}

    /** ComposeUiNode.Constructor. */
    public static final Function0 applier = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0 applierConstructor = ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 compositeKeyProp = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 densityProp = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 hash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 measurePolicyProp = ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetModifier. */
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2 modifierProp = ComposeUiNode.Companion.getSetModifier();

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 reserved = i4.g_2.h;

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1 updateBlock = i4.g_2.h;
}
