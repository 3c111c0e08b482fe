/*
 * Holds the suspended state of BuddyApi.leaveBuddy, with slots for a code, a ktor client, three
 * request builders, settings, a reference of its own type and four counters.
 */
package app.core;

public final class FinalContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public Object result;
    public int label;
    public String code;

    public io.ktor.client.HttpClient cursor;
    public io.ktor.client.request.HttpRequestBuilder first;
    public io.ktor.client.request.HttpRequestBuilder second;
    public io.ktor.client.request.HttpRequestBuilder third;
    public PlayerSettings settings;
    /**
     * previous has this class's own type and starts null.
     */
    public FinalContinuation previous;

    /**
     * The four int counters start at 0 and are not changed in this class.
     */
    public int index;
    public int count;
    public int remaining;
    public int total;

    public FinalContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 4 becomes -2147483644.
        this.label |= Integer.MIN_VALUE;
        // leaveBuddy receives only this object; settings is not written in this class.
        return this.api.leaveBuddy(this);
    }
}
