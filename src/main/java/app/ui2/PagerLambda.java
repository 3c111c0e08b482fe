/*
 * Selects one of four single-modifier composables by kind. Kind 0 calls previewPanel, 1 calls
 * ScreenContainer, 2 calls HomeHeader, and any other value calls CheckmarkIcon. Each target
 * receives the same stored modifier, and invoke never reads its second argument.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class PagerLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;

    public PagerLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = kind;
        Composer composer = (Composer) object;
        switch (variant) {
            case 0:
                {
                    // Kinds 0 and 2 build their flags from 7, which sets the low three bits. Kind
                    // 1 and the default case use 1, so the base value depends on which composable
                    // is called.
                    int flags = ComposerUtils.updateChangedFlags(7);
                    GachaUiKt.previewPanel(modifier, composer, flags);
                    break;
                }
            case 1:
                {
                    int flags = ComposerUtils.updateChangedFlags(1);
                    HomeScreenKt.ScreenContainer(modifier, composer, flags);
                    break;
                }
            case 2:
                {
                    int flags = ComposerUtils.updateChangedFlags(7);
                    HomeScreenKt.HomeHeader(modifier, composer, flags);
                    break;
                }
            default:
                {
                    int flags = ComposerUtils.updateChangedFlags(1);
                    ComposeScreensKt.CheckmarkIcon(modifier, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
