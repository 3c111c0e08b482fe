/*
 * Restart lambda that reruns OnboardingKt.showAvatarCard with the captured OnboardingBeat, mode,
 * entry list, label and weight. It uses the Composer it is invoked with and its stored flags, with
 * the low bit set.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.ArrayList;

public final class PanelContentAction implements Function2 {
    public final OnboardingBeat viewModel;
    public final int mode;
    public final ArrayList entries;
    public final String label;
    public final float weight;
    public final int flags;

    public PanelContentAction(OnboardingBeat onboardingBeat, int i, ArrayList arrayList, String str, float f, int i2) {
        this.viewModel = onboardingBeat;
        this.mode = i;
        this.entries = arrayList;
        this.label = str;
        this.weight = f;
        this.flags = i2;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go to showAvatarCard in constructor order, and the int argument to invoke
        // plays no part.
        OnboardingKt.showAvatarCard(this.viewModel, this.mode, this.entries, this.label, this.weight, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
