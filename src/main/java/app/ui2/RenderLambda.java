/*
 * Function2 for three drawings that share one field layout, with kind choosing which: a category
 * badge, a category card with a callback, or an animated bitmap image. Every branch unboxes the
 * changed Integer without using it. Every branch passes index and count as the two int arguments.
 */
package app.ui2;

import android.graphics.Bitmap;
import app.core.HappinessCategory;

public final class RenderLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * A HappinessCategory for kinds 0 and 1 and a Bitmap for any other kind; each branch casts it
     * accordingly.
     */
    public final Object target;
    public final int index;
    public final int count;
    /**
     * A Modifier for kind 0 and the bitmap branch, and a Function0 callback for kind 1.
     */
    public final Object state;

    public RenderLambda(Object target, int index, int count, Object state, int i, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.count = count;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer;
        int i;
        switch (kind) {
            case 0:
                HappinessCategory category = (HappinessCategory) this.target;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.state;
                composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) stateParam).intValue();
                // Kind 0 and the bitmap branch use r2.p_2.M(3073), while kind 1 uses r2.p_2.M(1).
                i = r2.p_2.M(3073);
                ScreensKt.categoryBadge(category, this.index, this.count, modifier, composer, i);
                break;
            case 1:
                HappinessCategory category2 = (HappinessCategory) this.target;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.state;
                composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) stateParam).intValue();
                i = r2.p_2.M(1);
                ScreensKt.categoryCard(category2, this.index, this.count, callback, composer, i);
                break;
            default:
                Bitmap bitmap = (Bitmap) this.target;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.state;
                composer = (androidx.compose.runtime.Composer) composerParam;
                ((Integer) stateParam).intValue();
                i = r2.p_2.M(3073);
                ComposeScreensKt.AnimatedBitmapImage(bitmap, this.index, this.count, modifier2, composer, i);
                break;
        }
        return ed.h0_2.a;
    }
}
