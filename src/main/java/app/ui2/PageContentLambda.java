/*
 * Holds a reward, a profile, a reward map, an outfit, a results list, an extract quota and three
 * callbacks. A composer can then redraw ScreensKt.resultPanel with them by invoking this Function2
 * with a Composer and an Integer flag. The flag's value is ignored, and each redraw uses the
 * values captured at construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.model.FocusEquipReward;
import app.model.GachaExtractQuota;
import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;
import java.util.Map;

public final class PageContentLambda implements Function2 {
    public final FocusEquipReward focusEquipReward;
    public final ProfilePayload profilePayload;
    public final Map rewardMap;
    public final Outfit outfit;
    /**
     * The field is typed Object but is only assigned the constructor's List, and invoke casts it
     * back to List.
     */
    public final Object results;
    public final GachaExtractQuota extractQuota;
    public final Function1 onExtract;
    public final Function0 onResultsShown;
    public final Function0 onClose;



    /**
     * changed is accepted but discarded, so the fixed flags computed in invoke are used instead.
     */
    public PageContentLambda(FocusEquipReward focusEquipReward, ProfilePayload profilePayload, Map rewardMap, Outfit outfit, List results, GachaExtractQuota extractQuota, Function1 onExtract, Function0 onResultsShown, Function0 onClose, int changed) {
        this.focusEquipReward = focusEquipReward;
        this.profilePayload = profilePayload;
        this.rewardMap = rewardMap;
        this.outfit = outfit;
        this.results = results;
        this.extractQuota = extractQuota;
        this.onExtract = onExtract;
        this.onResultsShown = onResultsShown;
        this.onClose = onClose;

    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The flags come from the constant 4161 rather than from the caller. The cast of results
        // cannot fail, because the field holds only a List or null.
        ScreensKt.resultPanel(this.focusEquipReward, this.profilePayload, this.rewardMap, this.outfit, (List) this.results, this.extractQuota, this.onExtract, this.onResultsShown, this.onClose, composer, ComposerUtils.updateChangedFlags(4161));
        return Unit.INSTANCE;
    }
}
