/*
 * Callback that hands the negation of a captured boolean to a one-argument function; all three
 * variant branches do the same thing.
 */
package app.scene;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NegatedBooleanAction implements Function0 {

    public final int variant;
    public final Function1 $value$delegate;
    public final boolean $uiState;

    public NegatedBooleanAction(Function1 value$delegate, boolean uiState, int variant) {
        this.variant            = variant;
        this.$value$delegate    = value$delegate;
        this.$uiState           = uiState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The flag is captured at construction and never re-read, so every invocation
                // passes the same value. With $uiState true, each call sends false.
                Boolean negated = !this.$uiState;
                this.$value$delegate.invoke(negated);
                break;
            case 1:
                Boolean negated1 = !this.$uiState;
                this.$value$delegate.invoke(negated1);
                break;
            default:
                Boolean negated2 = !this.$uiState;
                this.$value$delegate.invoke(negated2);
                break;
        }
        return Unit.INSTANCE;
    }
}
