/*
 * Captures the state, callbacks and account data of the account sheet and replays them into a
 * composable each time the Compose runtime invokes it. invoke takes the Composer and a
 * changed-flags Integer and asks the composer whether the group must run. If it must, it emits a
 * status-bar effect followed by the layered ContentScreen; if not, it skips to the group end. The
 * only value kept between passes is the LazyFactory(7) stored in the composition, which later
 * passes read back instead of creating again.
 */
package app.ui2;

import app.buddy.AccountPresentation;
import app.camera2.LazyFactory;
import app.core.AccountStatus;
import app.core.BuddySwitchStatus;
import app.scene.PixelComponentsKt;
import app.scene.PixelSheetDetentController;

/**
 * Wraps ContentScreen (its account-sheet branch) in a background and click layer, and passes it every captured value.
 * The constructor takes its parameters in a different order from the field declarations, so
 * callers must follow the constructor's parameter list.
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Passed both to the outer m1.n_2.j call and into the inner ContentScreen, so the same
     * interaction source instance reaches both.
     */
    public final androidx.compose.foundation.interaction.MutableInteractionSource navigator;
    public final AccountPresentation session;
    public final PixelSheetDetentController theme;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final androidx.compose.runtime.MutableState nameState;
    public final AccountStatus profile;
    public final BuddySwitchStatus settings;
    public final androidx.compose.runtime.MutableState emailState;
    public final androidx.compose.runtime.MutableState passwordState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function2 content;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function1 onForgot;
    public final String url;
    public final String title;
    public final androidx.compose.runtime.MutableState statusState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState focusState;
    public final androidx.compose.runtime.MutableState hintState;

    /**
     * Each argument is stored by reference without checks, so the MutableState holders stay
     * shared: the caller and every ContentScreen built later work on the same holder objects.
     */
    public ContentLambda(AccountPresentation session, String url, String title, AccountStatus profile, BuddySwitchStatus settings, androidx.compose.foundation.interaction.MutableInteractionSource navigator, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState emailState, androidx.compose.runtime.MutableState passwordState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableState focusState, androidx.compose.runtime.MutableState hintState, PixelSheetDetentController theme, kotlin.jvm.functions.Function0 onLoad, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function1 onBack, kotlin.jvm.functions.Function1 onForgot, kotlin.jvm.functions.Function2 content, boolean isEnabled) {
        this.navigator = navigator;
        this.session = session;
        this.theme = theme;
        this.isEnabled = isEnabled;
        this.onLoad = onLoad;
        this.nameState = nameState;
        this.profile = profile;
        this.settings = settings;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.content = content;
        this.onBack = onBack;
        this.onForgot = onForgot;
        this.url = url;
        this.title = title;
        this.statusState = statusState;
        this.progressState = progressState;
        this.visibleState = visibleState;
        this.focusState = focusState;
        this.hintState = hintState;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int intValue = ((Integer) stateParam).intValue();
        // The first argument is true unless the low two bits of the flags equal 2. Flags 0 or 3
        // give true; flags 2 or 6 give false and leave the choice to the composer. The lowest bit
        // is passed on as the second argument.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Emitted inside the executed branch, so it is skipped along with the layer whenever
            // the composer skips this group.
            PixelComponentsKt.PixelStatusBarEffect(0.0f, composer, 6);
            androidx.compose.ui.Modifier modifier = s1.y1_2.c;
            // Built from the base modifier s1.y1_2.c and then used as the receiver of m1.n_2.j
            // below, so that modifier is chained after this one.
            androidx.compose.ui.Modifier background = m1.n_2.f(modifier, p3.t_2.b(0.3f, p3.t_2.b), p3.c0_2.b);
            Object rememberedValue = composer.rememberedValue();
            // The slot equals r2.j.a only on the first pass. The new LazyFactory is stored there
            // and later passes get the same instance back, so m1.n_2.j always receives the same
            // Function0.
            if (rememberedValue == r2.j.a) {
                rememberedValue = new LazyFactory(7);
                composer.updateRememberedValue(rememberedValue);
            }
            // A new ContentScreen is built on each pass from all captured values. Its
            // argument order follows ContentLambda's own constructor order, not the field order.
            s1.d_2.a(m1.n_2.j(background, this.navigator, null, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 28), null, c3.l_2.d(1690756102, new ContentScreen(this.session, this.url, this.title, this.profile, this.settings, this.navigator, this.nameState, this.emailState, this.passwordState, this.errorState, this.loadingState, this.statusState, this.progressState, this.visibleState, this.focusState, this.hintState, this.theme, this.onLoad, this.onSubmit, this.onCancel, this.onBack, this.onForgot, this.content, this.isEnabled), composer), composer, 3072, 6);
        } else {
            // Nothing is emitted on this path; the composer keeps what the group produced on its
            // previous pass.
            composer.skipToGroupEnd();
        }
        return ed.h0_2.a;
    }
}
