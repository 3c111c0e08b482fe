/*
 * Holds the suspended state of FocusRepository.recycleItem, with a slot for a RecycleResult, and
 * re-enters recycleItem with itself on resume.
 */
package app.core;

import app.model.RecycleResult;

public final class RecycleItemContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;
    public Object result;
    public int label;
    /**
     * recycled starts null and is not set in this class.
     */
    public RecycleResult recycled;

    public RecycleItemContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.recycleItem(null, this);
    }
}
