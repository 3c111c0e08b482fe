package app.core;

public final class LoadSpriteContinuation extends kd.c_2 {
    public final SpriteLoader loader;
    public Object result;
    public int label;

    public LoadSpriteContinuation(SpriteLoader loader, kd.c_2 completion) {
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
