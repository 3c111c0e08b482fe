// Renamed androidx.compose.ui.node.ComposeUiNode.Companion: each field/function hands on the real node setter.
package i4;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 {
    private g_2() {}

    /** ComposeUiNode.Constructor. */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * The node block the lowered code applies between the key hash and the modifier (a check on
     * deactivated nodes in later Compose versions); Compose UI 1.9 has none, so it does nothing.
     */
    public static final Function1 h = node -> Unit.INSTANCE;

    // The same setters under the names of another R8 build.
    public static Function0 b() { return b; }
    public static Function2 d() { return f; }
    public static Function2 e() { return d; }
    public static Function2 f() { return e; }
    public static Function2 c() { return g; }
    public static Function1 a() { return h; }
}
