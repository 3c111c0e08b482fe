/*
 * Forwards a string and a Modifier to one of three composables picked by classId: the account
 * leaderboard, animated loading dots, or a split label that case 2 and the default arm share.
 * Every arm casts p0 to the composer, discards the mask value in p1, and passes a fixed result of
 * r2.p_2.M instead.
 */
package leaderboard;

import app.ui2.FocusComposables;
import app.ui2.FocusScreenKt;

public final class EquippedSlotsSerializer implements kotlin.jvm.functions.Function2 {
    public final String $energy;
    public final androidx.compose.ui.Modifier $frozen;
    // Selects which of the merged composable lambdas this instance runs.
    public final int classId;

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Integer) p1).intValue();
        switch (this.classId) {
            case 0:
                int $changed = r2.p_2.M(1);
                LeaderboardUiKt.AccountLeaderboard(this.$energy, this.$frozen, composer, $changed);
                return ed.h0_2.a;
            case 1:
                int $changed2 = r2.p_2.M(1);
                FocusComposables.showLoadingDots(this.$energy, this.$frozen, composer, $changed2);
                return ed.h0_2.a;
            case 2:
                int $changed3 = r2.p_2.M(49);
                FocusScreenKt.SplitLabel(this.$energy, this.$frozen, composer, $changed3);
                return ed.h0_2.a;
            default:
                int $changed4 = r2.p_2.M(49);
                FocusScreenKt.SplitLabel(this.$energy, this.$frozen, composer, $changed4);
                return ed.h0_2.a;
        }
    }

    /**
     * classId is taken from the final argument, i2.
     */
    public EquippedSlotsSerializer(String str, androidx.compose.ui.Modifier modifier2, int i, int i2) {
        this.classId = i2;
        this.$energy = str;
        this.$frozen = modifier2;
    }
}
