/*
 * Runs GachaUiKt.statLine again with its captured label, Modifier, long color and icon size,
 * handing over the Composer it receives on invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PaddingLambda implements Function2 {
    public final String $label;
    public final Modifier $icon;
    public final long $color;
    public final int $iconSize;
    public final int $changed;
    public final int $default;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        // The stored $changed gets its lowest bit set before updateChangedFlags, while $default
        // passes through unchanged; for example, a stored 6 becomes 7.
        GachaUiKt.statLine(this.$label, this.$icon, this.$color, this.$iconSize, $composer2, ComposerUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }

    public PaddingLambda(String $label, Modifier $icon, long $color, int $iconSize, int $changed, int $default) {
        this.$label = $label;
        this.$icon = $icon;
        this.$color = $color;
        this.$iconSize = $iconSize;
        this.$changed = $changed;
        this.$default = $default;
    }
}
