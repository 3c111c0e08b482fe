/*
 * Holds every argument of one BuddyRenderer.renderFrames call, including three change masks and a
 * defaults bit set, and replays that call with the composer given to invoke. The fields are passed
 * in constructor order. Only the masks are altered first, each going through r2.p_2.M.
 */
package app.scene;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SceneOverlayLambda implements Function2 {
    public final List items;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final long durationMillis;
    public final boolean visible;
    public final FrameScaleMode scene;
    public final CharacterPlacement placement;
    public final boolean focusing;
    public final kotlin.jvm.functions.Function1 onTap;
    public final boolean showShadow;
    public final boolean showDust;
    public final boolean flipX;
    public final boolean flipY;
    public final Object tapTarget;
    public final boolean tapping;
    public final boolean clipped;
    public final boolean loading;
    public final Integer count;
    public final Object extra;
    public final float scale;
    public final float alpha;
    /**
     * Three masks travel with the call, one per group of renderFrames parameters, and they must
     * stay in the A, B, C order expected by renderFrames.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;
    /**
     * Passed last to renderFrames without going through r2.p_2.M, unlike the three masks.
     */
    public final int defaultBits;

    public SceneOverlayLambda(List items, androidx.compose.ui.Modifier modifier, boolean enabled, long durationMillis, boolean visible, FrameScaleMode scene, CharacterPlacement placement, boolean focusing, kotlin.jvm.functions.Function1 onTap, boolean showShadow, boolean showDust, boolean flipX, boolean flipY, Object tapTarget, boolean tapping, boolean clipped, boolean loading, Integer count, Object extra, float scale, float alpha, int changedA, int changedB, int changedC, int defaultBits) {
        this.items = items;
        this.modifier = modifier;
        this.enabled = enabled;
        this.durationMillis = durationMillis;
        this.visible = visible;
        this.scene = scene;
        this.placement = placement;
        this.focusing = focusing;
        this.onTap = onTap;
        this.showShadow = showShadow;
        this.showDust = showDust;
        this.flipX = flipX;
        this.flipY = flipY;
        this.tapTarget = tapTarget;
        this.tapping = tapping;
        this.clipped = clipped;
        this.loading = loading;
        this.count = count;
        this.extra = extra;
        this.scale = scale;
        this.alpha = alpha;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean flipX = this.flipX;
        boolean flipY = this.flipY;
        Object tapTarget = this.tapTarget;
        boolean tapping = this.tapping;
        boolean clipped = this.clipped;
        boolean loading = this.loading;
        Integer count = this.count;
        Object extra = this.extra;
        float scale = this.scale;
        float alpha = this.alpha;
        // Only the first mask gets bit 1 ORed in before r2.p_2.M; changedB and changedC go through
        // it as stored.
        int changed2 = r2.p_2.M(this.changedA | 1);
        int changed3 = r2.p_2.M(this.changedB);
        int changed4 = r2.p_2.M(this.changedC);
        // placement, showShadow and showDust are read straight from the fields while the other
        // values come from locals; the values are the same either way, since every field is final.
        BuddyRenderer.renderFrames(this.items, modifier, this.enabled, this.durationMillis, this.visible, this.scene, placement, this.focusing, this.onTap, showShadow, showDust, flipX, flipY, tapTarget, tapping, clipped, loading, count, extra, scale, alpha, composer, changed2, changed3, changed4, this.defaultBits);
        return Unit.INSTANCE;
    }
}
