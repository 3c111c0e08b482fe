/*
 * Runs a start-up step as a SuspendLambda over a CoroutineScope. invoke builds a fresh instance
 * through create and runs invokeSuspend. With label 0 that calls awaitInitialization on the auth
 * plugin of SupabaseHolder.client and hands back the suspension marker if the call suspends. The
 * resumed pass, with label 1, only rethrows a failed result. Both paths end in Unit.
 */
package app.common;

import app.core.SupabaseHolder;
import io.github.jan.supabase.auth.AuthKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Supabase client's start-up steps, one per tag, run as `suspend CoroutineScope.() -> Any?`.
 * Tag 2: waits until the auth plugin has loaded the stored session.
 */
public final class ClientInitializer extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final int tag;
    public int label;

    public ClientInitializer(int tag, Continuation<?> completion, int arity) {
        super(arity, (Continuation<Object>) completion);
        this.tag = tag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Always passes arity 2, the scope plus the continuation of Function2, and drops the scope
        // value because the body does not read it.
        return new ClientInitializer(this.tag, completion, 2);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Object> completion) {
        return ((ClientInitializer) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspending lands in case 1 instead of
                // waiting again.
                this.label = 1;
                if (AuthKt.getAuth(SupabaseHolder.client).awaitInitialization(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
