/*
 * Captures the arguments of one LabelText call and replays that call when invoked with a Composer,
 * so the same label can be composed again with identical inputs. The second invoke argument is
 * never read.
 */
package leaderboard;

import app.closures.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RankingRowContent implements Function2 {
    public final String title;
    public final boolean highlighted;
    public final boolean small;
    public final int changed;
    public final int defaults;

    public RankingRowContent(String title, boolean highlighted, boolean small, int changed, int defaults) {
        this.title = title;
        this.highlighted = highlighted;
        this.small = small;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the captured changed flags before updateChangedFlags, and passes defaults
        // through exactly as captured.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        LeaderboardUiKt.LabelText(this.title, this.highlighted, this.small, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
