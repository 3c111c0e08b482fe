// Renamed androidx.compose.ui.node.ComposeUiNode.Companion: each field/function hands on the real node setter.
package i4;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class g_2 {
    private g_2() {}

    /** ComposeUiNode.Constructor. */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<Object, Modifier, Unit> d = (Function2) ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<Object, CompositionLocalMap, Unit> e = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<Object, MeasurePolicy, Unit> f = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<Object, Integer, Unit> g = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * The node block the lowered code applies between the key hash and the modifier (a check on
     * deactivated nodes in later Compose versions); Compose UI 1.9 has none, so it does nothing.
     */
    public static final Function1<Object, Unit> h = node -> Unit.INSTANCE;

    // The same setters under the names of another R8 build.
    public static Function0<Object> b() { return b; }
    public static Function2<Object, MeasurePolicy, Unit> d() { return f; }
    public static Function2<Object, Modifier, Unit> e() { return d; }
    public static Function2<Object, CompositionLocalMap, Unit> f() { return e; }
    public static Function2<Object, Integer, Unit> c() { return g; }
    public static Function1<Object, Unit> a() { return h; }
}
