/*
 * Holds the paused state of FocusRepository.pollStatus, with a key and four int fields, and
 * re-enters pollStatus with itself on resume.
 */
package app.core;

public final class PollStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;

    public Object result;
    public int label;
    public String key;
    /**
     * The int fields start at 0, and this class never changes them.
     */
    public int index;
    public int limit;
    public int step;
    public int count;

    public PollStatusContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.pollStatus(this);
    }
}
