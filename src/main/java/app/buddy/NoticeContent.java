/*
 * Compose content lambdas that share one FocusViewModel. Kinds 0 to 2 each draw a PixelTextButton
 * whose click reference targets dismissError, dismissGachaNotice or dismissSettingsNotice, and any
 * other kind draws MainScreen with the view model cast to AccountViewModel. The button branches
 * keep their click reference in the composer's remembered slot, rebuilding it only when the view
 * model instance changes or the slot holds r2.j.a.
 */
package app.buddy;

import app.focus.action.FocusActionReference;
import app.scene.PixelComponentsKt;
import app.theme.AppTheme;
import app.util2.LocaleText;

public final class NoticeContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch; the two-argument constructor fixes it at 3, which falls to the
     * main-screen default.
     */
    public final int kind;
    /**
     * In the default branch this must be an AccountViewModel, or the cast fails with
     * ClassCastException.
     */
    public final FocusViewModel viewModel;

    // This constructor always builds the main-screen variant; the int argument is ignored.
    public NoticeContent(FocusViewModel viewModel, int unused) {
        this.kind = 3;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1_, Object p2_) {
        switch (kind) {
            case 0: {
                final androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) p1_;
                final int changed = (Integer) p2_;
                // Executes unless changed reports unchanged inputs (low bits equal to 2) and the
                // composer permits skipping.
                if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The error button uses chineseOnly, while the two notice buttons use localize
                    // with an English alternative.
                    final String label = LocaleText.chineseOnly("知道了");
                    final FocusViewModel viewModel = this.viewModel;
                    final boolean instanceChanged = it.changedInstance(viewModel);
                    Object remembered = it.rememberedValue();
                    // For example, on first composition or after the view model is swapped, a new
                    // reference is built; otherwise the stored one is reused, so the same callback
                    // object survives recompositions.
                    if (instanceChanged || remembered == r2.j.a) {
                        // Built from the receiver, its class, and the member name and JVM
                        // descriptor of dismissError.
                        final FocusActionReference reference = new FocusActionReference(0, viewModel,
                                FocusViewModel.class, "dismissError", "dismissError()V", 0, 18);
                        it.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    // Every button uses AppTheme.primary and receives the composer so it is
                    // emitted into the current composition.
                    PixelComponentsKt.PixelTextButton(label, (kotlin.jvm.functions.Function0) remembered, null, AppTheme.primary, false,
                            0.0F, 0L, it, 0, 244);
                } else {
                    it.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            case 1: {
                final androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) p1_;
                final int changed = (Integer) p2_;
                if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final String label = LocaleText.localize("好", "OK");
                    final FocusViewModel viewModel = this.viewModel;
                    final boolean instanceChanged = it.changedInstance(viewModel);
                    Object remembered = it.rememberedValue();
                    if (instanceChanged || remembered == r2.j.a) {
                        final FocusActionReference reference = new FocusActionReference(0, viewModel,
                                FocusViewModel.class, "dismissGachaNotice", "dismissGachaNotice()V", 0, 23);
                        it.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    PixelComponentsKt.PixelTextButton(label, (kotlin.jvm.functions.Function0) remembered, null, AppTheme.primary, false,
                            0.0F, 0L, it, 0, 244);
                } else {
                    it.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            case 2: {
                final androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) p1_;
                final int changed = (Integer) p2_;
                if (it.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final String label = LocaleText.localize("好", "OK");
                    final FocusViewModel viewModel = this.viewModel;
                    final boolean instanceChanged = it.changedInstance(viewModel);
                    Object remembered = it.rememberedValue();
                    if (instanceChanged || remembered == r2.j.a) {
                        final FocusActionReference reference = new FocusActionReference(0, viewModel,
                                FocusViewModel.class, "dismissSettingsNotice", "dismissSettingsNotice()V", 0, 26);
                        it.updateRememberedValue(reference);
                        remembered = reference;
                    }
                    PixelComponentsKt.PixelTextButton(label, (kotlin.jvm.functions.Function0) remembered, null, AppTheme.primary, false,
                            0.0F, 0L, it, 0, 244);
                } else {
                    it.skipToGroupEnd();
                }
                return ed.h0_2.a;
            }
            default: {
                final androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p1_;
                // The incoming changed argument is not read; r2.p_2.M(1) supplies the value passed
                // to MainScreen instead.
                final int $changed = r2.p_2.M(1);
                MainScreenKt.MainScreen((AccountViewModel) this.viewModel, $composer, $changed);
                return ed.h0_2.a;
            }
        }
    }

    /**
     * The trailing byte is not stored; it only gives this overload a signature distinct from the
     * two-argument constructor.
     */
    public NoticeContent(FocusViewModel viewModel, int kind, byte marker) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
