/*
 * Holds one suspended DataSourceLoader.load call. The fields keep the response, buffer and resume
 * result across suspension, and invokeSuspend re-enters load with this frame.
 */
package app.network3;

import okio.Buffer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import coil3.network.NetworkResponseBody;
import app.util2.DataSourceLoader;
import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
    public NetworkResponseBody response;
    public Buffer accountState;
    public Object result;
    public int label;

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return DataSourceLoader.load(null, this);
    }
}
