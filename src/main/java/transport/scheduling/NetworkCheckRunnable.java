/*
 * Runs one upload attempt for a transport context. It first runs a StoreTask inside the guard,
 * then checks for a connected network. Without a network it schedules the next attempt through
 * RetryCallable; with one it uploads at the current attempt number. A SynchronizationException
 * schedules the next attempt directly, and the callback runs at the end on every path.
 */
package transport.scheduling;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.holder.TaggedHolder;

import java.util.Objects;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import transport.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import transport.tasks.StoreTask;
import transport.upload.Uploader;

public final class NetworkCheckRunnable implements Runnable {
  public final Uploader uploader;
  public final TransportContext transportContext;
  public final int attemptNumber;
  public final Runnable callback;

  public NetworkCheckRunnable(Uploader trc, TransportContext i, int attempt, Runnable runnable) {
    this.uploader = trc;
    this.transportContext = i;
    this.attemptNumber = attempt;
    this.callback = runnable;
  }

  @Override
  public final void run() {
    TransportContext i = this.transportContext;
    int attempt = this.attemptNumber;
    Runnable runnable = callback;
    Uploader trc = uploader;
    SynchronizationGuard executor = (SynchronizationGuard) trc.guard;
    try {
      EventStore store = (EventStore) trc.eventStore;
      Objects.requireNonNull(store);
      // This store task runs before the network check, even when no upload follows.
      final StoreTask transportClientComponent = new StoreTask(11, store);
      ((SQLiteEventStore) executor).runCriticalSection(transportClientComponent);
      Object obj = trc.context;
      Object systemService = ((Context) obj).getSystemService("connectivity");
      ConnectivityManager cm = (ConnectivityManager) systemService;
      NetworkInfo nw = cm.getActiveNetworkInfo();
      // A null active network counts as offline, and so does a network that is not connected.
      boolean hasNetwork = nw != null && nw.isConnected();
      if (!hasNetwork) {
        RetryCallable retryCallable = new RetryCallable(trc, i, attempt);
        ((SQLiteEventStore) executor).runCriticalSection(retryCallable);
        // The early return still passes through finally, so the callback runs on this path too.
        return;
      }
      trc.upload(i, attempt);
    } catch (SynchronizationException e) {
      TaggedHolder m = (TaggedHolder) trc.workScheduler;
      // The attempt number goes up by one, as on the RetryCallable path, and false is passed as
      // the last argument.
      m.scheduleUpload(i, attempt+1, false);
    } finally {
      runnable.run();
    }
  }
}
