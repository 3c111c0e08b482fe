/*
 * Composable body that Compose calls with a Composer and a changed-flags int. It draws the status
 * bar effect, then a full-size Scaffold whose background is black at 30% alpha. It keeps every
 * argument the inner sheet needs and passes them unchanged to a ShareRewardSheetContent lambda,
 * which becomes the Scaffold's content. The navHost modifier gets a LazyProvider that is stored in
 * the composer's slot table, so recompositions reuse the same instance.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import app.closures.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import app.compose.ComposableLambdas;
import app.foundation.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.graphics.ColorUtils;
import app.graphics.Easing;
import kotlin.Unit;
import app.layout.ScaffoldKt;
import app.layout.SizeModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.scene.PixelComponentsKt;
import app.scene.PixelSheetDetentController;
import androidx.compose.ui.platform.UriHandler;
import java.util.List;

public final class ContentScreenCompose implements Function2 {
    public final MutableInteractionSource viewModel;
    public final PixelSheetDetentController config;
    public final boolean enabled;
    public final Function0 onBack;
    public final UriHandler locale;
    public final boolean showHeader;
    public final ManagedActivityResultLauncher navigation;
    public final Function2 content;
    public final boolean flag;
    public final String title;
    public final List items;
    public final MutableState selection;
    public final Function0 onSelect;
    public final MutableState state;
    public final MutableState extra;

    /**
     * Argument order differs from field order. The launcher comes first and the three trailing
     * booleans map in order to enabled, showHeader and flag. The three MutableStates map to
     * selection, state and extra.
     */
    public ContentScreenCompose(ManagedActivityResultLauncher backHandler, UriHandler navigator, String str, List list, MutableInteractionSource navController, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, PixelSheetDetentController detentController, Function0 actionCallback, Function0 actionCallback2, Function2 function2, boolean z, boolean z2, boolean z3) {
        this.viewModel = navController;
        this.config = detentController;
        this.enabled = z;
        this.onBack = actionCallback;
        this.locale = navigator;
        this.showHeader = z2;
        this.navigation = backHandler;
        this.content = function2;
        this.flag = z3;
        this.title = str;
        this.items = list;
        this.selection = mutableState2;
        this.onSelect = actionCallback2;
        this.state = mutableState22;
        this.extra = mutableState23;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number)obj2).intValue();
        // If the low two bits of the mask equal 2, the composer may skip to the group end and
        // nothing is redrawn. Any other value forces the body to run.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
            Modifier obj3 = BackgroundModifiers.background(SizeModifiers.fillMaxSize, ColorUtils.withAlpha(0.3f, ColorUtils.black), Easing.standard);
            // On first composition the slot holds the Empty marker, so a LazyProvider(6) is
            // created and stored. Later passes read back the same object, which keeps navHost's
            // function argument stable.
            Object field = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (field == empty) {
                field = new LazyProvider(6);
                composer.updateRememberedValue(field);
            }
            Composer composer2 = composer;
            // The integer key lets Compose match this content lambda across recompositions.
            // Arguments go to ShareRewardSheetContent in its constructor order, not in field
            // order.
            ScaffoldKt.Scaffold(BackgroundModifiers.navHost(obj3, viewModel, null, false, null, (Function0)field, 28), null, ComposableLambdas.composableLambda(1879488437, new ShareRewardSheetContent(navigation, locale, title, items, viewModel, selection, state, extra, config, onBack, onSelect, content, enabled, showHeader, flag), composer), composer2, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
