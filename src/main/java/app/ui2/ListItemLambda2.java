/*
 * Repeats a SplashScreenKt.drawSplashScreen call with captured items, selected text, enabled flag
 * and callback. It does this as a Function2 of a Composer and an Integer flag whose value is
 * ignored.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class ListItemLambda2 implements Function2 {
    public final List items;
    public final String selectedText;
    public final boolean enabled;
    public final Function0 onForwardsRemoved;
    public final int changedFlags;
    /**
     * This is forwarded unchanged as the last argument, unlike changedFlags, which is rewritten on
     * every call.
     */
    public final int defaultFlags;


    public ListItemLambda2(List items, String selectedText, boolean enabled, Function0 onForwardsRemoved, int changedFlags, int defaultFlags) {
        this.items = items;
        this.selectedText = selectedText;
        this.enabled = enabled;
        this.onForwardsRemoved = onForwardsRemoved;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;

    }

    @Override
    public Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // changedFlags | 1 sets the lowest bit; for example, 0 becomes 1. In Compose's
        // changed-flags convention this forces the body to run rather than skip.
        SplashScreenKt.drawSplashScreen(this.items, this.selectedText, this.enabled, this.onForwardsRemoved, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
