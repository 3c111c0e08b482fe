/*
 * Draws a dialog overlay for use as a Compose content function. It applies the status-bar effect,
 * opens a full-size box with a translucent modifier, and places a PixelDialogFrame inside. The
 * frame's modifier carries a GraphicsLayerUpdater built from the first two State fields and cached
 * across passes. The frame's content is PaywallDialogContent, which receives the other ten
 * captured values unchanged.
 */
package app.ui2;

import app.core.GoodThingStory;
import app.scene.GraphicsLayerUpdater;
import app.scene.PixelComponentsKt;

public final class GoodThingDialog implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.State $dismissButtonText;
    public final androidx.compose.runtime.State $confirmButtonText;
    public final boolean $isError;
    public final String $title;
    public final String $text;
    public final GoodThingStory $onDismiss;
    public final kotlinx.coroutines.CoroutineScope $icon;
    public final kotlin.jvm.functions.Function0 $confirmButton;
    public final androidx.compose.runtime.State $dismissButton;
    public final androidx.compose.runtime.State $optOutNeverText;
    public final androidx.compose.runtime.MutableState $content;
    public final androidx.compose.runtime.MutableState $dismissCloseButton;

    /**
     * The two TransitionAnimationState arguments are stored in State-typed fields, $dismissButton
     * and $optOutNeverText, which PaywallDialogContent reads later.
     */
    public GoodThingDialog(androidx.compose.runtime.State stateHolder, androidx.compose.runtime.State stateHolder2, boolean z, String string, String string2, GoodThingStory goodThingStory, kotlinx.coroutines.CoroutineScope icon, kotlin.jvm.functions.Function0 actionCallback, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState transitionSpec, androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState transitionSpec2, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22) {
        this.$dismissButtonText = stateHolder;
        this.$confirmButtonText = stateHolder2;
        this.$isError = z;
        this.$title = string;
        this.$text = string2;
        this.$onDismiss = goodThingStory;
        this.$icon = icon;
        this.$confirmButton = actionCallback;
        this.$dismissButton = transitionSpec;
        this.$optOutNeverText = transitionSpec2;
        this.$content = mutableState2;
        this.$dismissCloseButton = mutableState22;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int n = (Integer) object2;
        // As in the other content functions, the body is skipped when the changed bits equal 2 and
        // skipping is allowed.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            PixelComponentsKt.PixelStatusBarEffect(0.0F, composer, 6);
            // The box modifier starts from s1.y1_2.c, the same base the full-size box in
            // AccountScreen uses. It is combined with a color derived at 0.6F and then wrapped by
            // s1.d_2.B.
            androidx.compose.ui.Modifier modifier = s1.d_2.B(m1.n_2.f(s1.y1_2.c, p3.t_2.b(0.6F, p3.t_2.b), p3.c0_2.b));
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = s1.q_2.d(i3.b_2.Z, false);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = i3.a_2.c(modifier, composer);
            kotlin.jvm.functions.Function0 constructor = i4.g_2.b;
            // Creates the box node on first insertion and reuses it afterwards; the endNode below
            // must stay paired with this call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            r2.p_2.L(measurePolicy, composer, i4.g_2.f);
            r2.p_2.L(localMap, composer, i4.g_2.e);
            r2.p_2.L(hash, composer, i4.g_2.g);
            r2.p_2.H(composer, i4.g_2.h);
            r2.p_2.L(materialized, composer, i4.g_2.d);
            androidx.compose.ui.Modifier frameModifier = j4.j0_2.w(s1.y1_2.m(i3.l_2.b, 312), "good-thing-dialog");
            androidx.compose.runtime.State listRows = this.$dismissButtonText;
            boolean changed = composer.changed(listRows);
            androidx.compose.runtime.State stateHolder = this.$confirmButtonText;
            // The non-short-circuit | makes both changed checks run on every pass, so the
            // composer's remembered slots keep the same order.
            boolean invalid = changed | composer.changed(stateHolder);
            Object remembered = composer.rememberedValue();
            // The updater is rebuilt only when either State object changes identity or nothing is
            // remembered yet. Otherwise the cached instance is reused, so the frame modifier keeps
            // the same function across passes.
            if (invalid || remembered == r2.j.a) {
                remembered = new GraphicsLayerUpdater(listRows, stateHolder, 3);
                composer.updateRememberedValue(remembered);
            }
            // The cached function is joined to the tagged frame modifier through p3.c0_2.n. The
            // content lambda is keyed by a fixed int so its group stays stable between passes.
            PixelComponentsKt.PixelDialogFrame(p3.c0_2.n(frameModifier, (kotlin.jvm.functions.Function1) remembered), 0.0F,
                    c3.l_2.d(-307035681, new PaywallDialogContent(this.$isError, this.$title, this.$text, this.$onDismiss, this.$icon, this.$confirmButton, this.$dismissButton, this.$optOutNeverText, this.$content, this.$dismissCloseButton), composer),
                    composer, 384, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return ed.h0_2.a;
    }
}
