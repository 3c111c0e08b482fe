/*
 * A suspending entry point in Kotlin's continuation style that takes a ComposeContext.
 */
package app.ui.composeui;

import kotlin.coroutines.Continuation;

public interface Runnable {
    Object run(ComposeContext composeContext, Continuation continuation);
}
