/*
 * Runs one of three zero-argument actions on a single MutableState, chosen by variant. Variant 0
 * sets the state to TRUE, 1 wraps the Function1 it holds in a LazyListIntervalContent, and any
 * other value invokes the Function0 it holds and returns that result.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyListIntervalContent;

public final class ViewModelLambda implements Function0 {
    public final int variant;
    public final MutableState $isSyncing$delegate;

    @Override
    public final Object invoke() {
        int i = this.variant;
        MutableState state = this.$isSyncing$delegate;
        switch (i) {
            case 0:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // A new LazyListIntervalContent is built on every call from whatever the state
                // holds at that moment.
                return new LazyListIntervalContent((Function1) state.getValue());
            default:
                return ((Function0) state.getValue()).invoke();
        }
    }

    public ViewModelLambda(MutableState mutableState2, int i) {
        this.variant = i;
        this.$isSyncing$delegate = mutableState2;
    }
}
