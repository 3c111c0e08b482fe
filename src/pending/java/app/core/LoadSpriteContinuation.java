package app.core;

public final class LoadSpriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SpriteLoader loader;
    public Object result;
    public int label;

    public LoadSpriteContinuation(SpriteLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Static call: the loader goes in first, then null, then this object.
        return SpriteLoader.loadSprite(this.loader, null, this);
    }
}
