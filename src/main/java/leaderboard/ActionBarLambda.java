/*
 * Supplies four small composable bodies, chosen by classId, that all read one MutableState
 * $section. The bodies are a localized cancel text button whose click callback is a StateOperation
 * over $section, a creature picker and a category picker whose selection callbacks are
 * StateUpdater objects over $section, and a text that switches between an update-available and a
 * check-for-updates label depending on whether $section holds null. Each body first asks the
 * composer whether it must run and skips its group if not. Callbacks are cached in the composition
 * so later recompositions reuse them.
 */
package leaderboard;

import app.localization.Localizer;
import app.scene.PixelComponentsKt;
import app.ui.pixel.StateOperation;
import app.ui.pixel.StateUpdater;
import app.ui2.ScreensKt;
import app.util2.LocaleText;

public final class ActionBarLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged composable lambdas this instance runs.
    public final int classId;
    /**
     * Shared state every branch reads; cases 0 to 2 wrap it in a callback, and the default branch
     * only tests it for null.
     */
    public final androidx.compose.runtime.MutableState $section;

    @Override
    public final Object invoke(Object p0, Object p1) {
        String str;
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int i = ((Integer) p1).intValue();
                // The low two bits of the change mask and its lowest bit decide whether the group
                // runs. For example, i = 2 gives (2 & 3) != 2 as false and 2 & 1 as 0, so the
                // composer may skip. With i = 3 the first argument is true.
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                if (Localizer.isTranslationActive()) {
                    str = "Cancel";
                } else {
                    str = "取消";
                }
                String $this$invoke$iv$iv2 = str;
                long color = p3.t_2.c;
                Object value$iv$iv$iv = composer.rememberedValue();
                Object value;
                // Unlike cases 1 and 2 there is no changed($section) check, so the StateOperation
                // with the fixed id 21 is built only when the remembered slot holds r2.j.a. Once
                // stored it is kept on later passes.
                if (value$iv$iv$iv == r2.j.a) {
                    value = new StateOperation(this.$section, 21);
                    composer.updateRememberedValue(value);
                } else {
                    value = value$iv$iv$iv;
                }
                PixelComponentsKt.PixelTextButton($this$invoke$iv$iv2, (kotlin.jvm.functions.Function0) value, null, color, false, 0.0f, 0L, composer, 3120, 244);
                return ed.h0_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                int i2 = ((Integer) p1).intValue();
                if (!composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    composer2.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                androidx.compose.runtime.MutableState mutableState2 = this.$section;
                boolean $dirty$iv$iv = composer2.changed(mutableState2);
                Object value$iv$iv$iv2 = composer2.rememberedValue();
                Object value2;
                // Rebuilds the StateUpdater when $section is a different object from the last pass
                // or when the slot holds r2.j.a, so the creature picker does not keep a callback
                // bound to an earlier state object.
                if ($dirty$iv$iv || value$iv$iv$iv2 == r2.j.a) {
                    value2 = new StateUpdater(mutableState2, 21);
                    composer2.updateRememberedValue(value2);
                } else {
                    value2 = value$iv$iv$iv2;
                }
                ScreensKt.creaturePicker((kotlin.jvm.functions.Function1) value2, composer2, 0);
                return ed.h0_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                int i3 = ((Integer) p1).intValue();
                if (!composer3.shouldExecute((i3 & 3) != 2, i3 & 1)) {
                    composer3.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                androidx.compose.runtime.MutableState mutableState22 = this.$section;
                boolean $dirty$iv$iv2 = composer3.changed(mutableState22);
                Object value$iv$iv$iv3 = composer3.rememberedValue();
                Object value3;
                if ($dirty$iv$iv2 || value$iv$iv$iv3 == r2.j.a) {
                    // Same caching rule as case 1, but the category picker's StateUpdater gets the
                    // fixed id 20 instead of 21.
                    value3 = new StateUpdater(mutableState22, 20);
                    composer3.updateRememberedValue(value3);
                } else {
                    value3 = value$iv$iv$iv3;
                }
                ScreensKt.categoryPicker((kotlin.jvm.functions.Function1) value3, composer3, 0);
                return ed.h0_2.a;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                int i4 = ((Integer) p1).intValue();
                if (!composer4.shouldExecute((i4 & 3) != 2, i4 & 1)) {
                    composer4.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                // Label choice depends only on whether $section holds null: a non-null value
                // selects the update-available Chinese/English pair, and null selects the
                // check-for-updates pair.
                o2.n0.b(this.$section.getValue() != null ? LocaleText.pick("发现新版本", "Update available") : LocaleText.pick("检查更新", "Check for updates"), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                return ed.h0_2.a;
        }
    }

    public ActionBarLambda(androidx.compose.runtime.MutableState $section$0, int i) {
        this.classId = i;
        this.$section = $section$0;
    }
}
