/*
 * Holds the suspended state of BuddyApi.joinBuddy: a JoinBody, a code, a ktor client, three
 * request builders and four int counters; resuming re-enters joinBuddy.
 */
package app.core;

import app.core.BuddyWalkService.JoinBody;

public final class JoinContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public Object result;
    public int label;
    public JoinBody body;
    public String code;
    public io.ktor.client.HttpClient cursor;

    /**
     * The counters start at 0, and nothing in this class changes them.
     */
    public int index;
    public int count;
    public int remaining;
    public int total;
    public io.ktor.client.request.HttpRequestBuilder first;
    public io.ktor.client.request.HttpRequestBuilder second;
    public io.ktor.client.request.HttpRequestBuilder third;

    public JoinContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All seven leading arguments are null or 0, and this object comes last.
        return this.api.joinBuddy(null, null, 0, null, null, null, null, this);
    }
}
