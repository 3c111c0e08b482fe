package leaderboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * The leaderboard screen's functions as the lowered callers reach them, Java and Kotlin alike:
 * each hands on to the composable or helper of LeaderboardUiKt.kt (its file class is
 * LeaderboardComposables) with the composer, changed and default ints. Several callers use other
 * names for the same function: rankText is LabelText, pickText is localized, formatValue is
 * formatMetricValue, RankingCard and RankingRow are AvatarImage, MetricPill is
 * EquipmentPreviewDialog and RankingFilterRow is SelectionDialog.
 */
public final class LeaderboardUiKt {
    private LeaderboardUiKt() {
    }

    public static void LabelText(String text, boolean selected, boolean primary, Composer composer, int changed, int defaults) {
        LeaderboardComposables.LabelText(text, selected, primary, composer, changed, defaults);
    }

    public static void rankText(String text, boolean selected, boolean primary, Composer composer, int changed, int defaults) {
        LeaderboardComposables.LabelText(text, selected, primary, composer, changed, defaults);
    }

    public static void LeaderboardScene(String boardId, String metric, List<RankingEntry> entries, Modifier modifier, boolean showOutfit, boolean selected, Composer composer, int changed, int defaults) {
        LeaderboardComposables.LeaderboardScene(boardId, metric, entries, modifier, showOutfit, selected, composer, changed, defaults);
    }

    /** The account's card always gets its modifier from the caller. */
    public static void AccountLeaderboard(String accountId, Modifier modifier, Composer composer, int changed) {
        LeaderboardComposables.AccountLeaderboard(accountId, modifier, composer, changed, 0);
    }

    public static void RankingCard(RankingEntry entry, Modifier modifier, Composer composer, int changed) {
        LeaderboardComposables.AvatarImage(entry, modifier, composer, changed);
    }

    public static void RankingRow(RankingEntry entry, Modifier modifier, Composer composer, int changed) {
        LeaderboardComposables.AvatarImage(entry, modifier, composer, changed);
    }

    public static void MetricPill(RankingEntry entry, Function0<kotlin.Unit> onDismiss, Composer composer, int changed) {
        LeaderboardComposables.EquipmentPreviewDialog(entry, onDismiss, composer, changed);
    }

    public static void RankingFilterRow(SelectionState client, Function0<kotlin.Unit> onClose, Composer composer, int changed) {
        LeaderboardComposables.SelectionDialog(client, onClose, composer, changed);
    }

    public static String pickText(String chinese, String english) {
        return LeaderboardComposables.localized(chinese, english);
    }

    public static String formatValue(long value, String metric, boolean english) {
        return LeaderboardComposables.formatMetricValue(value, metric, english);
    }

    public static String pageLabel(RankingPage page, boolean english) {
        return LeaderboardComposables.pageLabel(page, english);
    }

    public static void handleBack(Function0<kotlin.Unit> onBack, MutableState<String> selectedEntryId) {
        LeaderboardComposables.handleBack(onBack, selectedEntryId);
    }

    public static Object loadSceneImage(RankingAsset asset, boolean showOutfit, Continuation<? super List<? extends androidx.compose.ui.graphics.ImageBitmap>> continuation) {
        return LeaderboardImagesKt.loadSceneImage(asset, showOutfit, continuation);
    }
}
