// Stand-in for the ListenableFuture type the app's copied CameraX code names concurrent.ResultFuture: a ListenableFuture.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface ResultFuture<V> extends ListenableFuture<V> {
}
