/*
 * Callback that refreshes the application's user session and, when rewarded was true at
 * construction, raises the shared counter state by one, for example from 2 to 3. The kind field
 * chooses a switch branch, but both branches run the same steps, so every kind behaves alike.
 */
package app.ui2;

import androidx.compose.runtime.MutableIntState;
import com.melreno.dazepixel.DazepixelApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int kind;

    public final DazepixelApplication application;

    public final boolean rewarded;

    public final MutableIntState counter;

    public DismissAction(DazepixelApplication app, boolean rewarded, MutableIntState counter, int kind) {
        this.kind = kind;
        this.application = app;
        this.rewarded = rewarded;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.application.getUserSession().refresh();
                if (this.rewarded) {
                    // Read and write are separate calls, so the counter grows by exactly one per
                    // invocation.
                    this.counter.setValue(this.counter.getValue() + 1);
                }
                return Unit.INSTANCE;
            default:
                this.application.getUserSession().refresh();
                if (this.rewarded) {
                    this.counter.setValue(this.counter.getValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
