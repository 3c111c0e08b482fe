/*
 * Packs one of eleven composable calls into a single Function2 object. variant picks the switch
 * branch, the untyped arg and other fields are cast to whatever that branch's callee needs, and
 * flag is passed along as a boolean. Each branch takes the Composer from the first invoke argument
 * and checks that the second is an Integer; variant 6 instead reads that Integer as change flags
 * and builds a full-width button inline. Of the four constructors, two take variant from the
 * caller and two fix it to 2 or 6. arg and other must therefore hold the types the chosen branch
 * casts them to, or invoke throws ClassCastException.
 */
package app.scene;

import app.core.CreatureCatalogEntry;
import app.core.GoodThingStory;
import app.model.EquipmentStyle;
import app.model.FocusCategory;
import app.model.GachaRolledItem;
import app.theme.AppTheme;
import app.ui2.ChatComponents;
import app.ui2.ComposeScreensKt;
import app.ui2.FocusComposables;
import app.ui2.OutfitScreenKt;
import app.ui2.ScreensKt;
import app.ui2.StarterGiftComponents;
import app.ui2.StateSetter;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases, and every other value
     * falls to the StarterGiftChip default.
     */
    public final int variant;
    /**
     * Untyped payloads whose real types depend on variant, e.g. a String in arg for 0, 1 and 5, a
     * List for 3 and 8, a MutableState for 6 and a GachaRolledItem for the default.
     */
    public final Object arg;
    public final boolean flag;
    public final Object other;

    /**
     * Takes the payload before the flag; the last int becomes variant.
     */
    public DispatchLambda(Object obj, boolean z, Object obj2, int i, int i2) {
        this.variant = i2;
        this.arg = obj;
        this.flag = z;
        this.other = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Variants 0 and 1 pass the text first and the flag second; variant 5 reverses
                // that order for showRestPrompt.
                String text = ( ( String ) this.arg );
                androidx.compose.ui.Modifier modifier = ( ( androidx.compose.ui.Modifier ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                PixelComposablesKt.LevelBadge(text, this.flag, modifier, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 1: {
                String text = ( ( String ) this.arg );
                Function1 onChange = ( ( Function1 ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                SceneOverlay.LabeledToggle(text, this.flag, onChange, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.ui.Modifier modifier = ( ( androidx.compose.ui.Modifier ) this.other );
                androidx.compose.runtime.internal.ComposableLambda content = ( ( androidx.compose.runtime.internal.ComposableLambda ) this.arg );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                // Variants 2 and 9 pass 385 where the other delegating branches pass 1.
                PixelComponentsKt.PixelChatButton(this.flag, modifier, content, composer, r2.p_2.M(385));
                return Unit.INSTANCE;
            }
            case 3: {
                List messages = ( ( List ) this.arg );
                androidx.compose.ui.Modifier modifier = ( ( androidx.compose.ui.Modifier ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                ChatComponents.ChatHistory(messages, this.flag, modifier, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 4: {
                CreatureCatalogEntry entry = ( ( CreatureCatalogEntry ) this.arg );
                Function0 onClick = ( ( Function0 ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                ScreensKt.creatureThumbnail(entry, this.flag, onClick, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 5: {
                String text = ( ( String ) this.arg );
                Function0 onClick = ( ( Function0 ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                FocusComposables.showRestPrompt(this.flag, text, onClick, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.MutableState resetState = ( ( androidx.compose.runtime.MutableState ) this.arg );
                FocusCategory focusCategory = ( ( FocusCategory ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                // Unlike the other branches, this one reads the Integer as change flags instead of
                // only checking its type.
                int changedFlags = ( ( Integer ) obj2 );
                // shouldExecute is asked whether to run the body, with (changedFlags & 3) != 2 as
                // the changed-parameters input. For example, changedFlags 2 gives false, so the
                // body may be skipped, while 0 or 3 gives true.
                if (composer.shouldExecute(( changedFlags & 3 ) != 2, changedFlags & 1)) {
                    androidx.compose.ui.Modifier fullWidth = s1.y1_2.d(i3.l_2.b, 1.0f);
                    long buttonColor = AppTheme.buttonColor;
                    float buttonHeight = 56;
                    // The button is enabled only when flag is false.
                    boolean enabled = ( !this.flag );
                    Object remembered = composer.rememberedValue();
                    // create the click handler once and keep it in the composition
                    if (remembered == r2.j.a) {
                        remembered = new StateSetter(resetState, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    // remembered is cast to Function0 here, so StateSetter must implement it. The
                    // button content is a composable lambda built around an
                    // app.pixel.DispatchLambda that captures focusCategory.
                    PixelComponentsKt.PixelButton(( ( Function0 ) remembered ), fullWidth, buttonColor, enabled, buttonHeight, 0L, null, null, 0.0f, c3.l_2.d(1917173763, new app.pixel.DispatchLambda(15, focusCategory), composer), composer, 805330998, 480);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd leaves the previously
                    // composed content in place instead of re-running the body.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                GoodThingStory story = ( ( GoodThingStory ) this.arg );
                Function0 onDismiss = ( ( Function0 ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                ScreensKt.goodThingDialog(story, this.flag, onDismiss, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 8: {
                List outfitEntries = ( ( List ) this.arg );
                Function1 onSelect = ( ( Function1 ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                OutfitScreenKt.outfitSwitcher(outfitEntries, this.flag, onSelect, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
            case 9: {
                TravelSceneState sceneState = ( ( TravelSceneState ) this.arg );
                androidx.compose.ui.Modifier modifier = ( ( androidx.compose.ui.Modifier ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                // SceneHomeBanner receives the flag first, then the TravelSceneState taken from
                // arg.
                ComposeScreensKt.SceneHomeBanner(this.flag, sceneState, modifier, composer, r2.p_2.M(385));
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 9 lands here, so this branch expects a GachaRolledItem in
            // arg and an EquipmentStyle in other.
            default: {
                GachaRolledItem rolledItem = ( ( GachaRolledItem ) this.arg );
                EquipmentStyle equipmentStyle = ( ( EquipmentStyle ) this.other );
                androidx.compose.runtime.Composer composer = ( ( androidx.compose.runtime.Composer ) obj );
                ( ( Integer ) obj2 ).getClass();
                StarterGiftComponents.INSTANCE.StarterGiftChip(this.flag, rolledItem, equipmentStyle, composer, r2.p_2.M(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes variant to 2 for PixelChatButton. content is stored in arg and modifier in other,
     * matching the casts in case 2.
     */
    public DispatchLambda(boolean flag, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int i) {
        this.variant = 2;
        this.flag = flag;
        this.other = modifier;
        this.arg = content;
    }

    /**
     * Same as the first constructor with the flag moved to the front; the last int still becomes
     * variant.
     */
    public DispatchLambda(boolean flag, Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.flag = flag;
        this.arg = obj;
        this.other = obj2;
    }

    /**
     * Fixes variant to 6. The MutableState goes to the remembered StateSetter click handler, and
     * the category goes to the button content.
     */
    public DispatchLambda(boolean flag, androidx.compose.runtime.MutableState state, FocusCategory category) {
        this.variant = 6;
        this.flag = flag;
        this.arg = state;
        this.other = category;
    }
}
