/*
 * Renders the title and body of a join-or-leave dialog for public rankings, plus several
 * flag-driven panels, all keyed by one boolean $join and chosen by classId. Cases 0 and 1 build
 * their text themselves, picking a join or leave wording from $join and an English or Chinese
 * sentence from Localizer. The remaining cases pass $join unchanged to emphasisPanel,
 * showAnimatedPanel, MoonIcon or drawFocusStars.
 */
package leaderboard;

import app.localization.Localizer;
import app.ui2.FocusComposables;
import app.ui2.FocusOverlayKt;
import app.ui2.OfflineScreen;
import app.ui2.ScreensKt;

public final class RankingConsentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * In cases 0 and 1, true selects the join wording; in the other cases it is only a flag handed
     * on.
     */
    public final boolean $join;
    // Selects which of the merged composable lambdas this instance runs.
    public final int classId;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                int i = ((Integer) p1).intValue();
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                // Two-level choice: $join picks join or leave, then the translation state picks
                // the language. For example, $join false with translation active gives "Leave
                // public rankings?".
                o2.n0.b(this.$join ? Localizer.isTranslationActive() ? "Join public rankings?" : "加入公开排名？" : Localizer.isTranslationActive() ? "Leave public rankings?" : "退出公开排名？", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                return ed.h0_2.a;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                int i2 = ((Integer) p1).intValue();
                if (!composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    composer2.skipToGroupEnd();
                    return ed.h0_2.a;
                }
                // Body text follows the same choice as the title: the join wording says what
                // others will see, and the leave wording says what gets removed.
                o2.n0.b(this.$join ? Localizer.isTranslationActive() ? "Others will see your name, buddy outfit and scores. You can leave at any time." : "其他用户将看到你的名字、伙伴装扮和本期成绩。你可以随时退出。" : Localizer.isTranslationActive() ? "Your name, buddy and scores will be removed from current and past rankings." : "你的名字、伙伴和成绩将从当前及历史榜单移除。", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                return ed.h0_2.a;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                int i3 = ((Integer) p1).intValue();
                // Cases 2 to 5 run no skip check and discard the mask value, leaving that work to
                // the called composable.
                int $changed = r2.p_2.M(1);
                ScreensKt.emphasisPanel(this.$join, composer3, $changed);
                return ed.h0_2.a;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                int i4 = ((Integer) p1).intValue();
                int $changed2 = r2.p_2.M(1);
                FocusComposables.showAnimatedPanel(this.$join, composer4, $changed2);
                return ed.h0_2.a;
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p0;
                int i5 = ((Integer) p1).intValue();
                int $changed3 = r2.p_2.M(7);
                OfflineScreen.MoonIcon(this.$join, composer5, $changed3);
                return ed.h0_2.a;
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p0;
                int i6 = ((Integer) p1).intValue();
                int $changed4 = r2.p_2.M(1);
                FocusOverlayKt.drawFocusStars(this.$join, composer6, $changed4);
                return ed.h0_2.a;
        }
    }

    /**
     * The three-argument form takes classId from i2.
     */
    public RankingConsentLambda(int i, int i2, boolean join) {
        this.classId = i2;
        this.$join = join;
    }

    /**
     * The two-argument form uses i as classId.
     */
    public RankingConsentLambda(int i, boolean join) {
        this.classId = i;
        this.$join = join;
    }
}
