/*
 * Holds the paused state of FocusRepository.setSlot and re-enters it with null, 0 and itself on
 * each resume.
 */
package app.core;

public final class SetSlotContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FocusRepository repository;

    public Object result;
    public int label;

    public SetSlotContinuation(FocusRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 becomes -2147483647 after this step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setSlot(null, 0, this);
    }
}
