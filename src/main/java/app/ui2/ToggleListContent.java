/*
 * Replays PaywallScreenKt.membershipPlans with a billing manager, a list, three booleans, a label
 * and two callbacks. The changed value always comes from the fixed constant 14155777 through
 * r2.p_2.M.
 */
package app.ui2;

import billing.WaffoBillingManager;
import java.util.List;

public final class ToggleListContent
implements kotlin.jvm.functions.Function2 {
    public final WaffoBillingManager $selected;
    public final List $onClick;
    public final boolean $expanded;
    public final boolean $selected$delegate;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $onGoPro;
    public final kotlin.jvm.functions.Function0 $onDismissRequest;
    public final boolean $onDismiss;

    /**
     * The second boolean goes to $onDismiss and the third to $selected$delegate, and invoke passes
     * them in that order. The trailing int is not stored.
     */
    public ToggleListContent(WaffoBillingManager waffoBillingManager, List list, boolean bl, boolean bl2, boolean bl3, String string, kotlin.jvm.functions.Function0 actionCallback, kotlin.jvm.functions.Function0 actionCallback2, int n) {
        this.$selected = waffoBillingManager;
        this.$onClick = list;
        this.$expanded = bl;
        this.$onDismiss = bl2;
        this.$selected$delegate = bl3;
        this.$label = string;
        this.$onGoPro = actionCallback;
        this.$onDismissRequest = actionCallback2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) object;
        int $changed2 = r2.p_2.M(14155777);
        PaywallScreenKt.membershipPlans(this.$selected, this.$onClick, this.$expanded, this.$onDismiss, this.$selected$delegate, this.$label, this.$onGoPro, this.$onDismissRequest, $composer2, $changed2);
        return ed.h0_2.a;
    }
}
