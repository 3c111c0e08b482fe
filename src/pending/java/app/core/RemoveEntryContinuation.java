package app.core;

public final class RemoveEntryContinuation extends kd.c_2 {
    public final FocusRepository repository;
    public Object result;
    public int label;

    public RemoveEntryContinuation(FocusRepository repository, kd.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes two nulls, then this object, after the sign bit is set on label.
        return this.repository.removeEntry(null, null, this);
    }
}
