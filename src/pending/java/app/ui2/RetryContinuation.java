package app.ui2;

import data.DataSource;

public final class RetryContinuation extends kd.c_2 {
    public Object result;
    public int label;
    public final DataSource owner;

    public RetryContinuation(DataSource dataSource, id.c_2 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set on every resume, before fetch is re-entered with this
        // continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
