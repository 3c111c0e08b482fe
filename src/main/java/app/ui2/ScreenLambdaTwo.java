/*
 * Runs GachaUiKt.statsSection again with twelve captured values plus two flag words. The values
 * are a Modifier, the stats list, title, current and maximum values, best score and its percent,
 * style, remaining and left labels, and gold-text and enabled flags.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.EquipmentStyle;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class ScreenLambdaTwo implements Function2 {
    public final Modifier $modifier;
    /**
     * Typed as Object but set only from the constructor's List parameter, so the cast in invoke
     * holds.
     */
    public final Object $stats;
    public final String $title;
    public final double $current;
    /**
     * Boxed Double, so it may carry null, and it is handed to statsSection as it is.
     */
    public final Double $bestScore;
    public final EquipmentStyle $style;
    public final String $remaining;
    public final String $leftLabel;
    public final boolean $goldText;
    public final double $currentMax;
    public final double $bestScorePercent;
    public final boolean $enabled;
    public final int $changed;
    public final int $changed1;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        // Two flag words go out, each through updateChangedFlags: $changed with its lowest bit
        // forced on (for example, 8 becomes 9) and $changed1 unchanged.
        GachaUiKt.statsSection(this.$modifier, (List) this.$stats, this.$title, this.$current, this.$bestScore, this.$style, this.$remaining, this.$leftLabel, this.$goldText, this.$currentMax, this.$bestScorePercent, this.$enabled, $composer2, ComposerUtils.updateChangedFlags(this.$changed | 1), ComposerUtils.updateChangedFlags(this.$changed1));
        return Unit.INSTANCE;
    }

    public ScreenLambdaTwo(Modifier $modifier, List $stats, String $title, double $current, Double $bestScore, EquipmentStyle $style, String $remaining, String $leftLabel, boolean $goldText, double $currentMax, double $bestScorePercent, boolean $enabled, int $changed, int $changed1) {
        this.$modifier = $modifier;
        this.$stats = $stats;
        this.$title = $title;
        this.$current = $current;
        this.$bestScore = $bestScore;
        this.$style = $style;
        this.$remaining = $remaining;
        this.$leftLabel = $leftLabel;
        this.$goldText = $goldText;
        this.$currentMax = $currentMax;
        this.$bestScorePercent = $bestScorePercent;
        this.$enabled = $enabled;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }
}
