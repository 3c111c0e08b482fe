/*
 * Paused state for BuddyApi.pollMatch, with a code, a ktor client, three request builders, a
 * MatchCodeBody, a second BuddyApi reference and three counters.
 */
package app.core;

/**
 * Holds the resume state for BuddyApi.pollMatch. Unlike the join states, it has no remaining
 * counter.
 */
public final class MatchByCodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public Object result;
    public int label;
    public String code;

    public io.ktor.client.HttpClient cursor;
    public io.ktor.client.request.HttpRequestBuilder first;
    public io.ktor.client.request.HttpRequestBuilder second;
    public io.ktor.client.request.HttpRequestBuilder third;
    public MatchCodeBody body;
    /**
     * apiRef starts null and is a separate field from the final api.
     */
    public BuddyApi apiRef;

    /**
     * index, count and total start at 0 and are not written in this class.
     */
    public int index;
    public int count;
    public int total;

    public MatchByCodeContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so label 5 becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        return this.api.pollMatch(null, this);
    }
}
