/*
 * Adapts SceneScreenKt.SceneThumbnail to a two-argument composable lambda, passing the scene, two
 * flags, the modifier and the click callback along with the Composer from the first argument.
 */
package app.ui2;

import app.core.SceneDefinition;

public final class OnboardingDrawContent implements kotlin.jvm.functions.Function2 {

    public final SceneDefinition box;
    public final boolean faultCount;
    public final boolean timeout;
    public final androidx.compose.ui.Modifier Modifier;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * faultVal is stored in faultCount and value6 in timeout. invoke passes them in that same
     * order, so swapping the two boolean arguments compiles but changes the thumbnail.
     */
    public OnboardingDrawContent(SceneDefinition boxRef, boolean faultVal, boolean value6, androidx.compose.ui.Modifier modifier2Ref, kotlin.jvm.functions.Function0 sizeCallback, int flag) {
        this.box = boxRef;
        this.faultCount = faultVal;
        this.timeout = value6;
        this.Modifier = modifier2Ref;
        this.onClick = sizeCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composerRef = (androidx.compose.runtime.Composer) obj;
        // The second lambda argument is not read, and the last argument is always r2.p_2.M(1).
        SceneScreenKt.SceneThumbnail(this.box, this.faultCount, this.timeout, this.Modifier, this.onClick, composerRef, r2.p_2.M(1));
        return ed.h0_2.a;
    }
}
