/*
 * Wraps one MutableState as a no-argument function whose invoke either reads the state's value or
 * writes a fixed value, chosen by a selector fixed at construction. Reading branches return the
 * value cast to a list, a Boolean or layout coordinates, or wrap it in an ItemProvider; writing
 * branches return Unit. Many selectors do identical work, and any selector without its own branch
 * falls through to writing false.
 */
package app.ui.pixel;

import app.buddy.MainScreenKt;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import app.log.Logger;
import app.ui.ItemProvider;

import java.util.List;

/**
 * Reads or writes a single state; the type selects the operation.
 */
public final class StateOperation implements Function0 {
    /**
     * Values 0 through 28 each have their own branch; every other value, including negative ones,
     * writes false.
     */
    public final int type;
    /**
     * Only case 0 checks for a null state; the branches that call getValue or setValue on it
     * directly throw NullPointerException when it is null.
     */
    public final MutableState state;

    public StateOperation(MutableState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                State readableState = this.state;
                // A null state yields null rather than an exception, and a value that is not a
                // List throws ClassCastException.
                if (readableState != null) {
                    return (List)readableState.getValue();
                }
                return null;
            }
            case 1: {
                // The getClass call works as a null check, so an empty state throws
                // NullPointerException instead of returning null; a non-Boolean value throws
                // ClassCastException.
                Boolean value = (Boolean)this.state.getValue();
                value.getClass();
                return value;
            }
            case 2: {
                // Cases 2, 3 and 4 do the same thing: a present value is returned, while null is
                // logged and then reported with NoWhenBranchMatchedException rather than returned.
                LayoutCoordinates item = (LayoutCoordinates)this.state.getValue();
                if (item != null) {
                    return item;
                }
                Logger.error("Required value was null.");
                throw new NoWhenBranchMatchedException();
            }
            case 8: {
                // Cases 5 to 9 and 11 to 14 all pass true to writeFlag and case 10 passes false;
                // how the flag is stored is left to writeFlag.
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 25: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                LayoutCoordinates item = (LayoutCoordinates)this.state.getValue();
                if (item != null) {
                    return item;
                }
                Logger.error("Required value was null.");
                throw new NoWhenBranchMatchedException();
            }
            case 4: {
                LayoutCoordinates item = (LayoutCoordinates)this.state.getValue();
                if (item != null) {
                    return item;
                }
                Logger.error("Required value was null.");
                throw new NoWhenBranchMatchedException();
            }
            case 5: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 6: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 7: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 9: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 10: {
                MainScreenKt.writeFlag(this.state, false);
                return Unit.INSTANCE;
            }
            case 11: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 12: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 13: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 14: {
                MainScreenKt.writeFlag(this.state, true);
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 15, 16, 17 and 22 write true straight to the state, without going through
                // writeFlag.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                // Cases 18, 19, 21, 23 and 25 to 28 write false, the same as the fallback after
                // the switch.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                // The only branch that clears the state to null.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 21: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 24: {
                // The stored value is cast to Function1 and wrapped in a new ItemProvider on each
                // call, so repeated invokes never share an instance.
                return new ItemProvider((Function1)this.state.getValue());
            }
            case 26: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 28: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
        // Reached for any selector outside 0 to 28.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
