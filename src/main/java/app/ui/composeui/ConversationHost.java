/*
 * Joins a suspending run call with composition through one MutableState that starts at null. run
 * wraps the given context in a ScopeHolder and runs a task holding this host and that holder under
 * a PriorityMutex. renderContent reads the state and invokes the dispatcher only when it holds a
 * ScopeHolder; until then it draws nothing.
 */
package app.ui.composeui;

import app.buddy.SceneCoroutine;
import app.camera2.SpriteHolder$update$2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.closures.ComposerUtils;
import androidx.compose.runtime.ScopeUpdateScope;

import async.Coroutines;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.MutatePriority;
import mutation.PriorityMutex;

import kotlin.Unit;

public final class ConversationHost implements Runnable {
    public final ComposableLambda dispatcher;
    public final PriorityMutex mutex;
    public final MutableState state;

    public ConversationHost(ComposableLambda composableLambda) {
        this.dispatcher = composableLambda;
        this.mutex = new PriorityMutex();
        this.state = ComposerUtils.mutableStateOf(null);
    }

    @Override
    public final Object run(ComposeContext composeContext, Continuation continuation) {
        ScopeHolder scopeHolder = new ScopeHolder(composeContext);
        SpriteHolder$update$2 task = new SpriteHolder$update$2(this, scopeHolder, null, 2);
        MutatePriority priority = MutatePriority.Default;
        PriorityMutex priorityMutex = this.mutex;
        priorityMutex.getClass();
        // The task is wrapped in a SceneCoroutine together with the mutex and run in a scope tied
        // to the caller's continuation.
        Object result = Coroutines.runScoped(new SceneCoroutine(priorityMutex, task, null), continuation);
        // Coroutine convention: the COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends, and any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final void renderContent(Function0 action, Composer composer, int i) {
        // The restart group key must stay the same on every call so that Compose matches this
        // group across recompositions.
        composer.startRestartGroup(723898654);
        // 32 or 16 marks whether this host changed since the last composition and is OR'd with the
        // caller's flags. For example, i = 6 with an unchanged host gives 16 | 6 = 22.
        int flags = (composer.changed(this) ? 32 : 16) | i;
        // The mask 19 keeps bits 0, 1 and 4. 22 & 19 = 18 means nothing changed, so the composer
        // may skip.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            ScopeHolder scopeHolder = (ScopeHolder) this.state.getValue();
            // With no ScopeHolder yet, the group closes early and the restart runner is registered
            // so that the content can recompose later. Returning here keeps endRestartGroup from
            // running twice.
            if (scopeHolder == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposableRunner(this, action, i, 0));
                    return;
                }
                return;
            }
            // The dispatcher receives the holder, its context and the action, with flags 384.
            this.dispatcher.invoke(scopeHolder, scopeHolder.owner, action, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        // The variant 1 runner lets Compose rerun just this method with the same host and action.
        ScopeUpdateScope scopeAfter = composer.endRestartGroup();
        if (scopeAfter != null) {
            scopeAfter.updateScope(new ComposableRunner(this, action, i, 1));
        }
    }
}
