/*
 * Replays one of two composable calls from captured arguments when Compose invokes it with a
 * Composer and an Integer: PixelBarIcon with a SceneState, or CircleIconButton with a click
 * callback. Both paths set bit 1 of changedFlags before passing it through r2.p_2.M, and the
 * Integer argument is unboxed and discarded.
 */
package app.scene;

import app.ui2.FocusScreenKt;

/**
 * One class serves two composables. The variant is fixed by the constructor used: 0 for the
 * SceneState (bar tone) constructor, 1 for the click constructor.
 */
public final class DrawActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Shared slot whose type depends on variant: a SceneState for variant 0 and the onClick
     * Function0 for variant 1.
     */
    public final Object target;

    public final int changedFlags;

    public final float size;

    /**
     * Click constructor; size comes first here, matching CircleIconButton's parameter order.
     */
    public DrawActionLambda(float size, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags) {
        this.variant = 1;
        this.size = size;
        this.target = onClick;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // target holds a SceneState in variant 0 and a td.a_2 otherwise. The casts below rely on that
        // pairing.
        switch (this.variant) {
            // Only variant 0 reaches PixelBarIcon, and the SceneState cast throws if target holds
            // anything else.
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                PixelComponentsKt.PixelBarIcon((SceneState) this.target, this.modifier, this.size, this.content, composer, r2.p_2.M(this.changedFlags | 1));
                break;
            // Any variant other than 0 lands here and casts target to Function0, which only the
            // click constructor stores.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                FocusScreenKt.CircleIconButton(this.size, (kotlin.jvm.functions.Function0) this.target, this.modifier, this.content, composer2, r2.p_2.M(this.changedFlags | 1));
                break;
        }
        return ed.h0_2.a;
    }

    /**
     * Bar constructor; the SceneState comes first and size third, matching PixelBarIcon's
     * parameter order.
     */
    public DrawActionLambda(SceneState barType, androidx.compose.ui.Modifier modifier, float size, androidx.compose.runtime.internal.ComposableLambda content, int changedFlags) {
        this.variant = 0;
        this.target = barType;
        this.modifier = modifier;
        this.size = size;
        this.content = content;
        this.changedFlags = changedFlags;
    }
}
