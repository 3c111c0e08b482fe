/*
 * Function2 that replays the auth screen's account data, strings and callbacks into
 * ScreensKt.authScreen whenever it is invoked with a composer. The constructor's parameter order,
 * the field order and the order authScreen receives the values are the same. A new value therefore
 * has to go in the same position in all three places.
 */
package app.ui2;

import app.buddy.AccountPresentation;
import app.core.AccountStatus;
import app.core.BuddySwitchStatus;

public final class ScreenLambda2 implements kotlin.jvm.functions.Function2 {
    public final AccountPresentation model;
    public final AccountStatus config;
    public final BuddySwitchStatus settings;
    public final boolean enabled;
    public final String title;
    public final String label;
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * onNext and onHelp take two arguments, onSelect and onChange take one, and the other
     * callbacks take none.
     */
    public final kotlin.jvm.functions.Function2 onNext;
    public final kotlin.jvm.functions.Function2 onHelp;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function1 onChange;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final kotlin.jvm.functions.Function0 onClose;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onCancel;

    /**
     * All seventeen values are stored as given, without null checks, so a null callback reaches
     * authScreen unchanged.
     */
    public ScreenLambda2(AccountPresentation model, AccountStatus config, BuddySwitchStatus settings, boolean enabled, String title, String label, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 onNext, kotlin.jvm.functions.Function2 onHelp, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function0 onRetry, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function0 onClose, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onCancel, int i) {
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
        // The changed Integer is unboxed but ignored; authScreen always receives r2.p_2.M(1) as
        // its flags, whatever the caller passed.
        int i = r2.p_2.M(1);
        ScreensKt.authScreen(this.model, this.config, this.settings, this.enabled, this.title, this.label, this.onBack, this.onNext, this.onHelp, this.onSelect, this.onDismiss, this.onChange, this.onRetry, this.onOpen, this.onClose, this.onSave, this.onCancel, composer, i);
        return ed.h0_2.a;
    }
}
