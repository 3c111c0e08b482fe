/*
 * Paused state for BuddyApi.syncBuddy: a key, a SceneBody, a ktor client, three request builders
 * and three counters; resuming calls syncBuddy with this object.
 */
package app.core;

/**
 * Holds the resume state for BuddyApi.syncBuddy. Only result and label are written in this class.
 */
public final class SendSceneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public String key;
    /**
     * body is a SceneBody and starts null.
     */
    public SceneBody body;
    public Object result;
    public int label;
    public io.ktor.client.HttpClient cursor;

    /**
     * index, count and total start at 0.
     */
    public int index;
    public int count;
    public int total;
    public io.ktor.client.request.HttpRequestBuilder first;
    public io.ktor.client.request.HttpRequestBuilder second;
    public io.ktor.client.request.HttpRequestBuilder third;

    public SendSceneContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With bit 31 set, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.api.syncBuddy(null, this);
    }
}
