/*
 * Captures the arguments of one LeaderboardScene call and replays that call when invoked with a
 * Composer. This lets the same scene be composed again with identical inputs. The second invoke
 * argument is never read.
 */
package leaderboard;

import app.closures.ComposerUtils;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

import java.util.List;

public final class DownloadRowContent implements Function2 {
    public final String boardId;
    public final String metric;
    public final List entries;
    public final Modifier modifier;
    public final boolean flag;
    public final boolean busy;
    public final int changed;
    public final int defaults;

    public DownloadRowContent(String boardId, String metric, List entries, Modifier modifier, boolean flag, boolean busy, int changed, int defaults) {
        this.boardId = boardId;
        this.metric = metric;
        this.entries = entries;
        this.modifier = modifier;
        this.flag = flag;
        this.busy = busy;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the captured changed flags before passing them through updateChangedFlags.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        // Passes defaults exactly as captured, alongside the recomputed flags.
        LeaderboardUiKt.LeaderboardScene(this.boardId, this.metric, this.entries, this.modifier, this.flag, this.busy, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
