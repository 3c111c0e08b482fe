/*
 * Captures the arguments of one sprite-rendering call so it can be replayed later as a
 * two-argument function. Invoke takes a Compose Composer as its first argument, forwards it with
 * every captured value to SceneOverlay.renderSprite, and returns Unit.
 */
package app.scene;

import app.core.SceneDefinition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments of one SceneOverlay.renderSprite call. The second invoke argument is
 * ignored and the captured bits are used instead.
 */
public final class SceneSpriteLambda implements Function2 {
    /**
     * All fields are public and final, so their values stay fixed after construction.
     */
    public final SceneDefinition sceneState;
    public final boolean showShadow;
    public final boolean showDust;
    public final TravelSceneState placement;
    public final androidx.compose.ui.Modifier modifier;
    public final BitmapRimLight character;
    public final boolean focusing;
    public final Function0 onDismiss;
    public final Function0 onTap;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Stores each argument as given, with no checks, so null references are kept as they are.
     */
    public SceneSpriteLambda(SceneDefinition sceneState, boolean showShadow, boolean showDust, TravelSceneState placement, androidx.compose.ui.Modifier modifier, BitmapRimLight character, boolean focusing, Function0 onDismiss, Function0 onTap, int changedBits, int defaultBits) {
        this.sceneState = sceneState;
        this.showShadow = showShadow;
        this.showDust = showDust;
        this.placement = placement;
        this.modifier = modifier;
        this.character = character;
        this.focusing = focusing;
        this.onDismiss = onDismiss;
        this.onTap = onTap;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        // A first argument that is not a Composer throws ClassCastException, while null passes the
        // cast.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        // Bit 1 is OR'd into the stored changed bits before r2.p_2.M. defaultBits is passed
        // through untouched.
        int changed2 = r2.p_2.M(this.changedBits | 1);
        SceneOverlay.renderSprite(this.sceneState, this.showShadow, this.showDust, placement, this.modifier, this.character, this.focusing, this.onDismiss, this.onTap, composer, changed2, this.defaultBits);
        // Unit.INSTANCE serves as the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
