/*
 * Keeps the paused state of CharacterRepository.preload and calls preload again with itself each
 * time the coroutine resumes.
 */
package app.core;

public final class PreloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CharacterRepository loader;
    public Object result;
    public int label;

    public PreloadContinuation(CharacterRepository loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 0 becomes Integer.MIN_VALUE, and the other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.loader.preload(this);
    }
}
