/*
 * Holds the suspended state of FocusRepository.loadPage, with a name and an int value field, and
 * re-enters loadPage on resume.
 */
package app.core;

public final class LoadPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public String name;
    public int value;

    public LoadPageContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The int argument is 0 and the next one is null; this object comes last.
        return this.repository.loadPage(0, null, this);
    }
}
