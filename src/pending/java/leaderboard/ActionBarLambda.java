package leaderboard;

import app.localization.Localizer;
import app.scene.PixelComponentsKt;
import app.ui.pixel.StateOperation;
import app.ui.pixel.StateUpdater;
import app.ui2.ScreensKt;
import app.util2.LocaleText;

/**
 * Four composables that share one state, $section, chosen by classId. Any value above 2 shows the
 * update label.
 */
public final class ActionBarLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable lambdas this instance runs.
    public final int classId;
    public final r2.u0 $section;

    @Override
    public final Object invoke(Object p0, Object p1) {
        String str;
        switch (this.classId) {
            case 0:
                r2.e0_2 composer = (r2.e0_2) p0;
                int i = ((Integer) p1).intValue();
                // When this check fails, W() runs and the case returns without drawing.
                if (!composer.T(i & 1, (i & 3) != 2)) {
                    composer.W();
                    return ed.h0_2.a;
                }
                if (Localizer.isTranslationActive()) {
                    str = "Cancel";
                } else {
                    str = "取消";
                }
                String $this$invoke$iv$iv2 = str;
                long color = p3.t_2.c;
                // No key is checked here. The cancel callback is built once, when nothing is
                // stored, and reused even if $section is later swapped.
                Object value$iv$iv$iv = composer.Q();
                Object value;
                if (value$iv$iv$iv == r2.j.a) {
                    value = new StateOperation(this.$section, 21);
                    composer.m0(value);
                } else {
                    value = value$iv$iv$iv;
                }
                PixelComponentsKt.PixelTextButton($this$invoke$iv$iv2, (kotlin.jvm.functions.Function0) value, null, color, false, 0.0f, 0L, composer, 3120, 244);
                return ed.h0_2.a;
            case 1:
                r2.e0_2 composer2 = (r2.e0_2) p0;
                int i2 = ((Integer) p1).intValue();
                if (!composer2.T(i2 & 1, (i2 & 3) != 2)) {
                    composer2.W();
                    return ed.h0_2.a;
                }
                r2.u0 mutableState2 = this.$section;
                // The picker callback is rebuilt when the check on $section is true or nothing is
                // stored yet.
                boolean $dirty$iv$iv = composer2.g(mutableState2);
                Object value$iv$iv$iv2 = composer2.Q();
                Object value2;
                if ($dirty$iv$iv || value$iv$iv$iv2 == r2.j.a) {
                    // Case 1 uses StateUpdater selector 21 and case 2 uses 20. These numbers are
                    // tied to StateUpdater's cases and must stay paired with their picker.
                    value2 = new StateUpdater(mutableState2, 21);
                    composer2.m0(value2);
                } else {
                    value2 = value$iv$iv$iv2;
                }
                ScreensKt.creaturePicker((kotlin.jvm.functions.Function1) value2, composer2, 0);
                return ed.h0_2.a;
            case 2:
                r2.e0_2 composer3 = (r2.e0_2) p0;
                int i3 = ((Integer) p1).intValue();
                if (!composer3.T(i3 & 1, (i3 & 3) != 2)) {
                    composer3.W();
                    return ed.h0_2.a;
                }
                r2.u0 mutableState22 = this.$section;
                boolean $dirty$iv$iv2 = composer3.g(mutableState22);
                Object value$iv$iv$iv3 = composer3.Q();
                Object value3;
                if ($dirty$iv$iv2 || value$iv$iv$iv3 == r2.j.a) {
                    value3 = new StateUpdater(mutableState22, 20);
                    composer3.m0(value3);
                } else {
                    value3 = value$iv$iv$iv3;
                }
                ScreensKt.categoryPicker((kotlin.jvm.functions.Function1) value3, composer3, 0);
                return ed.h0_2.a;
            default:
                r2.e0_2 composer4 = (r2.e0_2) p0;
                int i4 = ((Integer) p1).intValue();
                if (!composer4.T(i4 & 1, (i4 & 3) != 2)) {
                    composer4.W();
                    return ed.h0_2.a;
                }
                // The label depends only on whether $section holds a non-null value. The value's
                // type is not checked.
                o2.n0.b(this.$section.getValue() != null ? LocaleText.pick("发现新版本", "Update available") : LocaleText.pick("检查更新", "Check for updates"), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                return ed.h0_2.a;
        }
    }

    public ActionBarLambda(r2.u0 $section$0, int i) {
        this.classId = i;
        this.$section = $section$0;
    }
}
