/*
 * Immutable value that bundles two integers with a one-argument Kotlin callback, all fixed at
 * construction.
 */
package app.activity;

import kotlin.jvm.functions.Function1;

public final class PendingResult {
    public final int first;
    public final Function1 callback;
    public final int second;

    public PendingResult(int first, int second, Function1 callback) {
        this.second = second;
        this.first = first;
        this.callback = callback;
    }
}
