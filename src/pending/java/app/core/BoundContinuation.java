package app.core;

public final class BoundContinuation extends kd.c_2 {
    public final FocusRepository repository;

    public Object result;
    public int label;

    public BoundContinuation(FocusRepository repository, kd.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the low bits, so label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // fetchState is static, so the repository is passed in explicitly.
        return FocusRepository.fetchState(this.repository, this);
    }
}
