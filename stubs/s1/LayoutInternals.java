// Java helper for the renamed androidx.compose.foundation.layout names: reaches the library's Kotlin-internal classes and lowered composables (Java sees them as public).
package s1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import java.lang.reflect.Constructor;

public final class LayoutInternals {
    private LayoutInternals() {}

    public static BoxScope boxScope() { return BoxScopeInstance.INSTANCE; }
    public static ColumnScope columnScope() { return ColumnScopeInstance.INSTANCE; }
    public static RowScope rowScope() { return RowScopeInstance.INSTANCE; }

    public static Modifier weight(float weight, boolean fill) { return new LayoutWeightElement(weight, fill); }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, Composer composer, int changed) { BoxKt.Box(modifier, composer, changed); }

    public static void spacer(Modifier modifier, Composer composer, int changed) { SpacerKt.Spacer(modifier, composer, changed); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Object content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, (Function3) content, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical itemAlignment,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, itemAlignment, maxItemsInEachRow, maxLines, (Function3) content, composer, changed, defaults);
    }

    private static Constructor<?> spacedAligned;

    /** Arrangement.SpacedAligned(space, rtlMirror, alignment): its constructor is Kotlin-internal and synthetic. */
    public static Arrangement.HorizontalOrVertical spacedAligned(float space, boolean rtlMirror, Function2<? super Integer, ? super LayoutDirection, Integer> alignment) {
        try {
            // The synthetic constructor is looked up once and kept in the static field, so later
            // calls skip the reflective lookup.
            if (spacedAligned == null) {
                Constructor<?> c = Arrangement.SpacedAligned.class.getDeclaredConstructor(float.class, boolean.class, Function2.class, kotlin.jvm.internal.DefaultConstructorMarker.class);
                c.setAccessible(true);
                spacedAligned = c;
            }
            // The trailing null fills the DefaultConstructorMarker parameter, which Kotlin's
            // synthetic constructors take but do not read.
            return (Arrangement.HorizontalOrVertical) spacedAligned.newInstance(space, rtlMirror, alignment, null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure is wrapped in an IllegalStateException; calling the library
            // constructor directly has no such path.
            throw new IllegalStateException(e);
        }
    }
}
