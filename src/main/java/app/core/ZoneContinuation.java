/*
 * Keeps the paused state of CharacterRepository.loadZone and calls loadZone again with itself when
 * the coroutine resumes.
 */
package app.core;

public final class ZoneContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CharacterRepository loader;
    public Object result;
    public int label;

    public ZoneContinuation(CharacterRepository loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 becomes -2147483647, and the other bits are untouched.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadZone(this);
    }
}
