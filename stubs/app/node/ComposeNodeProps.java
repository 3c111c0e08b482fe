// Renamed androidx.compose.ui.node.ComposeUiNode.Companion (ComposeNodeProps): each field hands on the real node constructor or setter.
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposeNodeProps {
    private ComposeNodeProps() {}

    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> applier = (Function0) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> applierConstructor = (Function0) ComposeUiNode.Companion.getConstructor();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Integer, Unit> compositeKeyProp = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, CompositionLocalMap, Unit> densityProp = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Integer, Unit> hash = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, CompositionLocalMap, Unit> localMap = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, MeasurePolicy, Unit> measurePolicy = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, MeasurePolicy, Unit> measurePolicyProp = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Modifier, Unit> modifier = (Function2) ComposeUiNode.Companion.getSetModifier();

    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Modifier, Unit> modifierProp = (Function2) ComposeUiNode.Companion.getSetModifier();

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1<Object, Unit> reserved = i4.g_2.h;

    /** the node block between key hash and modifier (nothing in Compose UI 1.9, as i4.g_2.h). */
    public static final Function1<Object, Unit> updateBlock = i4.g_2.h;
}
