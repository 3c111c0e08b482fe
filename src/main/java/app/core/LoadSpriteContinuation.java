/*
 * Keeps the paused state of the static CharacterRepository.loadSprite and, on resume, calls it
 * with the loader and itself.
 */
package app.core;

public final class LoadSpriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CharacterRepository loader;
    public Object result;
    public int label;

    public LoadSpriteContinuation(CharacterRepository loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // label 1 becomes -2147483647 here, because only the sign bit is added.
        this.label |= Integer.MIN_VALUE;
        return CharacterRepository.loadSprite(this.loader, null, this);
    }
}
