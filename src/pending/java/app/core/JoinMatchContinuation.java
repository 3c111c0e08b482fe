package app.core;

/**
 * Holds the resume state for BuddyApi.joinMatch. apiRef is separate from the final api field and
 * starts null.
 */
public final class JoinMatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final BuddyApi api;
    public Object result;
    public int label;
    public MatchJoinBody body;
    public String code;

    public xb.b_2 cursor;
    public ic.c_2 second;
    public ic.c_2 third;
    public ic.c_2 first;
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
        this.label |= Integer.MIN_VALUE;
        // Uses the same argument shape as join: nulls, a zero, then this object.
        return this.api.joinMatch(null, null, 0, null, null, null, null, this);
    }
}
