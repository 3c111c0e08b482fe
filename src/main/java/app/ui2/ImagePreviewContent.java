/*
 * Composable body that draws the status bar effect and a full-size Scaffold with a 30%-alpha black
 * background. The Scaffold's content is a FeedbackSheetContent lambda built from the captured uri,
 * two strings, interaction source, detent controller, callbacks and two booleans. A LazyProvider
 * kept in the composer's slot table is passed to navHost, so each recomposition reuses it.
 */
package app.ui2;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import app.closures.ComposerCompanion;
import app.compose.ComposableLambdas;
import app.foundation.BackgroundModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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

public final class ImagePreviewContent implements Function2 {
    public final MutableInteractionSource state;
    public final PixelSheetDetentController config;
    public final boolean enabled;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final Uri uri;
    public final Function0 onOpenLink;
    public final boolean flag;
    public final String title;
    public final String subtitle;
    public final Function1 onShare;
    public final Function0 onDismiss;

    /**
     * The uri and the two strings come first, but the fields are assigned in a different order.
     * str becomes title and str2 becomes subtitle.
     */
    public ImagePreviewContent(Uri uri, String str, String str2, MutableInteractionSource navState, PixelSheetDetentController config, Function0 onSubmit, Function0 onCancel, Function0 onOpenLink, Function0 onDismiss, Function1 onShare, boolean enabled, boolean flag) {
        this.state = navState;
        this.config = config;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.uri = uri;
        this.onOpenLink = onOpenLink;
        this.flag = flag;
        this.title = str;
        this.subtitle = str2;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body runs unless the low two bits of the mask equal 2 and the composer chooses to
        // skip. In that case skipToGroupEnd keeps the slot table in step.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
            Modifier modifier = BackgroundModifiers.background(SizeModifiers.fillMaxSize, ColorUtils.withAlpha(0.3f, ColorUtils.black), Easing.standard);
            // First composition finds the Empty marker and stores a new LazyProvider(6). Later
            // recompositions get the same object back.
            Object obj3 = composer.rememberedValue();
            Object value = ComposerCompanion.Empty;
            if (obj3 == value) {
                obj3 = new LazyProvider(6);
                composer.updateRememberedValue(obj3);
            }
            Composer composer2 = composer;
            // FeedbackSheetContent takes its arguments in constructor order: uri, title, subtitle,
            // state, config, then the callbacks and booleans.
            ScaffoldKt.Scaffold(BackgroundModifiers.navHost(modifier, state, null, false, null, (Function0) obj3, 28), null, ComposableLambdas.composableLambda(-1226085651, new FeedbackSheetContent(uri, title, subtitle, state, config, onSubmit, onCancel, onOpenLink, onDismiss, onShare, enabled, flag), composer), composer2, 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
