/*
 * Function2 that replays stored onboarding arguments into ComposeScreensKt.OnboardingBubbleOverlay
 * each time it is invoked. The changed Integer is unboxed, which throws if it is null, but its
 * value is not used.
 */
package app.ui2;

import java.util.List;

public final class ListLambda implements kotlin.jvm.functions.Function2 {
    public final OnboardingBeat listState;
    public final List items;
    public final List selectedItems;
    public final boolean enabled;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancel;

    public ListLambda(OnboardingBeat listState, List items, List selectedItems, boolean enabled, boolean visible, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, int i) {
        this.listState = listState;
        this.items = items;
        this.selectedItems = selectedItems;
        this.enabled = enabled;
        this.visible = visible;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        // The flags sent on are always r2.p_2.M(196609), so they never depend on the caller's
        // flags.
        int i = r2.p_2.M(196609);
        ComposeScreensKt.OnboardingBubbleOverlay(this.listState, this.items, this.selectedItems, this.enabled, this.visible, this.onConfirm, this.onCancel, composer, i);
        return ed.h0_2.a;
    }
}
