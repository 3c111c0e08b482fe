/*
 * Captures every argument of FocusScreenKt.FocusSceneContent and repeats that call each time a
 * composer invokes it with a Composer and an Integer flag. The arguments are texts, a labels list,
 * a character attachment, visibility flags, a token amount, a pack name, a chance value, scene and
 * session state, five callbacks, two enable flags, a modifier, a footer slot and a content lambda.
 * With this many parameters, three changed-flag ints and a defaults int travel with the values.
 * invoke rewrites the three changed ints and passes the defaults int as given. All fields are
 * final, so every redraw uses the captured values.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import app.core.CharacterAttachment;
import app.focus.SuperFocusController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.scene.SceneEnvironmentState;
import java.util.List;

public final class SettingsPanelLambda implements Function2 {
    public final String primaryText;
    public final String secondaryText;
    /**
     * Typed Object but assigned only from the constructor's List, and cast back to List for the
     * call.
     */
    public final Object labels;
    public final CharacterAttachment anchor;
    public final boolean anchorVisible;
    public final String statusText;
    public final long timeValue;
    public final boolean enlarged;
    public final boolean tokenVisible;
    public final boolean packVisible;
    public final boolean chanceVisible;
    /**
     * A boxed Integer, so it may be null; it is forwarded as is, without unboxing.
     */
    public final Integer tokenAmount;
    public final String redeemedPack;
    public final float bigChance;
    public final SceneEnvironmentState sceneState;
    public final String envLabel;
    public final boolean envTextVisible;
    public final boolean infoTextVisible;
    public final SuperFocusController sessionState;
    public final Function0 onInfoActionRequest;
    public final Function0 onStart;
    public final Function0 onPause;
    public final Function0 onPrimaryAction;
    public final Function0 onInfoActionRequestAnchor;
    public final boolean startEnabled;
    public final boolean pauseEnabled;
    public final Modifier modifier;
    /**
     * A four-argument slot function that is passed through to FocusSceneContent. This class never
     * calls it itself.
     */
    public final Function4 footerActionArea;
    /**
     * The content block is likewise only forwarded, never invoked here.
     */
    public final ComposableLambda content;
    /**
     * The first changed-flags int. It is the only one that gets 1 ORed in before rewriting.
     */
    public final int changedFlags;
    /**
     * The second and third changed ints are rewritten through updateChangedFlags without the added
     * bit.
     */
    public final int changedFlagsMid;
    public final int changedFlagsHigh;
    /**
     * The defaults mask is passed through unchanged as the final argument.
     */
    public final int defaultFlags;



    /**
     * The parameter order here mirrors the FocusSceneContent call in invoke, so reordering one
     * requires reordering the other.
     */
    public SettingsPanelLambda(String primaryText, String secondaryText, List labels, CharacterAttachment anchor, boolean anchorVisible, String statusText, long timeValue, boolean enlarged, boolean tokenVisible, boolean packVisible, boolean chanceVisible, Integer tokenAmount, String redeemedPack, float bigChance, SceneEnvironmentState sceneState, String envLabel, boolean envTextVisible, boolean infoTextVisible, SuperFocusController sessionState, Function0 onInfoActionRequest, Function0 onStart, Function0 onPause, Function0 onPrimaryAction, Function0 onInfoActionRequestAnchor, boolean startEnabled, boolean pauseEnabled, Modifier modifier, Function4 footerActionArea, ComposableLambda content, int changedFlags, int changedFlagsMid, int changedFlagsHigh, int defaultFlags) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.labels = labels;
        this.anchor = anchor;
        this.anchorVisible = anchorVisible;
        this.statusText = statusText;
        this.timeValue = timeValue;
        this.enlarged = enlarged;
        this.tokenVisible = tokenVisible;
        this.packVisible = packVisible;
        this.chanceVisible = chanceVisible;
        this.tokenAmount = tokenAmount;
        this.redeemedPack = redeemedPack;
        this.bigChance = bigChance;
        this.sceneState = sceneState;
        this.envLabel = envLabel;
        this.envTextVisible = envTextVisible;
        this.infoTextVisible = infoTextVisible;
        this.sessionState = sessionState;
        this.onInfoActionRequest = onInfoActionRequest;
        this.onStart = onStart;
        this.onPause = onPause;
        this.onPrimaryAction = onPrimaryAction;
        this.onInfoActionRequestAnchor = onInfoActionRequestAnchor;
        this.startEnabled = startEnabled;
        this.pauseEnabled = pauseEnabled;
        this.modifier = modifier;
        this.footerActionArea = footerActionArea;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsMid = changedFlagsMid;
        this.changedFlagsHigh = changedFlagsHigh;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Only the first int gets its lowest bit set, for example 0 becomes 1, which in Compose's
        // convention forces the call to run rather than skip. The other two changed ints are
        // rewritten from their captured values.
        FocusScreenKt.FocusSceneContent(this.primaryText, this.secondaryText, (List) this.labels, this.anchor, this.anchorVisible, this.statusText, this.timeValue, this.enlarged, this.tokenVisible, this.packVisible, this.chanceVisible, this.tokenAmount, this.redeemedPack, this.bigChance, this.sceneState, this.envLabel, this.envTextVisible, this.infoTextVisible, this.sessionState, this.onInfoActionRequest, this.onStart, this.onPause, this.onPrimaryAction, this.onInfoActionRequestAnchor, this.startEnabled, this.pauseEnabled, this.modifier, this.footerActionArea, this.content, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), ComposerUtils.updateChangedFlags(this.changedFlagsMid), ComposerUtils.updateChangedFlags(this.changedFlagsHigh), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
