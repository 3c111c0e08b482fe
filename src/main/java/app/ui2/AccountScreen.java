/*
 * Draws a box holding two sections, each built by a j1.x_2.b call, for use as a two-argument
 * Compose content function. The constructor captures twenty-two values, and invoke reads them
 * again on each pass. Profile, outfit and level values are wrapped in AnimatedFrameContent. Plan,
 * reward and snackbar state are wrapped in ExpandableSection. Both calls get the same leading
 * boolean, computed from $leftFurColorState and $enabled. The MutableState fields are only read or
 * handed on here, never written.
 */
package app.ui2;

import app.audio.FocusAudioPlayer;
import app.buddy.ActiveFocus;
import app.core.UserPreferences;
import app.model.LevelInfo;
import app.model.Outfit;
import app.model.ProfilePayload;
import java.util.List;

public final class AccountScreen
implements kotlin.jvm.functions.Function2 {
    public final boolean $leftFurColorState;
    public final androidx.compose.runtime.MutableState $enabled;
    public final boolean $enabledCloset;
    public final boolean $beddingVisibilityState;
    public final boolean $showFurColorSection;
    public final ProfilePayload $closetSet;
    public final Outfit $furColorIds;
    /**
     * Holds the List constructor argument as Object; invoke casts it back to List before passing
     * it to AnimatedFrameContent.
     */
    public final Object $var$iv;
    public final LevelInfo $islandWarpState;
    public final androidx.compose.runtime.State $var$stateHolder$iv;
    public final long $transitionState;
    public final String $totalWaffleDoughnuts;
    public final FocusAudioPlayer $transitionProvider;
    public final ActiveFocus $track;
    public final androidx.compose.animation.core.Animatable $waffleImages;
    public final kotlin.jvm.functions.Function0 $justRefreshed;
    public final UserPreferences $rewardsViewModel;
    public final kotlin.jvm.functions.Function0 $waffleViewModel;
    public final androidx.compose.runtime.MutableState $snackbarHostState;
    public final androidx.compose.runtime.MutableState $upgradingPlan;
    public final androidx.compose.runtime.MutableState $purchasingPlan;
    public final androidx.compose.runtime.MutableState $showTransformDialog;

    /**
     * Values are stored by position, not by field order. The fourth boolean goes to
     * $showFurColorSection and the fifth to $beddingVisibilityState. The first Function0 goes to
     * $waffleViewModel and the second to $justRefreshed. The last four states fill
     * $purchasingPlan, $upgradingPlan, $showTransformDialog and $snackbarHostState, in that order.
     */
    public AccountScreen(boolean bl, androidx.compose.runtime.MutableState mutableState2, boolean bl2, boolean bl3, boolean bl4, ProfilePayload profilePayload, Outfit outfit, List list, LevelInfo levelInfo, androidx.compose.runtime.MutableState stateHolder, long l, String string, FocusAudioPlayer focusAudioPlayer, ActiveFocus activeFocus, androidx.compose.animation.core.Animatable animatable, kotlin.jvm.functions.Function0 actionCallback, UserPreferences userPreferences, kotlin.jvm.functions.Function0 actionCallback2, androidx.compose.runtime.MutableState mutableState22, androidx.compose.runtime.MutableState mutableState23, androidx.compose.runtime.MutableState mutableState24, androidx.compose.runtime.MutableState mutableState25) {
        this.$leftFurColorState = bl;
        this.$enabled = mutableState2;
        this.$enabledCloset = bl2;
        this.$showFurColorSection = bl3;
        this.$beddingVisibilityState = bl4;
        this.$closetSet = profilePayload;
        this.$furColorIds = outfit;
        this.$var$iv = list;
        this.$islandWarpState = levelInfo;
        this.$var$stateHolder$iv = stateHolder;
        this.$transitionState = l;
        this.$totalWaffleDoughnuts = string;
        this.$transitionProvider = focusAudioPlayer;
        this.$track = activeFocus;
        this.$waffleImages = animatable;
        this.$waffleViewModel = actionCallback;
        this.$rewardsViewModel = userPreferences;
        this.$justRefreshed = actionCallback2;
        this.$purchasingPlan = mutableState22;
        this.$upgradingPlan = mutableState23;
        this.$showTransformDialog = mutableState24;
        this.$snackbarHostState = mutableState25;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = (Integer) object2;
        // Compose checks the low two bits of the changed mask here. When they equal 2 (nothing
        // changed) and skipping is allowed, the body is not run, and skipToGroupEnd keeps the
        // previous output.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            androidx.compose.ui.Modifier fill = s1.y1_2.c;
            androidx.compose.ui.Alignment alignment = i3.b_2.V;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = s1.q_2.d(alignment, false);
            // The composite key hash, the current composition locals and the modifier materialized
            // from fill are all read before the node is opened, then handed to r2.p_2 below.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = i3.a_2.c(fill, composer);
            kotlin.jvm.functions.Function0 update = i4.g_2.b;
            // On first insertion a new node is created from the i4.g_2.b factory; on later passes
            // the existing node is reused. Either way the node stays open until endNode, so both
            // sections below become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(update);
            } else {
                composer.useNode();
            }
            r2.p_2.L(measurePolicy, composer, i4.g_2.f);
            r2.p_2.L(currentLocalMap, composer, i4.g_2.e);
            r2.p_2.L(hash, composer, i4.g_2.g);
            r2.p_2.H(composer, i4.g_2.h);
            r2.p_2.L(modifier, composer, i4.g_2.d);
            boolean leftFurColorState = this.$leftFurColorState;
            androidx.compose.runtime.MutableState enabled = this.$enabled;
            // When $leftFurColorState is false the flag is true whatever $enabled holds. When it
            // is true the flag follows $enabled, so true and false gives false.
            boolean bl = !leftFurColorState || (Boolean) enabled.getValue();
            androidx.compose.ui.Modifier modifierCompanion = i3.l_2.b;
            androidx.compose.foundation.layout.BoxScope boxScopeInstance = s1.v_2.a;
            // Two modifiers are possible, both aligned inside the box. With $leftFurColorState
            // true, the aligned modifier goes through s1.d_2.w with 24 and then s1.y1_2.n with
            // 0.0F, 400 and 1. Otherwise it goes through s1.y1_2.d with 1.0F.
            j1.x_2.b(bl,
                    leftFurColorState
                            ? s1.y1_2.n(0.0F, 400, 1, s1.d_2.w(boxScopeInstance.align(modifierCompanion, alignment), 24))
                            : s1.y1_2.d(boxScopeInstance.align(modifierCompanion, alignment), 1.0F),
                    j1.k0_2.a(k1.c_2.p(250, 6, null), 2), j1.k0_2.b(k1.c_2.p(450, 6, null), 2), null,
                    c3.l_2.d(1891243888, new AnimatedFrameContent(this.$enabledCloset, this.$showFurColorSection, this.$beddingVisibilityState, leftFurColorState, this.$closetSet, this.$furColorIds, (List) this.$var$iv, this.$islandWarpState, this.$var$stateHolder$iv), composer),
                    composer, 200064, 16);
            // The flag is recomputed from the same two values, so both sections always get the
            // same boolean. This one keeps the fill modifier regardless of $leftFurColorState.
            j1.x_2.b(!leftFurColorState || (Boolean) enabled.getValue(), fill,
                    j1.k0_2.a(k1.c_2.p(250, 6, null), 2), j1.k0_2.b(k1.c_2.p(450, 6, null), 2), null,
                    c3.l_2.d(269257177, new ExpandableSection(this.$transitionState, this.$totalWaffleDoughnuts, this.$transitionProvider, leftFurColorState, this.$track, this.$waffleImages, this.$waffleViewModel, this.$rewardsViewModel, this.$justRefreshed, this.$purchasingPlan, this.$upgradingPlan, this.$showTransformDialog, this.$snackbarHostState), composer),
                    composer, 200112, 16);
            // Closes the node opened by startReusableNode; it must come after both child calls and
            // only on the executing branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ed.h0_2.a;
    }
}
