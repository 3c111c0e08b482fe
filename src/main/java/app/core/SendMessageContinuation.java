/*
 * Stores the suspended state of BuddyApi.sendMessage: a key, a BuddyMessageBody, two Object slots,
 * a second BuddyApi reference, two request builders and three counters.
 */
package app.core;

public final class SendMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public String key;
    /**
     * extra and value are typed Object and start null.
     */
    public Object extra;
    public BuddyMessageBody body;
    public Object value;
    public BuddyApi apiRef;
    public Object result;
    public int label;

    public io.ktor.client.request.HttpRequestBuilder first;
    public io.ktor.client.request.HttpRequestBuilder second;

    public int index;
    public int count;
    public int total;

    public SendMessageContinuation(BuddyApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 becomes -2147483647, since only bit 31 is added.
        this.label |= Integer.MIN_VALUE;
        return this.api.sendMessage(null, this);
    }
}
