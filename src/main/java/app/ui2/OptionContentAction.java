/*
 * Restart lambda shared by two composables, chosen by kind. Kind 0 reruns
 * FocusScreenKt.CameraStopButton with an Animatable and two callbacks. Kind 1 reruns
 * OnboardingKt.showGenderSection with a String, an option list and a Modifier. Each constructor
 * fixes kind, so the casts in invoke match the stored types.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;

public final class OptionContentAction implements Function2 {
    public final int kind;
    /**
     * Holds the Animatable for kind 0 and the String for kind 1.
     */
    public final Object value;
    public final boolean enabled;
    public final Function1 onChange;
    public final int flags;
    /**
     * Holds ActionCallbacks when kind is 0, or an ArrayList and Modifier when kind is 1. A
     * mismatch fails at the cast in invoke.
     */
    public final Object options;
    /**
     * Holds the second Function0 for kind 0 and the Modifier for kind 1.
     */
    public final Object style;

    public OptionContentAction(Animatable animatable, boolean z, Function1 function1, Function0 actionCallback, Function0 actionCallback2, int i) {
        this.kind = 0;
        this.enabled = z;
        this.value = animatable;
        this.onChange = function1;
        this.options = actionCallback;
        this.style = actionCallback2;
        this.flags = i;
    }

    public OptionContentAction(String str, ArrayList arrayList, boolean z, Modifier modifier2, Function1 function1, int i) {
        this.kind = 1;
        this.value = str;
        this.options = arrayList;
        this.enabled = z;
        this.style = modifier2;
        this.onChange = function1;
        this.flags = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
                int i = this.kind;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // CameraStopButton takes enabled first. showGenderSection takes it third, after
                // the value and the options.
                FocusScreenKt.CameraStopButton(this.enabled, (Animatable)this.value, this.onChange, (Function0)this.options, (Function0)this.style, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Both branches set the low bit of the saved flags before updateChangedFlags.
                OnboardingKt.showGenderSection((String)this.value, (ArrayList)this.options, this.enabled, (Modifier)this.style, this.onChange, composer2, ComposerUtils.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
