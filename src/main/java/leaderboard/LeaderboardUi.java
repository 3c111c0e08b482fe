package leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;

/**
 * The ranking card's parts under the names its lowered body calls: header is LabelText,
 * periodLabel is pageLabel and rankingList is LeaderboardScene, with the composer, changed and
 * default ints handed on.
 */
public final class LeaderboardUi {
    public static void header(String text, boolean selected, boolean primary, Composer composer, int changed, int defaults) {
        LeaderboardUiKt.LabelText(text, selected, primary, composer, changed, defaults);
    }

    public static String periodLabel(RankingPage page, boolean english) {
        return LeaderboardUiKt.pageLabel(page, english);
    }

    public static void rankingList(String boardId, String metric, List<RankingEntry> entries, Modifier modifier, boolean showOutfit, boolean selected, Composer composer, int changed, int defaults) {
        LeaderboardUiKt.LeaderboardScene(boardId, metric, entries, modifier, showOutfit, selected, composer, changed, defaults);
    }
}
