/*
 * Repeats HomeScreenKt.ShortcutTile with a captured label, painter, tint, modifier and click
 * callback whenever a composer invokes it with a Composer and an Integer flag.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;

public final class ShareLambda implements Function2 {
    public final String label;
    public final Painter media;
    public final long tint;
    public final Modifier modifier;
    public final Function0 onClick;


    /**
     * changed is dropped, so the tile always receives flags derived from a constant.
     */
    public ShareLambda(String label, Painter media, long tint, Modifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.media = media;
        this.tint = tint;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Computed fresh on every call from the constant 65, so the value depends on nothing
        // captured.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(65);
        HomeScreenKt.ShortcutTile(this.label, this.media, this.tint, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
