/*
 * Renders a selectable row of values in Compose, in one of two modes set by the constructor. Kind
 * 0 delegates to StatsLayoutHelper.TabPicker. Kind 1 builds the layout itself: an outer node using
 * rowMeasurePolicy, inner weighted nodes for each chunk of FocusTimerMode.countdownOptions, and
 * one PixelButton per value. The selected value is drawn in AppTheme.accent. Each button's click
 * action is remembered, so recomposition reuses it until the callback or the value changes.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.List;
import app.model.FocusTimerMode;
import app.scene.PixelComponentsKt;
import app.theme.AppTheme;

public final class TabPickerLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final int selected;
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * Sets kind 0, so invoke passes the stored selection and callback to
     * StatsLayoutHelper.TabPicker.
     */
    public TabPickerLambda(int state, int changed, kotlin.jvm.functions.Function1 callback) {
        this.kind = 0;
        this.selected = state;
        this.onSelect = callback;
    }

    /**
     * Sets kind 1, so invoke builds the buttons itself.
     */
    public TabPickerLambda(int state, kotlin.jvm.functions.Function1 callback) {
        this.kind = 1;
        this.onSelect = callback;
        this.selected = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $this$PixelTabBar = (androidx.compose.runtime.Composer) obj;
                // Kind 0 does not read obj2 and always passes r2.p_2.M(1).
                int i = r2.p_2.M(1);
                StatsLayoutHelper.TabPicker(this.selected, this.onSelect, $this$PixelTabBar, i);
                return ed.h0_2.a;
            }
            default: {
                androidx.compose.runtime.Composer $this$PixelTabBar2 = (androidx.compose.runtime.Composer) obj;
                // Only this branch reads obj2, as the Integer change mask.
                int changed = (Integer) obj2;
                // When the low two bits equal 2, shouldCompose is false. For example, a mask of 2
                // gives false, and 0, 1 or 3 give true. forceFlag is bit 0. If shouldExecute
                // returns false, the whole body is skipped.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Applier applier = $this$PixelTabBar2.getApplier();
                if ($this$PixelTabBar2.shouldExecute(shouldCompose, forceFlag)) {
                    float spacing = 8;
                    // The same spacing value feeds the outer measure policy and every inner one.
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = s1.y_2.a(s1.k_2.g(spacing), i3.b_2.h0, $this$PixelTabBar2, 6);
                    int hash = Long.hashCode($this$PixelTabBar2.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap locals = $this$PixelTabBar2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier companion = i3.l_2.b;
                    androidx.compose.ui.Modifier modifierThen = i3.a_2.c(companion, $this$PixelTabBar2);
                    kotlin.jvm.functions.Function0 factory = i4.g_2.b;
                    // Inserting means this position is being composed for the first time, so a
                    // node is created from factory; otherwise the existing node is reused. Each
                    // startReusableNode must be closed by its own endNode after that node's
                    // children.
                    $this$PixelTabBar2.startReusableNode();
                    if ($this$PixelTabBar2.getInserting()) {
                        $this$PixelTabBar2.createNode(factory);
                    } else {
                        $this$PixelTabBar2.useNode();
                    }
                    r2.p_2.L(rowMeasurePolicy, $this$PixelTabBar2, i4.g_2.f);
                    r2.p_2.L(locals, $this$PixelTabBar2, i4.g_2.e);
                    r2.p_2.L(hash, $this$PixelTabBar2, i4.g_2.g);
                    r2.p_2.H($this$PixelTabBar2, i4.g_2.h);
                    r2.p_2.L(modifierThen, $this$PixelTabBar2, i4.g_2.d);
                    // This replace group must be ended before the outer endNode, and the inner
                    // group before the inner endNode. Otherwise the composer's group nesting goes
                    // out of balance.
                    $this$PixelTabBar2.startReplaceGroup(1813432);
                    // One row per chunk of three steps, one button per step.
                    for (List list2 : (ArrayList<List>) fd.q_2.x((Iterable) FocusTimerMode.countdownOptions, 3)) {
                        androidx.compose.ui.Modifier weightModifier = s1.y1_2.d(companion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = s1.r1_2.a(s1.k_2.g(spacing), i3.b_2.e0, $this$PixelTabBar2, 6);
                        int hash2 = Long.hashCode($this$PixelTabBar2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals2 = $this$PixelTabBar2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierThen2 = i3.a_2.c(weightModifier, $this$PixelTabBar2);
                        kotlin.jvm.functions.Function0 factory2 = i4.g_2.b;
                        $this$PixelTabBar2.startReusableNode();
                        if ($this$PixelTabBar2.getInserting()) {
                            $this$PixelTabBar2.createNode(factory2);
                        } else {
                            $this$PixelTabBar2.useNode();
                        }
                        r2.p_2.L(boxMeasurePolicy, $this$PixelTabBar2, i4.g_2.f);
                        r2.p_2.L(locals2, $this$PixelTabBar2, i4.g_2.e);
                        r2.p_2.L(hash2, $this$PixelTabBar2, i4.g_2.g);
                        r2.p_2.H($this$PixelTabBar2, i4.g_2.h);
                        r2.p_2.L(modifierThen2, $this$PixelTabBar2, i4.g_2.d);
                        $this$PixelTabBar2.startReplaceGroup(1155968929);
                        // Each number in the chunk becomes one button with its own remembered
                        // click action.
                        for (Number value6 : (List<Number>) list2) {
                            int count = value6.intValue();
                            kotlin.jvm.functions.Function1 callback = this.onSelect;
                            // The single | makes both changed checks run, so each records its
                            // value with the composer. A new IntegerCallbackAction is built only
                            // when the callback or count differs from the last composition, or
                            // when the slot holds r2.j.a.
                            boolean shouldRemember = $this$PixelTabBar2.changed(callback) | $this$PixelTabBar2.changed(count);
                            Object rememberVar = $this$PixelTabBar2.rememberedValue();
                            if (shouldRemember || rememberVar == r2.j.a) {
                                rememberVar = new IntegerCallbackAction(count, 0, callback);
                                $this$PixelTabBar2.updateRememberedValue(rememberVar);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberVar;
                            if (!(1.0F > 0.0)) {
                                t1.a_2.a("invalid weight; must be greater than zero");
                            }
                            // Every button gets the same weight, 1 with fill set to true, so no
                            // button in a chunk is favored.
                            androidx.compose.foundation.layout.LayoutWeightElement weightModifier6 = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                            // For example, if selected is 25, only the button for 25 uses
                            // AppTheme.accent; if selected matches no option, every button is
                            // drawn in AppTheme.inactive.
                            long accent = this.selected == count ? AppTheme.accent : AppTheme.inactive;
                            float height = 48;
                            // Each button is 48 high, and its content is built from
                            // PixelWidgetContent2 with the same count, so the label follows the
                            // value the button selects.
                            PixelComponentsKt.PixelButton(onClick, weightModifier6, accent, false, height, 0L, null, null, 0.0F,
                                    c3.l_2.d(2112980297, new PixelWidgetContent2(count, 0), $this$PixelTabBar2), $this$PixelTabBar2, 805330944, 488);
                        }
                        $this$PixelTabBar2.endReplaceGroup();
                        $this$PixelTabBar2.endNode();
                    }
                    $this$PixelTabBar2.endReplaceGroup();
                    $this$PixelTabBar2.endNode();
                } else {
                    // Skipping leaves the nodes emitted last time in place, without re-running the
                    // loop.
                    $this$PixelTabBar2.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
        }
    }
}
