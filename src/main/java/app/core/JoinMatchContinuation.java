/*
 * Stores the paused state of BuddyApi.joinMatch, with fields for a MatchJoinBody, a code, a ktor
 * client, three request builders, a second BuddyApi reference and four counters.
 */
package app.core;

public final class JoinMatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public Object result;
    public int label;
    public MatchJoinBody body;
    public String code;

    public io.ktor.client.HttpClient cursor;
    public io.ktor.client.request.HttpRequestBuilder second;
    public io.ktor.client.request.HttpRequestBuilder third;
    public io.ktor.client.request.HttpRequestBuilder first;
    /**
     * apiRef is a separate field from the final api and starts null.
     */
    public BuddyApi apiRef;

    public int index;
    public int count;
    public int total;
    public int remaining;

    public JoinMatchContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.api.joinMatch(null, null, 0, null, null, null, null, this);
    }
}
