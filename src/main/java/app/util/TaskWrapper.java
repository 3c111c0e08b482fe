/*
 * Adapts a target plus an int to Runnable, with kind choosing what run does with the int. Kind 0
 * uses it as a thread priority for a wrapped Runnable, kind 1 passes it to an IntConsumer, kind 2
 * passes it to u on an o1_2, and any other kind passes it to RenderTarget.select.
 */
package app.util;

import app.media.RenderTarget;

import com.google.android.gms.internal.play_billing.o1_2;

import java.util.function.IntConsumer;

public final class TaskWrapper implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public TaskWrapper(int priority, Runnable runnable) {
        this.kind = 0;
        this.value = priority;
        this.target = runnable;
    }

    public TaskWrapper(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            Runnable runnable = (Runnable) this.target;
            // The priority applies to whichever thread calls run, and it is set before the wrapped
            // body starts.
            android.os.Process.setThreadPriority(this.value);
            runnable.run();
            return;
        case 1:
            ((IntConsumer) this.target).accept(this.value);
            return;
        case 2:
            ((o1_2) this.target).u(this.value);
            return;
        default:
            ((RenderTarget) this.target).select(this.value);
            return;
        }
    }
}
