/*
 * Stores the paused state of SplashCharacterLoader.loadSplashCharacter, with a coroutine Mutex and
 * an int index, and re-enters it on resume.
 */
package app.core;

public final class SplashLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SplashCharacterLoader loader;
    public Object result;
    public int label;
    /**
     * handle starts null, and no lock or unlock happens in this class.
     */
    public kotlinx.coroutines.sync.Mutex handle;
    public int index;

    public SplashLoadContinuation(SplashCharacterLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadSplashCharacter(this);
    }
}
