/*
 * Runs one showing of a ScopeHolder as a resumable suspend body. The first pass puts the holder
 * into the host's state and suspends on the holder's scope channel. The resumed pass only
 * finishes. A normal end and a throw in either pass both set the state back to null, so the host
 * never keeps showing a holder whose run has ended.
 */
package app.camera2;

import app.ui.composeui.ConversationHost;
import app.ui.composeui.ScopeHolder;
import com.google.android.gms.internal.mlkit_vision_face_bundled.bb_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * The body a ConversationHost runs under its mutex (tag 2): the host shows the given ScopeHolder
 * until the holder is closed (its channel receives) or the run is cancelled; then the host's state
 * is empty again.
 */
public final class SpriteHolder$update$2 extends SuspendLambda implements Function1<Object, Object> {
    public final Object host;
    public final Object holder;
    public final int tag;
    /**
     * The resume point: 0 before the first run and 1 after suspending on receive; invokeSuspend
     * rejects any other value.
     */
    public int label;

    public SpriteHolder$update$2(Object host, Object holder, Continuation continuation, int tag) {
        super(1, continuation);
        this.host = host;
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies host, holder and tag into a fresh instance whose label starts at 0, so each
        // invoke begins at the first pass.
        return new SpriteHolder$update$2(host, holder, continuation, tag);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SpriteHolder$update$2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConversationHost conversationHost = (ConversationHost) host;
        ScopeHolder scopeHolder = (ScopeHolder) holder;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0: {
                bb_2.b(obj);
                // The holder is published before the wait, so observers see it for as long as the
                // wait lasts.
                conversationHost.state.setValue(scopeHolder);
                // Set before receive so that a later resume enters case 1 instead of waiting
                // again.
                label = 1;
                Object received;
                try {
                    received = scopeHolder.scope.receive(this);
                } catch (Throwable throwable) {
                    conversationHost.state.setValue(null);
                    throw throwable;
                }
                // If the suspension marker comes back, the holder stays shown until the resume;
                // otherwise the code falls through and clears the state at once.
                if (received == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            }
            case 1: {
                try {
                    bb_2.b(obj);
                } catch (Throwable throwable) {
                    // Cancelled while shown: the host is emptied all the same.
                    conversationHost.state.setValue(null);
                    throw throwable;
                }
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        conversationHost.state.setValue(null);
        return Unit.INSTANCE;
    }
}
