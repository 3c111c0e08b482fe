/*
 * Holds the paused state of CachedMapLoader.loadMap, with a coroutine Mutex field and an index,
 * and re-enters loadMap on resume.
 */
package app.core;

public final class MapLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CachedMapLoader loader;

    public Object result;
    public int label;
    /**
     * handle starts null, and this class never locks or unlocks it.
     */
    public kotlinx.coroutines.sync.Mutex handle;
    public int index;

    public MapLoadContinuation(CachedMapLoader loader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadMap(this);
    }
}
