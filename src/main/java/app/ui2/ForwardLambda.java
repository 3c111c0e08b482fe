/*
 * Wraps a call to ComposeScreensKt.ColoredBanner in a Function2 so the banner can be composed
 * again with the three captured ints.
 */
package app.ui2;

public final class ForwardLambda implements kotlin.jvm.functions.Function2 {
    public final int bannerText;
    public final int bannerStyle;
    public final int textColor;

    public ForwardLambda(int bannerText, int bannerStyle, int textColor, int changed) {
        this.bannerText = bannerText;
        this.bannerStyle = bannerStyle;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The flags come from r2.p_2.M(1) alone; no value from the call's second argument is used.
        int flags = r2.p_2.M(1);
        ComposeScreensKt.ColoredBanner(bannerText, bannerStyle, textColor, composer, flags);
        return ed.h0_2.a;
    }
}
