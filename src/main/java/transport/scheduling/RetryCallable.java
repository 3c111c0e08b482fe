/*
 * Schedules the next upload for a transport context from inside a critical section, at the stored
 * attempt number plus one with false as the last flag, and returns null.
 */
package transport.scheduling;

import app.holder.TaggedHolder;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;
import transport.upload.Uploader;

public final class RetryCallable implements CriticalSection {
  public final Uploader uploader;
  public final TransportContext transportContext;
  public final int attemptNumber;

  public RetryCallable(Uploader trc, TransportContext i, int attempt) {
    this.uploader = trc;
    this.transportContext = i;
    this.attemptNumber = attempt;
  }

  @Override
  public final Object execute() {
    Uploader trc = this.uploader;
    TransportContext i = this.transportContext;
    int attempt = this.attemptNumber;
    TaggedHolder m = (TaggedHolder) trc.workScheduler;
    // For example, a stored attempt of 2 schedules attempt 3.
    m.scheduleUpload(i, attempt+1, false);
    return null;
  }
}
