/*
 * Builds a composable body whose variant is set by the constructor used. The three-argument
 * constructor sets variant 0, which draws a centered dialog. The four-argument one sets variant 1,
 * which forwards the same scene, done flag and callback to SceneOverlay.drawOverlay. In variant 0
 * the status-bar effect runs first. A box layout node is then emitted around a PixelDialogFrame
 * whose content is a composable lambda wrapping PixelScreenContent. The node must be opened, given
 * its properties and closed in that order on the same Composer.
 */
package app.scene;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import app.model.WhatsNewInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambdas;
import layout.BoxAlign;
import layout.PaddingModifiers;
import layout.SizeModifiers;
import leaderboard.PixelScreenContent;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import node.ComposeNodeFactory;
import node.ComposeNodeProps;
import kotlin.Unit;
import ui.Alignment;
import ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

public final class CharacterDrawAction implements Function2 {

    /**
     * 0 selects the dialog body and 1 the SceneOverlay forwarder; any value other than 0 reaches
     * the default branch.
     */
    public final int variant;
    public final WhatsNewInfo $scene;
    public final boolean $done;
    public final Function0 $onDone;

    public CharacterDrawAction(WhatsNewInfo scene, boolean done, Function0 onDone) {
        this.variant      = 0;
        this.$scene       = scene;
        this.$done        = done;
        this.$onDone      = onDone;
    }

    @Override
    public final Object invoke(Object args0, Object args1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) args0;
                int changed = (Integer) args1;
                // The low two bits of changed feed shouldExecute. With changed = 2 the first
                // argument is false and bit 0 is 0, so the composer may skip to the group end.
                // With changed = 1 the first argument is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    PixelComponentsKt.PixelStatusBarEffect(0.6F, composer, 6);
                    Modifier modifier2 = PaddingModifiers.padding(SizeModifiers.fillMax, 24);
                    MeasurePolicy measurePolicy = BoxAlign.measurePolicy(Alignment.CENTER, false);
                    // The composite key hash is a long; Long.hashCode folds its two halves into
                    // the int that the node stores.
                    int i = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // The full-size modifier with 24 units of padding is materialized against this
                    // composer before it is set on the node.
                    Modifier modifier3 = ComposedModifier.materialize(modifier2, composer);
                    ComposeNodeFactory.constructor.getClass();
                    Function0 function0 = ComposeNodeProps.constructorFn;
                    // The node is opened, then created on first insertion or reused afterwards.
                    // This must come before the property setters below, and endNode must follow
                    // the child content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash, update hook and modifier are
                    // applied through ComposerUtils in this order to the node just opened.
                    ComposerUtils.set(measurePolicy, composer, ComposeNodeProps.setMeasurePolicy);
                    ComposerUtils.set(compositionLocalMap, composer, ComposeNodeProps.setResolvedCompositionLocals);
                    ComposerUtils.set(i, composer, ComposeNodeProps.setCompositeKeyHash);
                    ComposerUtils.updateNode(composer, ComposeNodeProps.updateNode);
                    ComposerUtils.set(modifier3, composer, ComposeNodeProps.setModifier);
                    // The dialog frame is sized 312 inside the padded, centered box; 16 and the
                    // flag value 438 are passed as constants.
                    Modifier modifier4 = SizeModifiers.size(ModifierCompanion.DEFAULT, 312);
                    PixelComponentsKt.PixelDialogFrame(
                            modifier4,
                            16,
                            ComposableLambdas.composableLambda(1752876927, new PixelScreenContent(this.$scene, this.$done, this.$onDone, 1), composer),
                            composer,
                            438,
                            0
                    );
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                // Variant 1 ignores args1 and passes flags derived from the constant 1 to
                // drawOverlay.
                Composer composer2 = (Composer) args0;
                int i2 = ComposerUtils.updateChangedFlags(1);
                SceneOverlay.drawOverlay(this.$scene, this.$done, this.$onDone, composer2, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter only selects this overload; its value is not stored.
     */
    public CharacterDrawAction(WhatsNewInfo scene, boolean done, Function0 onDone, int marker) {
        this.variant      = 1;
        this.$scene       = scene;
        this.$done        = done;
        this.$onDone      = onDone;
    }
}
