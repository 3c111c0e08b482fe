/*
 * A no-argument callback where kind picks a branch and flag picks the action, and target is cast
 * to whatever that branch needs. Kind 0 either handles the view model's pending outcome or writes
 * true through MainScreenKt.writeBoolean, and kind 1 either requests portrait orientation or sets
 * state to true. Other kinds run target as a callback and then clear state, but only when flag is
 * false.
 */
package app.buddy;

import android.app.Activity;

public final class FlagToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final androidx.compose.runtime.MutableState state;

    /**
     * Argument order differs from field order: kind comes last.
     */
    public FlagToggleAction(boolean flag, Object target, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final FocusViewModel viewModel = (FocusViewModel) target;
                if (flag) {
                    viewModel.handlePendingOutcome();
                } else {
                    MainScreenKt.writeBoolean(state, true);
                }
                return ed.h0_2.a;
            }
            case 1: {
                final Activity activity = (Activity) target;
                if (flag) {
                    if (activity != null) {
                        activity.setRequestedOrientation(1);
                    }
                } else {
                    state.setValue(Boolean.TRUE);
                }
                return ed.h0_2.a;
            }
            default: {
                final kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                if (!flag) {
                    callback.invoke();
                    // Set only after the callback returns, so an exception from it leaves state
                    // unchanged.
                    this.state.setValue(Boolean.FALSE);
                }
                return ed.h0_2.a;
            }
        }
    }
}
