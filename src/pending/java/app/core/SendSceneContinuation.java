package app.core;

/**
 * Holds the resume state for BuddyApi.sendScene. Only result and label are written in this class.
 */
public final class SendSceneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public String key;
    public SceneBody body;
    public Object result;
    public int label;
    public xb.b_2 cursor;

    public int index;
    public int count;
    public int total;
    public ic.c_2 first;
    public ic.c_2 second;
    public ic.c_2 third;

    public SendSceneContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes a null first argument, then this object.
        return this.api.sendScene(null, this);
    }
}
