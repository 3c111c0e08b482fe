package app.core;

public final class ZoneContinuation extends kd.c_2 {
    public final SpriteLoader loader;
    public Object result;
    public int label;

    public ZoneContinuation(SpriteLoader loader, kd.c_2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // loadZone receives only this object, and the sign bit is set first.
        return this.loader.loadZone(this);
    }
}
