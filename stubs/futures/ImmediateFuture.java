// Stand-in for CameraX's ImmediateFuture (androidx.camera.core.impl.utils.futures, Futures.immediateFuture) as the app's copied code names it: a future already done with its value; EMPTY holds null.
package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import concurrent.ResultFuture;

public final class ImmediateFuture<V> implements ResultFuture<V> {
    public static final ImmediateFuture EMPTY = new ImmediateFuture<>(null);

    private final V value;

    public ImmediateFuture(V value) {
        this.value = value;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public V get() {
        return value;
    }

    @Override
    public V get(long timeout, TimeUnit unit) {
        return value;
    }

    @Override
    public String toString() {
        return "ImmediateFuture[value=" + value + "]";
    }
}
