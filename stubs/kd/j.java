// Renamed kotlin.coroutines.jvm.internal.SuspendLambda: the real class (internal to Kotlin) opened to Kotlin subclasses.
package kd;

import kotlin.coroutines.Continuation;

public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j(int arity, Continuation completion) {
        super(arity, completion);
    }

    public j(int arity) {
        super(arity);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
