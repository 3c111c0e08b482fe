package app.ui2;

import app.buddy.AccountPresentation;
import app.core.AccountStatus;
import app.core.BuddySwitchStatus;

/**
 * Captures every argument of authScreen so the call can be repeated with the same values. Many
 * neighbouring parameters share the types td.a_2, td.n_2 and td.k_2. A swapped argument would
 * still compile, so the call order must match authScreen's parameter list exactly.
 */
public final class ScreenLambda2 implements td.n_2 {
    public final AccountPresentation model;
    public final AccountStatus config;
    public final BuddySwitchStatus settings;
    public final boolean enabled;
    public final String title;
    public final String label;
    public final td.a_2 onBack;
    public final td.n_2 onNext;
    public final td.n_2 onHelp;
    public final td.k_2 onSelect;
    public final td.a_2 onDismiss;
    public final td.k_2 onChange;
    public final td.a_2 onRetry;
    public final td.a_2 onOpen;
    public final td.a_2 onClose;
    public final td.a_2 onSave;
    public final td.a_2 onCancel;

    /**
     * The trailing int is not stored.
     */
    public ScreenLambda2(AccountPresentation model, AccountStatus config, BuddySwitchStatus settings, boolean enabled, String title, String label, td.a_2 onBack, td.n_2 onNext, td.n_2 onHelp, td.k_2 onSelect, td.a_2 onDismiss, td.k_2 onChange, td.a_2 onRetry, td.a_2 onOpen, td.a_2 onClose, td.a_2 onSave, td.a_2 onCancel, int i) {
        this.model = model;
        this.config = config;
        this.settings = settings;
        this.enabled = enabled;
        this.title = title;
        this.label = label;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onHelp = onHelp;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onRetry = onRetry;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerParam, Object stateParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        ((Integer) stateParam).intValue();
        int i = r2.p_2.M(1);
        ScreensKt.authScreen(this.model, this.config, this.settings, this.enabled, this.title, this.label, this.onBack, this.onNext, this.onHelp, this.onSelect, this.onDismiss, this.onChange, this.onRetry, this.onOpen, this.onClose, this.onSave, this.onCancel, composer, i);
        return ed.h0_2.a;
    }
}
