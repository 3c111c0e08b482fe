/*
 * Runs ComposeScreensKt.SceneTile again with the name, scene environment, selection and enabled
 * flags, tile Modifier, width, height and content ComposableLambda captured at construction. Each
 * time it runs, it hands these back together with the Composer from invoke.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.scene.SceneEnvironmentState;

public final class PreviewLambda implements Function2 {
    public final String $name;
    public final SceneEnvironmentState $environment;
    public final boolean $isSelected;
    public final Modifier $tileModifier;
    public final boolean $enabled;
    public final float $width;
    public final float $height;
    public final ComposableLambda $content;
    public final int $changed;
    public final int $default;

    @Override
    public final Object invoke(Object changed, Object changed2) {
        Composer $composer2 = (Composer) changed;
        ((Number) changed2).intValue();
        // Argument order must match SceneTile's parameter list. $changed goes through
        // updateChangedFlags with its lowest bit set (for example, 4 becomes 5), and $default is
        // passed untouched.
        ComposeScreensKt.SceneTile(this.$name, this.$environment, this.$isSelected, this.$tileModifier, this.$enabled, this.$width, this.$height, this.$content, $composer2, ComposerUtils.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }

    /**
     * Each parameter maps one-to-one onto the field of the same name.
     */
    public PreviewLambda(String $name, SceneEnvironmentState $environment, boolean $isSelected, Modifier $tileModifier, boolean $enabled, float $width, float $height, ComposableLambda $content, int $changed, int $default) {
        this.$name = $name;
        this.$environment = $environment;
        this.$isSelected = $isSelected;
        this.$tileModifier = $tileModifier;
        this.$enabled = $enabled;
        this.$width = $width;
        this.$height = $height;
        this.$content = $content;
        this.$changed = $changed;
        this.$default = $default;
    }
}
