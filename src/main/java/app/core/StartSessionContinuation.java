/*
 * Keeps the suspended state of FocusRepository.startSession, with three strings, a FocusMode and a
 * StoredFocusSession, and re-enters startSession with itself on resume.
 */
package app.core;

import app.model.FocusMode;

public final class StartSessionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;
    /**
     * These five fields start null and are never written in this class.
     */
    public String name;
    public String key;
    public String sessionKey;
    public FocusMode mode;
    public StoredFocusSession session;

    public StartSessionContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // All five leading arguments are null.
        return this.repository.startSession(null, null, null, null, null, this);
    }
}
